/*
 * Abstract binding for the home screen layout: every view with an id is a public final field that
 * screen code uses directly, and a bindable HomeViewModel is held for subclasses. Six of the
 * fields are bindings of included layouts rather than views, and the constructor registers each of
 * them as a contained binding right after storing it, so their rebind requests pass through this
 * binding.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evverix.evverix.redesign.menu.home.HomeViewModel;

public abstract class HomeMenuBinding extends ViewDataBinding {
  @Bindable
  protected HomeViewModel mHomeViewModel;

  @NonNull
  public final TextView welcomeHeader;

  @NonNull
  public final TextView welcomeInfo;

  /**
   * The two carousels are plain RecyclerViews; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView carouselOneRecyclerview;

  @NonNull
  public final RecyclerView carouselTwoRecyclerview;

  @NonNull
  public final LinearLayout primaryContainer;

  @NonNull
  public final LinearLayout secondaryContainer;

  @NonNull
  public final LinearLayout lastUsageBox;

  @NonNull
  public final CardView bridgeCard;

  @NonNull
  public final TextView bridgeStatusHeader;

  @NonNull
  public final TextView cardBlockedText;

  @NonNull
  public final TextView lastUsageDirection;

  @NonNull
  public final TextView lastUsageTime;

  /**
   * Guide cards are reached through their own bindings, e.g. firstGuide.getRoot() for the card's
   * root view.
   */
  @NonNull
  public final GuideCardItemBinding firstGuide;

  @NonNull
  public final GuideCardItemBinding secondGuide;

  @NonNull
  public final ImageView bridgeStatusIcon;

  @NonNull
  public final TextView clubLink;

  @NonNull
  public final TextView vouchersLink;

  @NonNull
  public final TextView appVersionText;

  /**
   * OfferCardBinding is the base class that VoucherDetailBinding2 extends.
   */
  @NonNull
  public final OfferCardBinding featuredOffer;

  @NonNull
  public final ContainedCardBinding carouselOneIndicator;

  @NonNull
  public final ContainedCardBinding carouselTwoIndicator;

  @NonNull
  public final LinearLayout homeContent;

  @NonNull
  public final Button loginButton;

  /**
   * The vouchers card is an included ItemTextBinding, registered like the other included layouts.
   */
  @NonNull
  public final ItemTextBinding vouchersCard;

  /**
   * Takes every view with an id in the layout; the included layouts are registered as contained
   * bindings.
   */
  protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionText, CardView bridgeCard, ImageView bridgeStatusIcon,
      TextView bridgeStatusHeader, TextView cardBlockedText, ContainedCardBinding carouselOneIndicator,
      RecyclerView carouselOneRecyclerview, ContainedCardBinding carouselTwoIndicator,
      RecyclerView carouselTwoRecyclerview, TextView clubLink, OfferCardBinding featuredOffer,
      GuideCardItemBinding firstGuide, LinearLayout homeContent, LinearLayout lastUsageBox,
      TextView lastUsageDirection, TextView lastUsageTime, Button loginButton,
      LinearLayout primaryContainer, GuideCardItemBinding secondGuide,
      LinearLayout secondaryContainer, ItemTextBinding vouchersCard, TextView vouchersLink,
      TextView welcomeHeader, TextView welcomeInfo) {
    // Parameters are matched by position and their order differs from the field order; with nine
    // TextViews and four LinearLayouts among them, a caller swapping two of the same type still
    // compiles but fills the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionText = appVersionText;
    this.bridgeCard = bridgeCard;
    this.bridgeStatusIcon = bridgeStatusIcon;
    this.bridgeStatusHeader = bridgeStatusHeader;
    this.cardBlockedText = cardBlockedText;
    this.carouselOneIndicator = carouselOneIndicator;
    // The contained binding is set after its field, so it registers the object just stored;
    // leaving it out would keep this indicator's rebind requests from reaching the parent.
    setContainedBinding(this.carouselOneIndicator);
    this.carouselOneRecyclerview = carouselOneRecyclerview;
    this.carouselTwoIndicator = carouselTwoIndicator;
    setContainedBinding(this.carouselTwoIndicator);
    this.carouselTwoRecyclerview = carouselTwoRecyclerview;
    this.clubLink = clubLink;
    this.featuredOffer = featuredOffer;
    setContainedBinding(this.featuredOffer);
    this.firstGuide = firstGuide;
    setContainedBinding(this.firstGuide);
    this.homeContent = homeContent;
    this.lastUsageBox = lastUsageBox;
    this.lastUsageDirection = lastUsageDirection;
    this.lastUsageTime = lastUsageTime;
    this.loginButton = loginButton;
    this.primaryContainer = primaryContainer;
    this.secondGuide = secondGuide;
    setContainedBinding(this.secondGuide);
    this.secondaryContainer = secondaryContainer;
    this.vouchersCard = vouchersCard;
    setContainedBinding(this.vouchersCard);
    this.vouchersLink = vouchersLink;
    this.welcomeHeader = welcomeHeader;
    this.welcomeInfo = welcomeInfo;
  }
}
