/*
 * Declares the offer detail screen's view references and a bindable detail view model for a
 * concrete subclass to drive. The top and bottom pager indicators are bindings of included
 * layouts, not plain views. They are attached to this binding as contained bindings when it is
 * constructed, so their rebinds run under this parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evverix.evverix.redesign.offerdetail.OfferDetailViewModel;
import com.google.android.gms.maps.MapView;

/**
 * Base binding of the offer detail screen: texts, badges, contact links, the two pager indicators,
 * the related offers carousel and the claim tile. The static headers, tiles, the top pager and the
 * map are accepted but not stored; the screen finds the pager and the map by id.
 */
public abstract class OfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView carouselRecyclerview;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView myOffersButton;

  @NonNull
  public final TextView phoneButton;

  @NonNull
  public final TextView splashText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView discountTeaserText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView countBadge;

  /**
   * A nested binding for an included layout. It has its own views and bindings, and
   * setContainedBinding below links it to this one.
   */
  @NonNull
  public final ContainedCardBinding bottomPagerIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emailButton;

  @NonNull
  public final ConstraintLayout sliderContainer;

  @NonNull
  public final TextView viewButton;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ContainedCardBinding topPagerIndicator;

  @NonNull
  public final TextView websiteButton;

  @Bindable
  protected OfferDetailViewModel viewModel;

  /**
   * The parameters are ordered differently from the fields, and many neighbouring parameters share
   * the type TextView. A subclass that passes two of them in swapped order still compiles but
   * binds the wrong views. Parameters with no matching field are dropped after this call.
   */
  protected OfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, ImageView
      closeButton, RecyclerView carouselRecyclerview, TextView badgeText, TextView titleHeader,
      CardView claimOfferTile, TextView claimButton, ImageView favoriteIcon, TextView contactHeader,
      ConstraintLayout contactTile, TextView titleLabel, ViewPager detailTopPager, TextView
      disclaimer, TextView myOffersButton, TextView phoneButton, TextView splashText, MapView map,
      TextView bodyText, CardView mapTile, TextView discountTeaserText, TextView headingText, TextView
      countBadge, ContainedCardBinding bottomPagerIndicator, TextView titleText, TextView emailButton,
      TextView relatedOffersHeader, ConstraintLayout sliderContainer, TextView viewButton, TextView
      summaryText, TextView termsHeader, FrameLayout toolBarBg, TextView toolBarHeader,
      ContainedCardBinding topPagerIndicator, TextView websiteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.closeButton = closeButton;
    this.carouselRecyclerview = carouselRecyclerview;
    this.badgeText = badgeText;
    this.titleHeader = titleHeader;
    this.claimButton = claimButton;
    this.favoriteIcon = favoriteIcon;
    this.titleLabel = titleLabel;
    this.myOffersButton = myOffersButton;
    this.phoneButton = phoneButton;
    this.splashText = splashText;
    this.bodyText = bodyText;
    this.discountTeaserText = discountTeaserText;
    this.headingText = headingText;
    this.countBadge = countBadge;
    this.bottomPagerIndicator = bottomPagerIndicator;
    // setContainedBinding makes this binding the indicator's parent, so a rebind the indicator
    // requests is routed through this binding and is not scheduled separately.
    setContainedBinding(this.bottomPagerIndicator);
    this.titleText = titleText;
    this.emailButton = emailButton;
    this.sliderContainer = sliderContainer;
    this.viewButton = viewButton;
    this.summaryText = summaryText;
    this.topPagerIndicator = topPagerIndicator;
    // Same linking for the top indicator, which must be assigned before it is registered.
    setContainedBinding(this.topPagerIndicator);
    this.websiteButton = websiteButton;
  }
}
