/*
 * Checks the bridge status dialog opened from the toolbar, and BridgeStatusPresenter, which turns
 * the backend's bridge status and weather into display values. The backend's status and weather
 * are set before the dialog or presenter is created, so the first poll sees them. openFromToolbar
 * clicks the toolbar icon, takes the intent of the activity that was started, and builds
 * BridgeStatusDialogActivity from it. polled subscribes a new presenter and waits for its first
 * value. The last test traces how status codes, visibility and wind degrees become the icon,
 * header, visibility text and compass direction.
 */
package com.evverix.evverix.home

import android.view.View
import android.widget.ImageView
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.core.webservice.ApiBaseService
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity
import com.evverix.evverix.redesign.menu.home.HomeFragment
import com.evverix.evverix.utils.StringResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class BridgeStatusTest {
    /**
     * Kept from setUp so each test can set the bridge status and weather before opening anything.
     */
    private lateinit var backend: backend.BackendServer

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    /** From the app's start, a tap on the toolbar's bridge icon, then the dialog that it started. */
    private fun openFromToolbar(): BridgeStatusDialogActivity {
        val host = AppStart.launch().get()
        host.screen<HomeFragment>(R.id.homeFragment)
        host.findViewById<View>(R.id.toolbar_layout).click(R.id.bridge_status_button)
        val intent = startedActivity(BridgeStatusDialogActivity::class.java)
        // Under Robolectric a started activity is only recorded, so the dialog is built from the
        // recorded intent and taken through its lifecycle here.
        return Robolectric.buildActivity(BridgeStatusDialogActivity::class.java, intent).setup().get()
    }

    @Test
    fun toolbarIconOpensTheDialogWithWeatherMessageAndCameras() {
        backend.setBridgeStatus(2)
        // The expected texts below show 12.6 as "13°" and 9.8 as "9 m/s"; visibility 100 counts as
        // limited and direction 30 gives NE.
        backend.setWeather(12.6, 100, 30, 9.8)
        val dialog = openFromToolbar()
        // the message is shown while the bridge is not open
        AppStart.waitFor { AppStart.texts(dialog.window.decorView).containsAll(listOf("Vejarbejde", "Betalingsanlægget")) }
        // Status 2 still shows the open header, as the presenter test below also shows.
        assertTrue(AppStart.texts(dialog.window.decorView).containsAll(listOf(dialog.getString(R.string.bridge_status_header_open),
            "13°", "9 m/s", "NE", dialog.getString(R.string.limited_visibility))))
        val status = dialog.viewModel.bridgeStatus.get()!!
        // The camera pager holds two pages.
        assertEquals(2, dialog.binding.camViewpager.adapter!!.count)
        // the cameras show the stand-in's current frames, not a cached one
        assertTrue(status.dkCam.startsWith("http://127.0.0.1:8089/webcam/dk/frame-"))
        // The first fragment in the dialog's manager is taken as the first camera page; its image
        // loads after a delay, hence the wait.
        val camera = dialog.supportFragmentManager.fragments.first().view!!.findViewById<ImageView>(R.id.bridge_cam_image)
        AppStart.waitFor { camera.drawable != null }
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp") // room for the whole dialog
    fun dialogShowsItsContentInTheWindowAndItsXClosesIt() {
        val dialog = openFromToolbar()
        val b = dialog.binding
        // The header and temperature are bound only after the first poll, so both must have text
        // before positions are measured.
        AppStart.waitFor { b.statusHeaderView.text.isNotEmpty() && b.temperatureView.text.isNotEmpty() }
        val window = dialog.window.decorView
        for (view in listOf(b.statusHeaderView, b.temperatureView, b.windSpeedView, b.bridgeDirectionView, b.visibilityView, b.camViewpager)) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // getLocationInWindow writes x and then y into the array. Each view must have a height
            // and lie vertically inside the window: a view at y 100 with height 200 needs a window
            // at least 300 tall.
            assertTrue(view.height > 0 && at[1] >= 0 && at[1] + view.height <= window.height)
        }
        // The close button is found by its content description, and exactly one view may carry it,
        // or single() throws.
        val x = ArrayList<View>().also { window.findViewsWithText(it, dialog.getString(R.string.layout_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        x.single().performClick()
        // The click must have called finish on the dialog activity.
        assertTrue(dialog.isFinishing)
    }

    /**
     * Temperature and wind speed stay fixed; only the status, visibility and direction vary. A
     * fresh presenter is subscribed, and its first emitted status is returned.
     */
    private fun polled(status: Int, visibility: Int, direction: Int): BridgeStatus {
        backend.setBridgeStatus(status)
        backend.setWeather(8.4, visibility, direction, 7.5)
        val app = RuntimeEnvironment.getApplication()
        var seen: BridgeStatus? = null
        BridgeStatusPresenter(ApiBaseService(), StringResources(app)).observeStatus().subscribe { seen = it }
        AppStart.waitFor { seen != null }
        return seen!!
    }

    @Test
    fun statusIconHeaderVisibilityAndWindDirection() {
        val app = RuntimeEnvironment.getApplication()
        val open = app.getString(R.string.bridge_status_header_open)
        val good = app.getString(R.string.good_visibility)
        val limited = app.getString(R.string.limited_visibility)
        fun check(s: BridgeStatus, icon: Int, header: String, visibility: String, wind: String) =
            assertEquals(listOf(icon, header, visibility, wind), listOf(s.iconResId, s.statusHeader, s.visibility, s.direction))
        // Visibility 152 is good and 151 limited, so the limit lies between them. Status 1 gives
        // the open icon, 2 the warning icon under the open header, and 3 the closed icon and
        // header.
        check(polled(1, 152, 23), R.drawable.ic_bridge_open, open, good, "N")
        check(polled(2, 151, 24), R.drawable.ic_bridge_warning, open, limited, "NE")
        check(polled(3, 0, 337), R.drawable.ic_bridge_closed, app.getString(R.string.bridge_status_header_closed), limited, "NW")
        // Direction boundaries: 23 is still N and 24 is NE; 337 is still NW and 338 is N again;
        // 180 gives S.
        assertEquals("N", polled(1, 200, 338).direction)
        assertEquals("S", polled(1, 200, 180).direction)
    }
}
