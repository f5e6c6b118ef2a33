package com.evverix.evverix.viewmodels.empty

import app.ui.recycler.a
import app.ui.recycler.e_2

class EmptyVoucherItem(private val voucherId: Long) : e_2 {
    /**
     * The voucher id doubles as the stable adapter id, so it must not collide with real voucher
     * ids in the same list.
     */
    override fun getId(): Long {
        return voucherId
    }

    /**
     * Always false, so the item is never counted as having the same content and is rebound on
     * every update.
     */
    override fun b(other: a): Boolean {
        return false
    }

}
