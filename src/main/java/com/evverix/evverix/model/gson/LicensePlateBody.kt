/*
 * Holds a plate's editable fields, without its serial number, status or flags.
 */
package com.evverix.evverix.model.gson

data class LicensePlateBody(
    val contractNo: String,
    val reference: String,
    val registrationNo: String,
    val countryCode: String,
    val endDate: String
)
