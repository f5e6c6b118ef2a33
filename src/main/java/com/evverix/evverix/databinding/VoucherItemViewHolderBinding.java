/*
 * Abstract binding for the voucher item view holder layout, holding the bindable VoucherItem; its
 * static inflate methods inflate that layout and return the binding data binding creates for it.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.viewmodels.empty.VoucherItem;

public abstract class VoucherItemViewHolderBinding extends ViewDataBinding {
    @Bindable
    protected VoucherItem voucherItem;

    protected VoucherItemViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VoucherItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding class tied to
        // R.layout.voucher_item_view_holder.
        return (VoucherItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voucher_item_view_holder, root, attachToRoot, bindingComponent);
    }

}
