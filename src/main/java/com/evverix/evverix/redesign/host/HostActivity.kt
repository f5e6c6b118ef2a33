/*
 * Hosts the tab-based main screen. It binds a HostNavigator view model, turns changes of its tab
 * and toolbar target fields into navigation, and adjusts the status bar and bottom bar to each
 * destination the nav controller reaches. A tab change flows from selectTab into the view model's
 * tabItem. That field's observer slides the tab indicator under the chosen icon and, once the 150
 * ms animation ends, navigates to the tab while popping the previous tab's back stack. The
 * destination listener records the last tab reached in lastId, which that pop relies on. On
 * creation the activity also asks for fine location permission, through a custom rationale dialog
 * when Android advises one, and remembers a cancel in preferences.
 */
package com.evverix.evverix.redesign.host

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.evverix.evverix.BR
import com.evverix.evverix.BaseActivity
import com.evverix.evverix.R
import com.evverix.evverix.core.fcm.scheduleUpdate
import com.evverix.evverix.core.webservice.ApiService
import com.evverix.evverix.databinding.HostActivityBinding
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity
import com.evverix.evverix.utils.LocationHelper
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import javax.inject.Provider

class HostActivity :
    BaseActivity<HostNavigator, HostActivityBinding>(),
    HostNavigator.HostViewCallbacks,
    HasSupportFragmentInjector {

    /**
     * A tab to select on the next onResume. It is cleared before selecting, so it is applied once.
     */
    private var pendingTab: HostScreen? = null

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelProvider: Provider<HostNavigator>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var apiService: ApiService

    /**
     * Destination id of the last tab fragment reached, used as the pop-up target when switching
     * tabs. It starts as the graph id, so a tab switch before any tab destination is reached pops
     * the whole back stack.
     */
    private var lastId = R.id.nav_graph

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, since initBinding reads the injected provider.
        AndroidInjection.inject(this)
        initBinding(
            R.layout.host_activity,
            BR.viewModel
        ) { viewModelProvider.get() }
        super.onCreate(savedInstanceState)
        binding.root.setBackgroundColor(getColor(R.color.main_bg_grey))

        // These use viewModel and binding, so they run only after initBinding and
        // super.onCreate.
        syncTabSelection()
        handleToolbarNavTarget()
        registerDestinationListener()
        // Runs on every creation, so a recreated activity asks again unless permission is held or
        // cancel was tapped earlier.
        showLocationPermissionIfNeeded()

        scheduleUpdate()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                // grantResults is indexed in step with permissions. If the request was
                // interrupted, both arrays are empty and nothing is broadcast.
                permissions.forEachIndexed { index, permission ->
                    if (permission == Manifest.permission.ACCESS_FINE_LOCATION &&
                        grantResults[index] == PackageManager.PERMISSION_GRANTED
                    ) {
                        LocationHelper.broadcastLocation()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.updateCurrentCountry(this)
        pendingTab?.let { tab ->
            pendingTab = null
            selectTab(tab)
        }
    }

    override fun supportFragmentInjector() = dispatchingFragmentInjector

    private fun setLightStatusBar(enabled: Boolean) {
        // With enabled true, all system UI flags are cleared and the bar turns pink. With false,
        // only the light status bar flag is set, on a white bar. Assigning the flag replaces any
        // other visibility flags on the decor view.
        val (flag, color) = if (enabled) {
            0 to getColor(R.color.pink)
        } else {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR to Color.WHITE
        }
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = color
    }

    /**
     * Appends a transition to the backstack and sets it current destination.
     */
    private fun navigateTo(@IdRes screen: Int) {
        Navigation.findNavController(this, R.id.nav_host_fragment)
            .navigate(screen)
    }

    /**
     * Pops lastId and everything above it, then pushes screen. Example: the back stack ends in
     * clubFragment, offerDetailFragment and lastId is clubFragment; selecting VOUCHER removes both
     * and leaves vouchersFragment on top.
     */
    private fun navigateAndPopTo(@IdRes screen: Int) {
        val options = NavOptions.Builder()
            .setPopUpTo(lastId, true)
            .build()
        Navigation.findNavController(this, R.id.nav_host_fragment)
            .navigate(screen, null, options)
    }

    /**
     * Sets the selected tab; the tab watcher then moves the indicator and navigates to its fragment.
     */
    fun selectTab(tabItem: HostScreen) {
        viewModel.tabItem = tabItem
    }

    /**
     * Destination groups read by the destination listener. An id in none of them leaves the status
     * bar and bottom bar as they were.
     */
    private val splashDestinationIds = intArrayOf(
        R.id.splashFragment
    )
    private val tabDestinationIds = intArrayOf(
        R.id.homeFragment, R.id.clubFragment, R.id.vouchersFragment, R.id.accountFragment, R.id.moreFragment
    )
    private val secondaryDestinationIds = intArrayOf(
        R.id.searchFragment, R.id.settingsFragment, R.id.alprAddFragment, R.id.alprDetailFragment,
        R.id.mapFragment, R.id.offerDetailFragment, R.id.voucherDetailFragment, R.id.guideDetailFragment,
        R.id.profileFragment
    )

    /**
     * Maps each tabItem change to its fragment id, with MORE falling to the else branch.
     * Navigation itself waits for the indicator animation.
     */
    private fun syncTabSelection() {
        observeProperty(viewModel, BR.tabItem) {
            val destinationId = when (viewModel.tabItem) {
                HostScreen.HOME -> R.id.homeFragment
                HostScreen.CLUB -> R.id.clubFragment
                HostScreen.VOUCHER -> R.id.vouchersFragment
                HostScreen.ACCOUNT -> R.id.accountFragment
                else -> R.id.moreFragment
            }
            animateIndicatorTo(destinationId)
        }
    }

    /**
     * Reacts to each toolbarNavTarget assignment. The bridge status opens as a separate activity
     * after a screen view is tracked. Search is pushed onto the back stack without popping the
     * current tab.
     */
    private fun handleToolbarNavTarget() {
        observeProperty(viewModel, BR.toolbarNavTarget) {
            when (viewModel.toolbarNavTarget) {
                ToolbarNavTarget.BRIDGE_STATUS -> {
                    tracker.trackScreen(this, "bridge_status")
                    BridgeStatusDialogActivity.start(this)
                }
                ToolbarNavTarget.SEARCH -> navigateTo(R.id.searchFragment)
            }
        }
    }

    /**
     * A tab destination both updates lastId and shows the bottom bar, and a secondary screen hides
     * it. Splash only changes the status bar, leaving the bottom bar as it was.
     */
    private fun registerDestinationListener() {
        val navController = Navigation.findNavController(findViewById(R.id.nav_host_fragment))
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?,
            ) {
                val id = destination.id
                if (tabDestinationIds.contains(id)) {
                    lastId = id
                }
                when {
                    splashDestinationIds.contains(id) -> {
                        setLightStatusBar(true)
                    }
                    tabDestinationIds.contains(id) -> {
                        setLightStatusBar(false)
                        viewModel.bottomBarVisible.set(true)
                    }
                    secondaryDestinationIds.contains(id) -> {
                        setLightStatusBar(false)
                        viewModel.bottomBarVisible.set(false)
                    }
                }
            }
        })
    }

    /**
     * Picks the icon view for the current tabItem and animates the indicator's x to that icon's
     * on-screen x, read from index 0 of getLocationOnScreen. If the content binding is null,
     * nothing animates and no navigation happens.
     */
    private fun animateIndicatorTo(tabId: Int) {
        val tabItem = viewModel.tabItem
        val contentBinding = binding.contentBinding
        val iconRes = when (tabItem) {
            HostScreen.HOME -> contentBinding?.tabHome
            HostScreen.CLUB -> contentBinding?.tabClub
            HostScreen.VOUCHER -> contentBinding?.tabVoucher
            HostScreen.ACCOUNT -> contentBinding?.tabAccount
            else -> contentBinding?.tabMore
        }
        iconRes?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val animator = ObjectAnimator.ofFloat(
                contentBinding?.tabIndicator,
                "x",
                location[0].toFloat()
            )
            animator.duration = 150
            animator.interpolator = AccelerateInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                // Navigating only here makes the fragment switch follow the slide. A cancelled
                // animator also reaches onAnimationEnd, so it still navigates.
                override fun onAnimationEnd(animation: Animator?) {
                    navigateAndPopTo(tabId)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            // currentTab changes before the animation starts, so bindings reading it update ahead
            // of the slide and the navigation.
            viewModel.currentTab.set(viewModel.tabItem)
            animator.start()
        }
    }

    /**
     * Stops if permission is already held, or after a tap on the dialog's cancel button, which set
     * locationPermissionDenied.
     */
    private fun showLocationPermissionIfNeeded() {
        if (LocationHelper.hasLocationPermission()) {
            return
        }

        if (!appPreferences.locationPermissionDenied) {
            showLocationPermissionDialog()
        }
    }

    private fun showLocationPermissionDialog() {
        // The rationale check is true after an earlier denial and false on a first request, so a
        // first request goes straight to the system prompt.
        if (shouldShowLocationRationale()) {
            val builder = AlertDialog.Builder(this)
            // Passing the root with attachToRoot false lets the inflater build layout params for
            // the dialog content without adding it to the activity's views.
            val customLayout =
                layoutInflater.inflate(
                    R.layout.location_permission_dialog,
                    binding.root as ViewGroup,
                    false
                )
            builder.setView(customLayout)
            val dialog = builder.create()

            customLayout.findViewById<View>(R.id.cancel_button).setOnClickListener(
                CancelClickListener(dialog, this)
            )
            customLayout.findViewById<View>(R.id.confirm_button).setOnClickListener(ConfirmClickListener(dialog, this))

            // The transparent window background lets the custom layout show its own shape. Outside
            // touches don't close the dialog, so the user must pick a button.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)

            dialog.show()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_REQUEST_CODE
            )
        }
    }

    private fun shouldShowLocationRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Requests the permission, whose result comes back to onRequestPermissionsResult, then closes
     * the dialog.
     */
    private class ConfirmClickListener(
        private val dialog: AlertDialog,
        private val activity: HostActivity,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST_CODE)
            dialog.dismiss()
        }
    }

    /**
     * Records the refusal so showLocationPermissionIfNeeded never shows the dialog again. It makes
     * no permission request.
     */
    private class CancelClickListener(
        private val dialog: AlertDialog,
        private val activity: HostActivity,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            activity.appPreferences.locationPermissionDenied = true
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * Identifies this activity's location request so onRequestPermissionsResult can tell its
         * result apart.
         */
        private const val LOCATION_REQUEST_CODE = 4654
    }
}
