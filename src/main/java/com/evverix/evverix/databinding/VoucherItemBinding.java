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
 * Exposes three icons and a label. cardView is accepted by the constructor but not kept. The bound
 * VoucherItem is held in mItem for subclasses, which implement setItem.
 */
public abstract class VoucherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView iconThree;

  @Bindable
  protected VoucherItem mItem;

  protected VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, CardView cardView, ImageView iconTwo, TextView label, ImageView iconThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.label = label;
    this.iconThree = iconThree;
  }

  public abstract void setItem(@Nullable VoucherItem item);
}
