/*
 * Abstract binding for the offer_item_card_view layout. It keeps the title, category and discount
 * text views, plus an OfferDetailViewModel that a subclass binds through setOffer. The static
 * inflate methods inflate that layout and return its binding; the shorter one uses
 * DataBindingUtil's default component.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.viewmodels.offer.OfferDetailViewModel;

public abstract class OfferItemCardViewBinding extends ViewDataBinding {
  @Bindable
  protected OfferDetailViewModel mOffer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView discountText;

  protected OfferItemCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView categoryText, CardView cardView,
      TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.categoryText = categoryText;
    this.discountText = discountText;
  }

  public abstract void setOffer(@Nullable OfferDetailViewModel offer);

  @Nullable
  public OfferDetailViewModel getOffer() {
    return mOffer;
  }

  @NonNull
  public static OfferItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent supplies the app-wide DataBindingComponent, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is an OfferItemCardViewBinding only if offer_item_card_view's binding class extends it.
    // The cast is unchecked.
    return ViewDataBinding.<OfferItemCardViewBinding>inflateInternal(inflater, R.layout.offer_item_card_view, root, attachToRoot, component);
  }
}
