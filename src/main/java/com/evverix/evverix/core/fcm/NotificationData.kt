/*
 * Common shape every displayed push notification supplies: id, title, body and type.
 */
package com.evverix.evverix.core.fcm

abstract class NotificationData {
    abstract val id: Int
    abstract val title: String
    abstract val body: String
    abstract val type: NotificationType
}
