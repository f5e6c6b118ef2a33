/*
 * Shared shape of content items: id, priority, type and optional change time.
 */
package com.evverix.evverix.utils

import org.threeten.bp.LocalDateTime

interface ContentEntry {
    val id: Int
    val priority: Int
    val type: String
    val changedDate: LocalDateTime?
}
