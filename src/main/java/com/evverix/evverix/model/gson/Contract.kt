/*
 * Describes one contract as a Room row in table contract, keyed by a contractNo that comes with
 * the data rather than being generated.
 */
package com.evverix.evverix.model.gson

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "contract")
data class Contract (
    @PrimaryKey(autoGenerate = false) val contractNo: String,
    val customerNo: String,
    val contractType: String,
    val status: Int,
    val typeDescription: String,
    val isEditable: Boolean,
    val cardBlocked: Boolean,
    val cardNo: String,
    val cardType: String,
    val validDate: String,
    val paymentType: String,
    val paymentTermsCode: String,
    val alprRemaining: Int
) : Any()
