/*
 * Stores one usage record as a Room row in the "usage" table, with prices excluding and including
 * VAT, and with the exit date and time kept as strings.
 */
package com.evverix.evverix.model.newmodels

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "usage")
data class Usage(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val actorName: String,
    val cardPaymentReference: String,
    val cardPaymentStatus: Int,
    val classification: Int,
    val contractNo: String,
    val currencyCode: String,
    val customerNo: String,
    val direction: Int,
    val doubbleDebitMark: Boolean,
    val listId: Int,
    val invoiceNo: String,
    val lane: String,
    val paymentType: String,
    val priceExclVAT: Double,
    val priceInclVAT: Double,
    val reference: String,
    val registrationNo: String?,
    val serialNo: String?,
    val usageExitDate: String,
    val usageExitTime: String
)
