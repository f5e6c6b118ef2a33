/*
 * Checks that NotificationType.fromId maps a push message's type string to its kind, and that an
 * unknown string such as "offers", or null, gives UNKNOWN_TYPE.
 */
package com.evverix.evverix.core.fcm

import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationTypeTest {
    @Test
    fun messageTypePicksTheNotificationKind() {
        assertEquals(NotificationType.BRIDGE_STATUS, NotificationType.fromId("bridgestatus"))
        assertEquals(NotificationType.WIND_TYPE, NotificationType.fromId("notifyWind"))
        assertEquals(NotificationType.UNKNOWN_TYPE, NotificationType.fromId("offers"))
        assertEquals(NotificationType.UNKNOWN_TYPE, NotificationType.fromId(null))
    }
}
