/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message goes to handleMessage to be
 * shown, and each new token triggers scheduleUpdate, which queues the background upload of that
 * token.
 */
package com.evverix.evverix.core.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d("Message received from ${remoteMessage.from}")
        handleMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.d("New token $token received")
        scheduleUpdate()
    }

}
