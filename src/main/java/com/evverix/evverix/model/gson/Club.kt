/*
 * Holds one customer's account data: identity, contact email, contract status, customer type,
 * country and plus membership state.
 */
package com.evverix.evverix.model.gson

import com.evverix.evverix.core.auth.model.ContractStatus
import com.evverix.evverix.core.auth.model.CountryEnum
import com.evverix.evverix.core.auth.model.CustomerType
import java.util.Date

/**
 * plusExitDate is the only nullable field, so every other value must be present at construction.
 */
data class Club(
    val customerNo: String ,
    val name: String,
    val email: String,
    val plus: Boolean,
    val plusStatus: Int,
    val plusExitDate: Date?,
    val contractStatus: ContractStatus,
    val customerType: CustomerType,
    val countryCode: CountryEnum,
    val userId: String
)
