/*
 * Binds an EmptyVoucherItem to a CardView whose content is an included voucher_empty_item_view
 * layout. The item is kept in mVoucher and handed to the included EmptyStateBase binding's
 * setViewModel during executeBindings. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to that child, so the two refresh together.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class VoucherEmptyItemViewHolderBinding extends VoucherEmptyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: slot 0 is the CardView, and the included layout's binding is put in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"voucher_empty_item_view"},
            new int[] {1},
            new int[] {R.layout.voucher_empty_item_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final com.evverix.evverix.databinding.EmptyStateBase mboundView01;

    public VoucherEmptyItemViewHolderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VoucherEmptyItemViewHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, because the voucher is not an observed object; only
        // setVoucher triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.evverix.evverix.databinding.EmptyStateBase) bindings[1];
        // Registers the included binding as contained, so a rebind that it requests is routed to
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so a full invalidation passes mVoucher, possibly null,
                // to the child again.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setVoucher((com.evverix.evverix.viewmodels.empty.EmptyVoucherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoucher(@Nullable com.evverix.evverix.viewmodels.empty.EmptyVoucherItem voucher) {
        // There is no updateRegistration call, so later changes inside the voucher object are not
        // observed; setVoucher must be called again to refresh.
        this.mVoucher = voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notice can arrive here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evverix.evverix.viewmodels.empty.EmptyVoucherItem voucher = mVoucher;
        // Either bit hands the current voucher, null included, to the child. executeBindingsOn
        // then runs the child's own pending work even when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(voucher);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    flag mapping end*/
}
