/*
 * Holds the placeholder's image view and the EmptyVoucherItem view model. The concrete subclass
 * implements setViewModel and decides what the image shows.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.viewmodels.empty.EmptyVoucherItem;

/**
 * Base binding of the empty voucher placeholder shown in the vouchers list.
 */
public abstract class EmptyStateBase extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @Bindable
  protected EmptyVoucherItem mViewModel;

  protected EmptyStateBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
  }

  public abstract void setViewModel(@Nullable EmptyVoucherItem viewModel);
}
