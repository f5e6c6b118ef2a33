/*
 * Holds a postal address; only the street ID is fixed after construction.
 */
package com.evverix.evverix.model.gson

data class Address(
    val streetID: String,
    var streetName: String,
    var zipCode: String,
    var city: String,
    var countryCode: String,
    var addressLine2: String
)
