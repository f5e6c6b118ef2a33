/*
 * Covers two parts of push handling: registering the push token with the backend when the app
 * starts, and showing notifications for messages that MyFirebaseMessagingService receives.
 * FirebaseInstanceId and FirebaseMessaging are reset before each test, so a token or topic from
 * one test cannot reach the next. The backend started in setUp exposes its state as JSON, which
 * the first test polls for the device entry.
 */
package com.evverix.evverix.core.fcm

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.evverix.evverix.App
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.di.AppComponentHolder
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push token through WorkManager from the start, and a push received by the service. */
@RunWith(AppTestRunner::class)
class PushJobsTest {
    /**
     * Kept from setUp so the tests can read the state the backend has recorded.
     */
    private lateinit var backend: backend.BackendServer

    @Before
    fun setUp() {
        backend = AppStart.backend()
        FirebaseInstanceId.reset()
        FirebaseMessaging.reset()
    }

    @Test
    fun startRegistersThePushTokenThroughWorkManager() {
        FirebaseInstanceId.setToken("push-token-1")
        AppStart.launch()
        // Registration runs in the background through WorkManager, so the test waits until the
        // devices object gains the token as a key.
        AppStart.waitFor { backend.state().getAsJsonObject("devices").has("push-token-1") }
        val device = backend.state().getAsJsonObject("devices").getAsJsonObject("push-token-1")
        // The flags stored for a new device turn bridge and offer notifications on and wind off.
        assertEquals(listOf("1", "1", "0"), listOf("notifyBridge", "notifyOffers", "notifyWind").map { device.get(it).asString })
        assertEquals("push-token-1", AppComponentHolder.appComponent.appPreferences.gcmDeviceToken)
        assertEquals(setOf("bridgestatus_da", "information_da"), FirebaseMessaging.getSubscribedTopics())
    }

    /**
     * Builds a RemoteMessage from a Bundle: "from" names a topic, and each pair becomes a string
     * extra.
     */
    private fun message(vararg entries: Pair<String, String>) =
        RemoteMessage(Bundle().apply { putString("from", "/topics/test"); entries.forEach { putString(it.first, it.second) } })

    @Test
    fun eachPushTypeShowsOneNotificationThatANewerOneReplaces() {
        val app = RuntimeEnvironment.getApplication() as App
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("type" to "bridgestatus", "title" to "Bridge", "body" to "Closed"))
        service.onMessageReceived(message("type" to "notifyWind", "title" to "Wind", "body" to "Strong wind"))
        // This message has no type, only gcm.n title and body keys, and it must still show its own
        // notification.
        service.onMessageReceived(message("gcm.n.title" to "News", "gcm.n.body" to "New offers"))
        // Same type as the first message with a newer body, so it takes the place of the first
        // bridge notification.
        service.onMessageReceived(message("type" to "bridgestatus", "title" to "Bridge", "body" to "Open again"))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .associate { it.extras.getString(Notification.EXTRA_TITLE) to it.extras.getString(Notification.EXTRA_TEXT) }
        assertEquals(mapOf("Bridge" to "Open again", "Wind" to "Strong wind", "News" to "New offers"), shown)
    }
}
