/*
 * Wraps a wind-warning push message, reading title, body and type from its data map with empty
 * strings for absent keys. Its id follows the type, so equal types share one id.
 */
package com.evverix.evverix.core.fcm

import com.google.firebase.messaging.RemoteMessage

class WindNotification(private val message: RemoteMessage) : NotificationData() {
    override val id: Int
        get() = type.hashCode()
    override val title: String
        get() = message.data["title"] ?: ""
    override val body: String
        get() =  message.data["body"] ?: ""
    override val type: NotificationType
        get() = NotificationType.fromId( message.data["type"])

}
