/*
 * Launches the app under Robolectric against a freshly reset test backend and checks its start:
 * what App sets up, the first sync that leads from the splash to home, the error path when that
 * sync fails, and navigation from the tab bar and toolbar. Because the sync and the server's
 * answers run on other threads, each test polls with AppStart.waitFor rather than asserting right
 * after a launch.
 */
package com.evverix.evverix

import android.app.NotificationManager
import android.view.View
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import com.evverix.evverix.core.database.createDatabase
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.home.click
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class AppStartTest {
    private lateinit var backend: backend.BackendServer

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    @Test
    fun appStartBuildsTheGraphAndMigratesPreferences() {
        val app = RuntimeEnvironment.getApplication() as App
        val prefs = AppComponentHolder.appComponent.appPreferences
        // No activity is launched here, so these values are the ones in place after the
        // Application alone has started.
        assertEquals(56456, prefs.lastAppRunVersionCode)
        assertEquals("da", prefs.countryOfResidence)
        val channels = app.getSystemService(NotificationManager::class.java)
        assertNotNull(channels.getNotificationChannel(app.getString(R.string.default_notification_channel_id)))
        assertNotNull(ViewPump.get())
    }

    @Test
    fun firstStartSyncsContentThenShowsHome() {
        val activity = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
        val dao = createDatabase(activity).contentDao()
        // Room refuses queries on the main thread, so the read is moved to the io scheduler and
        // waited on.
        assertTrue(dao.observeOffers().subscribeOn(Schedulers.io()).blockingGet().isNotEmpty())
        assertTrue(AppComponentHolder.appComponent.appPreferences.dataRefreshTimeStamp > 0)
    }

    @Test
    fun firstStartWithTheServerFailingShowsTheErrorDialog() {
        backend.setContentFailure(true)
        val activity = AppStart.launch().get()
        // With the content request failing and nothing stored yet, the app must stay on the splash
        // and show its error dialog instead of moving on.
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.splashFragment, AppStart.destination(activity))
        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(activity.getString(R.string.splash_error_title)))
    }

    @Test
    fun staleContentWithTheServerFailingStillOpensHome() {
        // The first launch syncs and stores a refresh time. Setting that time to 1 keeps it above
        // zero but makes it as old as possible, so the second launch, whose sync fails, must open
        // home from the stored content.
        AppStart.waitFor { AppStart.destination(AppStart.launch().get()) == R.id.homeFragment }
        AppComponentHolder.appComponent.appPreferences.dataRefreshTimeStamp = 1L
        backend.setContentFailure(true)
        val activity = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
    }

    @Test
    fun tabsReplaceEachOtherWithoutGrowingTheBackStack() {
        val activity = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
        val bar = activity.binding.contentBinding!!
        val tabs = listOf(bar.tabClub to R.id.clubFragment, bar.tabMore to R.id.moreFragment,
            bar.tabVoucher to R.id.vouchersFragment, bar.tabAccount to R.id.accountFragment, bar.tabHome to R.id.homeFragment)
        for ((tab, destination) in tabs) {
            tab.performClick()
            AppStart.waitFor { AppStart.destination(activity) == destination }
            assertEquals(tab.x, bar.tabIndicator.x, 1f)
        }
        val controller = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The only entry allowed below the current tab is the graph's root, which takeIf maps to
        // null. Any earlier tab left on the stack would fail this.
        assertEquals(null, controller.previousBackStackEntry?.destination?.id?.takeIf { it != R.id.nav_graph })
    }

    @Test
    fun eachToolbarTapOpensOneScreen() {
        val activity = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
        val toolbar = activity.findViewById<View>(R.id.toolbar_layout)
        toolbar.click(R.id.search_button)
        AppStart.waitFor { AppStart.destination(activity) == R.id.searchFragment }
        activity.onBackPressed()
        // With a condition that already holds, waitFor skips its loop and only idles the main
        // looper once, which lets the back navigation settle.
        AppStart.waitFor { true }
        assertEquals(R.id.homeFragment, AppStart.destination(activity))
        // the target changes back to the bridge, then stays the same: one dialog each tap
        repeat(2) { toolbar.click(R.id.bridge_status_button) }
        val app = RuntimeEnvironment.getApplication()
        val dialogs = generateSequence { shadowOf(app).nextStartedActivity }
            .count { it.component?.className == BridgeStatusDialogActivity::class.java.name }
        assertEquals(2, dialogs)
    }
}
