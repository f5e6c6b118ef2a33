package com.evverix.evverix.home

import android.Manifest
import android.view.View
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.databinding.HomeMenuBinding
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.menu.home.HomeFragment
import com.evverix.evverix.utils.LocationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class HomeJobsTest {
    private lateinit var backend: backend.BackendServer

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    private fun home(activity: HostActivity): HomeMenuBinding {
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as HomeFragment
        return fragment.binding
    }

    @Test
    fun homeShowsCarouselsGuidesCategoriesAndTheBridge() {
        val activity = AppStart.launch().get()
        val home = home(activity)
        AppStart.waitFor { (home.carouselOneRecyclerview.adapter?.itemCount ?: 0) > 0 && home.primaryContainer.childCount > 0 }
        val texts = AppStart.texts(home.root)
        assertTrue(texts.contains(activity.getString(R.string.bridge_status_header_open)))
        assertTrue(texts.contains("Weekend i Malmø"))
    }

    @Test
    fun bridgeCardOpensTheStatusWithWeatherAndCameras() {
        backend.setBridgeStatus(3)
        backend.setWeather(12.4, 100, 90, 7.0)
        val activity = AppStart.launch().get()
        val home = home(activity)
        home.bridgeCard.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BridgeStatusDialogActivity::class.java.name, started.component!!.className)
        val dialog = Robolectric.buildActivity(BridgeStatusDialogActivity::class.java, started).setup().get()
        AppStart.waitFor { AppStart.texts(dialog.window.decorView).contains(dialog.getString(R.string.bridge_status_header_closed)) }
        val texts = AppStart.texts(dialog.window.decorView)
        assertTrue(texts.toString(), texts.contains(dialog.getString(R.string.bridge_temperature_status, 12)))
        assertTrue(texts.toString(), texts.contains(dialog.getString(R.string.bridge_wind_status, 7)))
        assertEquals(2, dialog.binding.camViewpager.adapter!!.count)
    }

    @Test
    fun remoteConfigGivesTheLocaleUrlsAndTheBannersAreStored() {
        val activity = AppStart.launch().get()
        home(activity)
        val prefs = AppComponentHolder.appComponent.appPreferences
        AppStart.waitFor { prefs.homeBannerURL != null && prefs.clubBannerURL != null }
        assertEquals("http://127.0.0.1:8089/img/homebanner_da.png", prefs.homeBannerURL)
        assertTrue(prefs.homeBannerRefreshTimestamp > 0)
    }

    @Test
    fun locationRationaleRefusalIsStoredAndDistancesAreFormatted() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        shadowOf(controller.get().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        controller.setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(AppComponentHolder.appComponent.appPreferences.locationPermissionDenied)
        assertEquals("1000 m", LocationHelper.formatDistance(1000f))
        assertEquals("2 km", LocationHelper.formatDistance(1500f))
    }
}
