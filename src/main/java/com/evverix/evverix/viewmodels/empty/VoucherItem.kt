/*
 * Wraps one voucher with its offer for a list row. It exposes the offer's image and title, a
 * jubilee flag, a highlight flag, and click and delete actions. The row id is the voucher's id.
 */
package com.evverix.evverix.viewmodels.empty

import com.evverix.evverix.core.database.VoucherRepository
import com.evverix.evverix.model.newmodels.voucher.VoucherWithOffer
import app.ui.recycler.DiffableItem
import app.ui.recycler.StableItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VoucherItem(private val repository: VoucherRepository?, private val voucher: VoucherWithOffer, private val clickListener: (VoucherWithOffer) -> Unit, private val highlighted: Boolean = false) : StableItem {

    private val voucherId = voucher.voucher.voucherId

    override val id: Long get() {
        return voucherId.toLong()
    }

    val voucherImage get() = voucher.offer.image

    val voucherTitle get() = voucher.offer.title

    /**
     * Only a jubilee value of exactly 1 counts as true.
     */
    fun isJubilee(): Boolean = voucher.offer.jubilee == 1

    fun isHighlighted(): Boolean = highlighted

    /**
     * Runs the removal on the io scheduler and only logs the outcome. With a null repository
     * nothing happens, and the subscription is not kept.
     */
    fun deleteVoucher() {
        repository?.markDeletableAndRemove(voucher.voucher)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ Timber.i("Voucher deleted successfully") }, { Timber.e(it, "Voucher delete failed") })
    }

    fun onClick() {
        this.clickListener(voucher)
    }

    override fun isSameContent(item: DiffableItem): Boolean {
        return false
    }
}
