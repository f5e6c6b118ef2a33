/*
 * Runs the more menu screen. It injects and binds MoreViewModel and records a screen view. It then
 * reacts to menu clicks that the view model passes back through MoreMenuCallback.onMenuItemClick.
 * Each handled menu id leads to one action: a logout confirmation dialog, navigation to settings,
 * or opening a URL kept in a string resource. The dialog's three buttons use small listener
 * classes, and only the confirm listener calls the view model's logout before it dismisses.
 */
package com.evverix.evverix.redesign.menu.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.databinding.MoreLayoutBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class MoreFragment : BaseScreen<MoreViewModel, MoreLayoutBinding>(), MoreViewModel.MoreMenuCallback {

    @Inject lateinit var viewModelProvider: Provider<MoreViewModel>

    @Inject lateinit var tracker: AnalyticsTracker

    override fun onAttach(context: Context) {
        // Injection runs before initBinding so viewModelProvider is set when the factory lambda is
        // called.
        AndroidSupportInjection.inject(this)
        // The lambda defers viewModelProvider.get() until the base class asks for the view model,
        // so the instance comes from the injected provider.
        initBinding(R.layout.more_fragment, BR.viewModel) { viewModelProvider.get() }

        super.onAttach(context)

        // Tracking is skipped when there is no host activity; "more" is the screen name sent to
        // the tracker.
        activity?.let { tracker.trackScreen(it, "more") }
    }

    private fun navigateToSettings() {
        // The NavController is looked up through the host activity's nav_host_fragment view.
        val navController = Navigation.findNavController(activity as Activity, R.id.nav_host_fragment)
        navController.navigate(R.id.settingsFragment)
    }

    private fun showLogoutDialog() {
        // Returns without showing a dialog when the fragment has no activity.
        val activity = activity ?: return
        // The fragment root is passed only for layout params; attachToRoot is false, so the view
        // goes into the dialog and not into the fragment layout.
        val parentView = layoutInflater.inflate(R.layout.logout_dialog,
            binding.root as ViewGroup, false)
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setView(parentView)
            .create()
        // The close icon and the cancel button both just dismiss; neither touches the view model.
        parentView.findViewById<View>(R.id.logout_dialog_close_icon).setOnClickListener(
            CloseDialogListener(
                dialog
            )
        )
        parentView.findViewById<View>(R.id.cancel_button).setOnClickListener(
            CancelDialogListener(
                dialog
            )
        )
        // The fragment is passed in so the listener can reach its viewModel when the user
        // confirms.
        parentView.findViewById<View>(R.id.confirm_button).setOnClickListener(
            LogoutConfirmListener(
                dialog,
                this
            )
        )
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A tap outside the dialog does not dismiss it, so it closes through its buttons; this
        // call does not change the back key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun openUrlResource(@StringRes resId: Int) {
        val webpage = Uri.parse(resources.getString(resId))
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Ids not listed here are ignored.
     */
    override fun onMenuItemClick(menuItemId: Int) {
        when (menuItemId) {
            R.id.logout_item -> showLogoutDialog()
            R.id.settings_item -> navigateToSettings()
            R.id.price_item -> openUrlResource(R.string.url_price)
            R.id.customer_service_item -> openUrlResource(R.string.url_customer_service)
        }
    }

    internal class CloseDialogListener(private val dialog: AlertDialog) : View.OnClickListener {

        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    internal class CancelDialogListener(private val dialog: AlertDialog) : View.OnClickListener {

        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    internal class LogoutConfirmListener(
        private val dialog: AlertDialog,
        private val fragment: MoreFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // Logout is requested before the dialog is dismissed.
            fragment.viewModel.logout()
            dialog.dismiss()
        }
    }
}
