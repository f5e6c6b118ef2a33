/*
 * Abstract binding for the empty voucher list item, holding a bindable EmptyVoucherItem; the
 * static inflate methods build it from the voucher_empty_item_view_holder layout.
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
import com.evverix.evverix.viewmodels.empty.EmptyVoucherItem;

public abstract class VoucherEmptyItemBinding extends ViewDataBinding {
  @Bindable
  protected EmptyVoucherItem mVoucher;

  protected VoucherEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VoucherEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if that layout is bound to a different binding class.
    return (VoucherEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voucher_empty_item_view_holder, root, attachToRoot, component);
  }
}
