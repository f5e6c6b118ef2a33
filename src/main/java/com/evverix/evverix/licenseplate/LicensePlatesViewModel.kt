/*
 * Backs a license plate screen that shows plates in three fixed slots, each wrapped in a
 * LicensePlateItemViewModel sharing the same edit callback. The slots are filled once at
 * construction, so later changes to the list are not reflected. Adding and closing are forwarded
 * to the add callback and to the optional account navigator.
 */
package com.evverix.evverix.licenseplate

import androidx.databinding.ObservableField
import com.evverix.evverix.core.auth.model.CustomerType
import com.evverix.evverix.model.gson.LicensePlate
import com.evverix.evverix.redesign.menu.account.AccountViewModel

class LicensePlatesViewModel constructor(private val customerType: String?,
                                         private val licenseplates: List<LicensePlate>,
                                         editLicenseplateClickListener: (LicensePlate) -> Unit,
                                         private val addLicenseplateClickListener: () -> Unit,
                                         private val listener: AccountViewModel.AccountNavigator?) :
        app.databinding.base.BaseViewModel<Any>() {

    private val firstPlate = ObservableField<LicensePlateItemViewModel>()
    private val secondPlate = ObservableField<LicensePlateItemViewModel>()
    private val thirdPlate = ObservableField<LicensePlateItemViewModel>()

    /**
     * The index picks the slot; plates after the third get no item model and are not exposed.
     */
    init {
        licenseplates.forEachIndexed { index, plate ->
            when (index) {
                0 -> firstPlate.set(LicensePlateItemViewModel(plate, editLicenseplateClickListener))
                1 -> secondPlate.set(LicensePlateItemViewModel(plate, editLicenseplateClickListener))
                2 -> thirdPlate.set(LicensePlateItemViewModel(plate, editLicenseplateClickListener))
            }
        }
    }

    /**
     * Private customers may add only while they have fewer than two plates (one plate gives true,
     * two gives false); business customers and a null customer type always may.
     */
    fun isAddAllowed(): Boolean {
        return customerType?.let {
            when (CustomerType.valueOf(it)) {
                CustomerType.PRIVATE -> licenseplates.size < 2
                CustomerType.BUSINESS -> true
            }
        } ?: true
    }

    fun getFirstPlate(): ObservableField<LicensePlateItemViewModel> = firstPlate

    fun getThirdPlate(): ObservableField<LicensePlateItemViewModel> = thirdPlate

    fun getSecondPlate(): ObservableField<LicensePlateItemViewModel> = secondPlate

    fun onAddClick() = addLicenseplateClickListener()

    fun onClose() {
        listener?.showAccountInfo()
    }
}
