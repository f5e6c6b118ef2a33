/*
 * Wraps a list of Country records under a single countries field.
 */
package com.evverix.evverix.model.gson

data class Countries (
    val countries: List<Country>
)
