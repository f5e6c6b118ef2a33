/*
 * Wraps one LicensePlate for a list row, exposing its contract, reference and registration numbers
 * and handing the whole plate to the click callback.
 */
package com.evverix.evverix.licenseplate

import com.evverix.evverix.model.gson.LicensePlate

class LicensePlateItemViewModel (private val licensePlate: LicensePlate,
                                 private val clickListener: (LicensePlate) -> Unit) {

    fun getContractNo(): String? = licensePlate.contractNo

    fun getReference(): String? = licensePlate.reference

    fun getRegistrationNo(): String? = licensePlate.registrationNo

    fun onItemClick() {
        clickListener.invoke(licensePlate)
    }
}
