/*
 * Maps the "type" value of a push message to a known kind.
 */
package com.evverix.evverix.core.fcm

enum class NotificationType(val id: String) {
    BRIDGE_STATUS("bridgestatus"),
    WIND_TYPE("notifyWind"),
    UNKNOWN_TYPE("unknown");

    companion object {
        /**
         * Null, "unknown" and any unmatched string all give UNKNOWN_TYPE.
         */
        fun fromId(id: String?) = when (id) {
             BRIDGE_STATUS.id -> BRIDGE_STATUS
             WIND_TYPE.id -> WIND_TYPE
            else -> UNKNOWN_TYPE
        }

    }
}
