/*
 * Adapter for a list that mixes voucher items with empty placeholders. getItemViewType maps
 * EmptyVoucherItem to the empty type and any other item to the voucher type, and createBinding
 * inflates the layout that matches that type.
 */
package com.evverix.evverix.viewmodels.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.evverix.evverix.databinding.VoucherEmptyItemViewHolderBinding
import com.evverix.evverix.databinding.VoucherItemViewHolderBinding
import app.ui.recycler.BindingListAdapter
import app.ui.recycler.StableItem

class VoucherAdapter : BindingListAdapter<StableItem, ViewDataBinding>() {

    private val voucherViewType = 0
    private val emptyViewType = 1

    init {
        // Stable ids let the RecyclerView track rows by each item's id across updates.
        setHasStableIds(true)
    }

    /**
     * Any unknown view type falls back to the voucher layout. The view is not attached to parent
     * here, because RecyclerView adds it itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            voucherViewType -> VoucherItemViewHolderBinding.inflate(inflater, parent, false)
            emptyViewType -> VoucherEmptyItemViewHolderBinding.inflate(inflater, parent, false)
            else -> VoucherItemViewHolderBinding.inflate(inflater, parent, false)
        }
    }

    // id of the binding variable that receives the item
    override val bindingVariable: Int get() {
        return 22
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is EmptyVoucherItem -> emptyViewType
            else -> voucherViewType
        }
    }


}
