/*
 * Maps one row of the Room table "bizz", keyed by serialNo, with contract, vehicle, payment,
 * status and issuer columns.
 */
package com.evverix.evverix.model.gson

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "bizz")
data class Bizz(
	@PrimaryKey(autoGenerate = false) val serialNo: String,
	val contractLineNo: Int?,
	val startDate: String,
	val paymentType: String,
	val registrationNo: String,
	val reference: String?,
	val countryCode: String,
	val isHGV: Boolean,
	val isEasyGo: Boolean,
	val lineStatus: Int?,
	val contractNo: String,
	val actorID: String,
	val isEditable: Boolean,
	val allowcustOpen: Boolean,
	val isReplaceable: Boolean,
	val endDate: String?,
	val productType: String,
	val serialNoShort: String,
	val issuerName: String?,
	val issuerUrl: String?,
	)
