package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evverix.evverix.redesign.menu.home.HomeViewModel;

/**
 * Abstract binding holding the home screen views; the concrete subclass supplies the binding logic
 * for mHomeViewModel.
 */
public abstract class HomeMenuBinding extends ViewDataBinding {
  @Bindable
  protected HomeViewModel mHomeViewModel;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final TextView cardBalanceTitle;

  @NonNull
  public final TextView cardContractTitle;

  @NonNull
  public final TextView contractNumber;

  @NonNull
  public final TextView contractValidity;

  @NonNull
  public final HomeShortcutBinding firstShortcut;

  @NonNull
  public final HomeShortcutBinding secondShortcut;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  @NonNull
  public final OfferCardBinding offerCard;

  @NonNull
  public final HomeMenuRowBinding firstMenuRow;

  @NonNull
  public final HomeMenuRowBinding secondMenuRow;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final HomeFooterBinding footer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView welcomeText;

  /**
   * Takes every view with an id in the layout, but only those used elsewhere are stored as fields;
   * the rest are dropped after construction.
   */
  protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLabel, TextView accountName, TextView accountNumber, ImageView arrowIcon,
      TextView balanceLabel, RecyclerView bannerList, TextView bannerTitle, RecyclerView benefitList,
      LinearLayout benefitsContainer, LinearLayout bottomContainer, View bottomDivider,
      CardView cardAccount, CardView cardBalance, TextView cardBalanceTitle, TextView cardBalanceValue,
      TextView cardContractTitle, LinearLayout contentLayout, TextView contractLabel,
      TextView contractNumber, TextView contractStatus, TextView contractValidity,
      ImageView discountIcon, HomeShortcutBinding firstShortcut, HomeShortcutBinding secondShortcut,
      TextView greetingText, ImageView headerImage, CardView headerCard, TextView headerTitle,
      TextView headerSubtitle, TextView infoText, ImageView infoIcon, TextView infoTitle,
      TextView infoValue, TextView linkText, CardView newsCard, TextView newsDate, TextView newsText,
      TextView newsTitle, OfferCardBinding offerCard, HomeMenuRowBinding firstMenuRow,
      HomeMenuRowBinding secondMenuRow, ScrollView scrollView, TextView statusLabel,
      TextView statusText, TextView subtitleText, TextView summaryText, TextView summaryValue,
      CardView ticketCard, TextView ticketCount, ImageView ticketIcon, TextView ticketLabel,
      TextView ticketTitle, HomeFooterBinding footer, TextView titleText, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLabel = accountLabel;
    this.balanceLabel = balanceLabel;
    this.bannerList = bannerList;
    this.benefitList = benefitList;
    this.benefitsContainer = benefitsContainer;
    this.bottomContainer = bottomContainer;
    this.bottomDivider = bottomDivider;
    this.cardBalance = cardBalance;
    this.cardBalanceTitle = cardBalanceTitle;
    this.cardContractTitle = cardContractTitle;
    this.contractNumber = contractNumber;
    this.contractValidity = contractValidity;
    this.firstShortcut = firstShortcut;
    // Included layouts are registered as contained bindings so they rebind and get lifecycle
    // updates with this parent.
    setContainedBinding(this.firstShortcut);
    this.secondShortcut = secondShortcut;
    setContainedBinding(this.secondShortcut);
    this.headerImage = headerImage;
    this.headerCard = headerCard;
    this.headerTitle = headerTitle;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
    this.offerCard = offerCard;
    setContainedBinding(this.offerCard);
    this.firstMenuRow = firstMenuRow;
    setContainedBinding(this.firstMenuRow);
    this.secondMenuRow = secondMenuRow;
    setContainedBinding(this.secondMenuRow);
    this.statusLabel = statusLabel;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.ticketCard = ticketCard;
    this.ticketIcon = ticketIcon;
    this.ticketTitle = ticketTitle;
    this.footer = footer;
    setContainedBinding(this.footer);
    this.titleText = titleText;
    this.welcomeText = welcomeText;
  }
}
