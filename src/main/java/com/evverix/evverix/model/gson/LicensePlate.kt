/*
 * Represents a license plate that Room stores in the license_plate table, keyed by serialNo, with
 * helpers that read the ISO date text in endDate. An empty endDate counts as never expiring in
 * isPlateExpired, but formattedDate always parses it.
 */
package com.evverix.evverix.model.gson

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

@Keep
@Entity(tableName = "license_plate")
data class LicensePlate(
    @PrimaryKey(autoGenerate = false) val serialNo: String,
    val contractNo: String,
    val productType: String,
    val reference: String,

    val registrationNo: String,
    val isEditable: Boolean,
    val isHGV: Boolean,
    val countryCode: String,
    val isEasyGo: Boolean,
    val endDate: String,
    val status: Int,
    val issuerName: String?
) {
    /**
     * An empty endDate means not expired.
     */
    fun isPlateExpired(): Boolean {
        if(endDate.length == 0) {
            return false
        }
        val end = OffsetDateTime.parse(endDate)
        val now = OffsetDateTime.now()
        // The end is compared with midnight at the start of today in the current offset. A plate
        // ending at 08:00 today is still valid; one that ended at 23:00 yesterday is expired.
        return end.withOffsetSameInstant(now.offset).isBefore(OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS))
    }

    /**
     * Reads endDate as an instant and returns its calendar date in the system zone as yyyy-MM-dd.
     * There is no empty check here, so an empty endDate throws.
     */
    val formattedDate: String
        get() {
            val instant = Instant.parse(endDate)
            val localDate = LocalDate.from(instant.atZone(ZoneId.systemDefault()))
            val date = dateFormatter.format(localDate)
            return localDate.toString()
        }
}
