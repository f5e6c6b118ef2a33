/*
 * Wraps a data-payload push message as NotificationData, reading title, body and type from its
 * data map and using empty strings when a key is absent.
 */
package com.evverix.evverix.core.fcm

import com.google.firebase.messaging.RemoteMessage

class DataNotification(private val message: RemoteMessage) : NotificationData() {
    override val id: Int
        get() = type.hashCode()
    override val title: String
        get() = message.data["title"] ?: ""
    override val body: String
        get() =  message.data["body"] ?: ""
    override val type: NotificationType
        get() = NotificationType.fromId( message.data["type"])

}
