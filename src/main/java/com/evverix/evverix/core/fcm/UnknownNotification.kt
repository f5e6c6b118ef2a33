/*
 * Wraps a message of unrecognised type, reading title and body from its notification payload, or
 * empty strings when absent. It always reports UNKNOWN_TYPE, so all such notifications share one
 * id.
 */
package com.evverix.evverix.core.fcm

import com.google.firebase.messaging.RemoteMessage

class UnknownNotification(private val message: RemoteMessage) : NotificationData() {
    override val id: Int
        get() = type.hashCode()

    override val title: String
        get() = message.notification?.title ?: ""
    override val body: String
        get() {
            return message.notification?.body ?: ""
        }
    override val type: NotificationType
            get() = NotificationType.UNKNOWN_TYPE


}
