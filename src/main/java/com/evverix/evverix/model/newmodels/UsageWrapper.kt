/*
 * Pairs a list of Usage records with a separate Int total.
 */
package com.evverix.evverix.model.newmodels

import androidx.annotation.Keep

@Keep
data class UsageWrapper(
    val usage: List<Usage>,
    val total: Int
)
