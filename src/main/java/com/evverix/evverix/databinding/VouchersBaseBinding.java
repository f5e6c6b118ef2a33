/*
 * Base binding type for the vouchers screen, holding a VoucherListViewModel variable. It exposes
 * three buttons, the count text and the recycler view. The logo, the large header and the info
 * text are passed to the constructor but not stored.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evverix.evverix.redesign.menu.vouchers.VoucherListViewModel;

public abstract class VouchersBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected VoucherListViewModel viewModel;

  /**
   * A subclass must pass views in this order; for example, bridgeLogo comes second, between the
   * primary and secondary buttons.
   */
  protected VouchersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, ImageView bridgeLogo, Button secondaryButton, Button tertiaryButton,
      RecyclerView recyclerView, TextView countText, TextView vouchersHeaderLarge,
      TextView vouchersInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.recyclerView = recyclerView;
    this.countText = countText;
  }
}
