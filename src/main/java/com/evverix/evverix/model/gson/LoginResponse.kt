/*
 * Holds everything a login reply returns: customer, session, club, plates, bizzes and contracts.
 */
package com.evverix.evverix.model.gson

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key isBropasUser into isBroPasUser.
 */
data class LoginResponse(
    val customer: Customer,
    val session: Session,
    val club: Club,
    val licenseplates: List<LicensePlate>,
    val bizzes: List<Bizz>,
    val contracts: List<Contract>,
    val token: String?,
    val isOresundPayUser: Boolean?,
    @SerializedName("isBropasUser")
    val isBroPasUser: Boolean?
)
