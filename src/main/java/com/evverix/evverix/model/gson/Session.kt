/*
 * Carries the session part of LoginResponse: the user's ids, contact details, country, customer
 * type and group.
 */
package com.evverix.evverix.model.gson

import com.evverix.evverix.core.auth.model.CountryEnum
import com.evverix.evverix.core.auth.model.CustomerType

data class Session(
    val customerNo: String,
    val userId: String,
    val name: String,
    val email: String,
    val plus: Boolean,
    val country: CountryEnum,
    val customerType: CustomerType,
    val group: Int
)
