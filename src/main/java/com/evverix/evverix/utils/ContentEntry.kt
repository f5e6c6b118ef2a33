package com.evverix.evverix.utils

/**
 * Common fields of a content item: id, priority, type and change date.
 */
interface ContentEntry {
    val id: Int
    val priority: Int
    val type: String
    val changedDate: org.threeten.bp.LocalDateTime
}
