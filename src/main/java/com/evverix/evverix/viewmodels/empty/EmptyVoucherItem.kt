/*
 * Placeholder list entry keyed by the given voucher id; isSameContent returns false for any item.
 */
package com.evverix.evverix.viewmodels.empty

import app.ui.recycler.DiffableItem
import app.ui.recycler.StableItem

class EmptyVoucherItem(private val voucherId: Long) : StableItem {
    override val id: Long get() {
        return voucherId
    }

    override fun isSameContent(item: DiffableItem): Boolean {
        return false
    }

}
