/*
 * Wraps a list of Contract records under a single contracts field.
 */
package com.evverix.evverix.model.gson

data class Contracts (
    val contracts: List<Contract>
)
