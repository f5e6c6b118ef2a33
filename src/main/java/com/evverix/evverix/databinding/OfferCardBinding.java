/*
 * Holds final references to the offer card's views and exposes a bindable offer model that the
 * concrete subclass fills through setViewModel. Callers obtain an instance through either inflate
 * overload; both inflate the offer_card_item layout, so a card is never built from another layout
 * here.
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
import com.evverix.evverix.offer.OfferItemViewModel;

/**
 * Base binding of the offer card: image, splash circle, plus and jubilee badges, tag text, title,
 * category and distance, bound to an OfferItemViewModel.
 */
public abstract class OfferCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView cardOfferLabel;

  @NonNull
  public final ImageView imageAnimLocked;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView cardLocationRelated;

  @NonNull
  public final ImageView cardLocation;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView cISearchIndex;

  @Bindable
  protected OfferItemViewModel offer;

  /**
   * The order of the view arguments must match the order in which the concrete subclass passes
   * them. Each view is stored once in a final field, so a binding can never be repointed at other
   * views.
   */
  protected OfferCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, TextView cardOfferLabel, ImageView imageAnimLocked, TextView txtTitle,
      TextView cardLocationRelated, ImageView cardLocation, ImageView imageNews,
      TextView txtHeader, TextView cISearchIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.cardOfferLabel = cardOfferLabel;
    this.imageAnimLocked = imageAnimLocked;
    this.txtTitle = txtTitle;
    this.cardLocationRelated = cardLocationRelated;
    this.cardLocation = cardLocation;
    this.imageNews = imageNews;
    this.txtHeader = txtHeader;
    this.cISearchIndex = cISearchIndex;
  }

  public abstract void setViewModel(@Nullable OfferItemViewModel viewModel);

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil. It is null unless the app has set
    // one, and null is an accepted value for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, or only uses root for layout parameters when
    // attachToRoot is false, and returns the binding cast to this type. The component argument is
    // passed on unchanged.
    return ViewDataBinding.<OfferCardBinding>inflateInternal(inflater, R.layout.offer_card_item, root, attachToRoot, component);
  }
}
