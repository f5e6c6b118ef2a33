/*
 * Subscribes the device to, or unsubscribes it from, Firebase topics named per category and
 * locale. The requests run asynchronously, and their result is only logged, never returned to the
 * caller.
 */
package com.evverix.evverix.core.fcm

import com.google.firebase.messaging.FirebaseMessaging
import com.evverix.evverix.App
import timber.log.Timber

private fun subscribeTopic(topic: String) {
    FirebaseMessaging.getInstance()
        .subscribeToTopic(topic)
        .addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e("subscribe to $topic Failed")
            }else{
                Timber.d("subscribe to $topic succeeded")
            }
        }
}

private fun unsubscribeTopic(topic: String) {
    FirebaseMessaging.getInstance()
        .unsubscribeFromTopic(topic)
        .addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e("unsubscribe to $topic Failed")
            }else{
                Timber.d("unsubscribe to $topic succeeded")
            }
        }
}

/**
 * Topic names append the current locale, so WIND_STATUS with locale "nl" gives "windwarning_nl".
 * Changing the locale therefore targets a different topic and leaves the subscription to the old
 * one unchanged.
 */
fun setSubscribed(type: NotificationTopic, subscribed: Boolean) {
    val topic = when (type) {
        NotificationTopic.BRIDGE_STATUS -> "bridgestatus_${App.helper.currentSelectedLocale}"
        NotificationTopic.WIND_STATUS   -> "windwarning_${App.helper.currentSelectedLocale}"
        NotificationTopic.INFORMATION   -> "information_${App.helper.currentSelectedLocale}"
    }
    if(subscribed){
        subscribeTopic(topic)
    }else{
        unsubscribeTopic(topic)
    }
}
