/*
 * Wraps a list of plates under the licenseplates key.
 */
package com.evverix.evverix.model.gson

data class LicensePlates(val licenseplates: List<LicensePlate>)
