/*
 * Wraps an included voucher item layout in a card and forwards a VoucherItem to that inner
 * binding. setVoucherModel stores the model and sets bit 0x1. executeBindings passes the model to
 * the child's setVoucherItem when bit 0x1 or 0x2 is set, then always runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each extend to the child as
 * well.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;

public class VoucherCardBinding extends VoucherItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The card at slot 0 includes voucher_item_view as slot 1, giving two slots in all, the
        // same 2 passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, 
            new String[] {"voucher_item_view"},
            new int[] {1},
            new int[] {R.layout.voucher_item_view});
        VIEW_IDS = null;
    }


    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @Nullable
    private final com.evverix.evverix.databinding.VoucherItemBinding voucherItem2;

    /**
     * Starts with all bits set, and invalidateAll then narrows it to 0x2. Bit 0x1 means a new
     * model and 0x2 means a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VoucherCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private VoucherCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, so nothing is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.voucherItem2 = (com.evverix.evverix.databinding.VoucherItemBinding) bindings[1];
        setContainedBinding(this.voucherItem2);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind reaches the included layout.
        voucherItem2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also checks the child, so pending work in the included layout counts as pending here.
        if (voucherItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 22, which must be a VoucherItem or null. Any other id returns
        // false.
        if (22 == variableId) {
            setVoucherModel((com.evverix.evverix.viewmodels.empty.VoucherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoucherModel(@Nullable com.evverix.evverix.viewmodels.empty.VoucherItem VoucherModel) {
        this.voucherItem = VoucherModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voucherItem2.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evverix.evverix.viewmodels.empty.VoucherItem voucherModel = this.voucherItem;
        // Mask 0x3 covers both bits. After setVoucherModel the flags hold 0x1, and 0x1 & 0x3 =
        // 0x1, so the model is passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            this.voucherItem2.setVoucherItem(voucherModel);
        }
        // Runs on every pass, even with no flags set here, so the child applies its own pending
        // changes.
        executeBindingsOn(voucherItem2);
    }
}
