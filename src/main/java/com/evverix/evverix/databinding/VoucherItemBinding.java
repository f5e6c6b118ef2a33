package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.viewmodels.empty.VoucherItem;

/**
 * Exposes the voucher image, title and delete button and the image card. iconTwo is accepted by the
 * constructor but not kept. The bound VoucherItem is held in mVoucherItem for subclasses, which
 * implement setVoucherItem.
 */
public abstract class VoucherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final CardView imageCardContainer;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView voucherTitle;

  @NonNull
  public final ImageView voucherImage;

  @Bindable
  protected VoucherItem mVoucherItem;

  protected VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, CardView imageCardContainer, ImageView iconTwo, TextView voucherTitle, ImageView voucherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.imageCardContainer = imageCardContainer;
    this.iconTwo = iconTwo;
    this.voucherTitle = voucherTitle;
    this.voucherImage = voucherImage;
  }

  public abstract void setVoucherItem(@Nullable VoucherItem voucherItem);
}
