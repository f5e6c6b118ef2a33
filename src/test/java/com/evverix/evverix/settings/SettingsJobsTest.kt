package com.evverix.evverix.settings

import android.net.ConnectivityManager
import android.view.View
import android.widget.CompoundButton
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.host.HostScreen
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The notification toggles and the language on the settings screen. */
@RunWith(AppTestRunner::class)
class SettingsJobsTest {
    private lateinit var backend: backend.BackendServer
    private lateinit var activity: HostActivity
    private val prefs get() = AppComponentHolder.appComponent.appPreferences

    @Before
    fun setUp() {
        backend = AppStart.backend()
        FirebaseInstanceId.reset()
        FirebaseMessaging.reset()
        // The token is set before the launch, so the device registered by that launch is keyed
        // "settings-token".
        FirebaseInstanceId.setToken("settings-token")
        activity = AppStart.launch().get()
        // Waiting for the stored token ensures the toggles below update a device that already
        // exists.
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment && prefs.gcmDeviceToken.isNotEmpty() }
        activity.selectTab(HostScreen.MORE)
        AppStart.waitFor { AppStart.destination(activity) == R.id.moreFragment }
        activity.findViewById<View>(R.id.settings_item).performClick()
        AppStart.waitFor { AppStart.destination(activity) == R.id.settingsFragment }
    }

    private fun switch(id: Int) = activity.findViewById<CompoundButton>(id)

    private fun device() = backend.state().getAsJsonObject("devices").getAsJsonObject("settings-token")

    /**
     * The flags come in the order bridge, offers, wind. They start as "1", "1", "0".
     */
    private fun deviceFlags() = listOf("notifyBridge", "notifyOffers", "notifyWind").map { device().get(it).asString }

    @Test
    fun togglesAreStoredSubscribedAndSentAndWindNeedsBridge() {
        // The information switch drives the offers flag and the information topic.
        switch(R.id.information_switch).performClick()
        AppStart.waitFor { deviceFlags() == listOf("1", "0", "0") }
        assertFalse(prefs.isCommercialNotificationEnabled)
        assertEquals(setOf("bridgestatus_da"), FirebaseMessaging.getSubscribedTopics())

        // Turning wind on adds the windwarning topic next to the bridge topic.
        switch(R.id.wind_switch).performClick()
        AppStart.waitFor { deviceFlags() == listOf("1", "0", "1") }
        assertEquals(setOf("bridgestatus_da", "windwarning_da"), FirebaseMessaging.getSubscribedTopics())

        // Turning bridge off also turns wind off. Every topic is dropped and every flag is "0".
        switch(R.id.bridge_switch).performClick()
        AppStart.waitFor { deviceFlags() == listOf("0", "0", "0") }
        assertFalse(switch(R.id.wind_switch).isChecked)
        assertFalse(prefs.isWindNotificationEnabled || prefs.isBridgeNotificationEnabled)
        assertEquals(emptySet<String>(), FirebaseMessaging.getSubscribedTopics())
    }

    @Test
    fun toggleWithoutNetworkIsRevertedWithItsMessage() {
        // Without a network, the toggle goes back to checked and the preference keeps its old
        // value. The server still holds the start flags.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        switch(R.id.information_switch).performClick()
        AppStart.waitFor { switch(R.id.information_switch).isChecked }
        assertTrue(prefs.isCommercialNotificationEnabled)
        assertTrue(AppStart.texts(activity.window.decorView).contains(activity.getString(R.string.no_network_action_error)))
        assertEquals(listOf("1", "1", "0"), deviceFlags())
    }

    @Test
    fun languageChangeBlocksTheScreenAndSyncsContentAgainInTheNewLanguage() {
        activity.findViewById<View>(R.id.english_flag).performClick()
        // This reads the lang header of the most recent club/guides request.
        fun guidesLanguage() = backend.requests().map { it.asJsonObject }.lastOrNull { it.get("path").asString.endsWith("club/guides") }
            ?.getAsJsonObject("headers")?.get("lang")?.asString
        // The test is done once guides were fetched again in the new language and the blocking
        // dialog has closed.
        AppStart.waitFor { guidesLanguage() == "sv" && ShadowDialog.getLatestDialog()?.isShowing == false }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppStart.texts(dialog.window!!.decorView).contains(activity.getString(R.string.layout_changing_language)))
        assertEquals("sv", prefs.countryOfResidence)
    }
}
