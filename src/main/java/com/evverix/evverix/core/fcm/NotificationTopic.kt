/*
 * Notification categories the user can enable; setSubscribed maps each one to a locale-specific
 * topic name.
 */
package com.evverix.evverix.core.fcm

enum class NotificationTopic {
    BRIDGE_STATUS, WIND_STATUS, INFORMATION
}
