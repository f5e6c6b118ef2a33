/*
 * Declares the voucher detail screen's view references and a bindable VoucherDetailViewModel for a
 * concrete subclass to drive. Each stored view is final and set only in the constructor, so the
 * references are fixed for the binding's lifetime.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.menu.vouchers.VoucherDetailViewModel;

/**
 * Base binding of the voucher detail screen: the coupon with customer number, discount and
 * barcode, the offer's texts and contact links, and the delete action. Static headers and tiles
 * are accepted but not stored.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView startedButton;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountTeaserText;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView barcodeLabelText;

  @NonNull
  public final TextView customerNumberText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final TextView discountGuideView;

  @NonNull
  public final TextView emailText;

  @Bindable
  protected VoucherDetailViewModel viewModel;

  /**
   * Parameters and fields follow different orders, and most parameters are TextViews. A subclass
   * passing two of them swapped still compiles but wires the wrong view. Parameters such as the
   * coupon card or the headers end after this call.
   */
  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleLabel, ImageView
      closeButton, ImageView barcodeImage, FrameLayout barcodeButtonContainer, TextView contactHeader,
      ConstraintLayout contactTile, TextView startedButton, TextView discountText, CardView
      couponCard, TextView couponTitle, TextView discountTeaserText, TextView deleteButton, TextView
      disclaimer, TextView addressText, TextView dismissButton, CardView mapTile, TextView titleText,
      TextView barcodeLabelText, TextView customerNumberText, TextView phoneText, TextView
      websiteText, TextView discountGuideView, TextView termsHeader, FrameLayout toolBarBg, TextView
      toolBarHeader, TextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.closeButton = closeButton;
    this.barcodeImage = barcodeImage;
    this.startedButton = startedButton;
    this.discountText = discountText;
    this.discountTeaserText = discountTeaserText;
    this.deleteButton = deleteButton;
    this.addressText = addressText;
    this.dismissButton = dismissButton;
    this.titleText = titleText;
    this.barcodeLabelText = barcodeLabelText;
    this.customerNumberText = customerNumberText;
    this.phoneText = phoneText;
    this.websiteText = websiteText;
    this.discountGuideView = discountGuideView;
    this.emailText = emailText;
  }
}
