/*
 * Defines a top-level formatter for dates written as year-month-day, using the device's default
 * locale and time zone.
 */
package com.evverix.evverix.model.gson

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import java.util.Locale

val dateFormatter: DateTimeFormatter = DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd")
    .toFormatter(Locale.getDefault())
    .withZone(ZoneId.of(ZoneId.systemDefault().id))
