/*
 * Holds up to three voucher rows as observable fields for a fixed layout, and opens the full
 * voucher list through the home navigator.
 */
package com.evverix.evverix.viewmodels.vouchers

import androidx.databinding.ObservableField
import com.evverix.evverix.model.newmodels.voucher.VoucherWithOffer
import com.evverix.evverix.redesign.menu.home.HomeViewModel
import com.evverix.evverix.viewmodels.empty.VoucherItem

class VoucherListViewModel(vouchers: List<VoucherWithOffer>, private val homeListener: HomeViewModel.HomeNavigator?, voucherClickListener: (VoucherWithOffer) -> Unit) : app.databinding.base.BaseViewModel<Any>() {

    val firstVoucher = ObservableField<VoucherItem>()
    val secondVoucher = ObservableField<VoucherItem>()
    val thirdVoucher = ObservableField<VoucherItem>()

    init {
        // Entries past the third are dropped and unused fields stay empty. Each item gets a null
        // repository, so its deleteVoucher does nothing here.
        vouchers.forEachIndexed { index, voucher ->
            when (index) {
                0 -> firstVoucher.set(VoucherItem(null, voucher, voucherClickListener))
                1 -> secondVoucher.set(VoucherItem(null, voucher, voucherClickListener))
                2 -> thirdVoucher.set(VoucherItem(null, voucher, voucherClickListener))
            }
        }
    }

    fun onViewAllClicked() {
        homeListener?.openVouchers()
    }

}
