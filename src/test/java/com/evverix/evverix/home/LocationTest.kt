/*
 * Checks location permission handling when the app starts, and the distances shown on offers.
 * Without the permission the activity asks the system for it. When Android says a rationale should
 * be shown, the app shows its own dialog instead. Cancelling that dialog stores a flag, and on
 * later starts the app neither shows the dialog nor makes the request. With permission and a last
 * known GPS location, the home screen's offers show distances formatted in metres or kilometres.
 */
package com.evverix.evverix.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.menu.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class LocationTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppStart.backend()
    }

    @Test
    fun withoutPermissionTheSystemIsAsked() {
        val activity = AppStart.launch().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(4654, request.requestCode)
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun refusingTheRationaleIsStoredAndNotAskedAgain() {
        // Makes the rationale check return true, so the app shows its own dialog rather than
        // asking the system.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val activity = AppStart.launch().get()
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.click(R.id.cancel_button)
        assertTrue(AppComponentHolder.appComponent.appPreferences.locationPermissionDenied)
        // Cancelling left no system permission request behind.
        assertNull(shadowOf(activity).lastRequestedPermission)
        // Clears the recorded dialog, so the check after the second launch sees only dialogs that
        // launch shows.
        ShadowDialog.reset()
        val again = AppStart.launch().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(again).lastRequestedPermission)
    }

    @Test
    fun offersShowTheDistanceFromTheLastLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.6790; longitude = 12.5905; time = 1 }
        // The home screen's offers measure their distance from this last known GPS location.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val home = AppStart.launch().get().screen<HomeFragment>(R.id.homeFragment)
        // The offer list fills after content loads, so the test waits for it before reading
        // distances.
        AppStart.waitFor { home.viewModel.offersFirstHalf.getOffers().isNotEmpty() }
        // up to 1000 m in metres, farther in km
        assertEquals(listOf("78 m", "26 km"), home.viewModel.offersFirstHalf.getOffers().map { it.getDistance().get() })
    }
}
