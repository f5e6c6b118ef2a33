/*
 * Holds typed references to the account screen's views so callers reach them without lookups, and
 * carries the AccountViewModel that the concrete subclass reads in its protected account field.
 * The constructor receives every view of the layout but keeps only some as public final fields. It
 * registers the four included layouts (bizzesCard, businessCard, licensePlaces and clubCard) as
 * contained bindings so they follow this binding.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.menu.account.AccountViewModel;

public abstract class AccountFragmentBinding extends ViewDataBinding {

    @NonNull public final LinearLayout container;
    @NonNull public final Button primaryButton;
    @NonNull public final CardItemBase bizzesCard;
    @NonNull public final BusinessCardBinding businessCard;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView statusText;
    @NonNull public final Button secondaryButton;
    @NonNull public final LicenseplacesCardItemBinding licensePlaces;
    @NonNull public final Button cancelButton;
    @NonNull public final TextView infoText;
    @NonNull public final TextView detailText;
    @NonNull public final TextView valueText;
    @NonNull public final Button confirmButton;
    @NonNull public final Button closeButton;
    @NonNull public final Button retryButton;
    @NonNull public final GuideCardsBinding clubCard;

  /**
   * Holds the view model that the layout expressions read; it is null until something assigns it,
   * and no setter is declared in this class.
   */
  @Bindable protected AccountViewModel account;

  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button primaryButton, ConstraintLayout content, CardItemBase bizzesCard,
      ImageView imageView, BusinessCardBinding businessCard, CardView accountSubroot, TextView titleText,
      TextView infoText, TextView detailText, TextView subtitleText, TextView valueText,
      TextView statusText, TextView statusText1, View view2, Guideline guideline4,
      View accountLicencePlate, Button secondaryButton, LicenseplacesCardItemBinding licensePlaces,
      Button cancelButton, TextView infoText1, TextView detailText1, TextView valueText1,
      Button confirmButton, Button closeButton, ConstraintLayout loadingContainer,
      ScrollView scrollView, View view5, Button retryButton, GuideCardsBinding clubCard) {
    // The local field count sizes the base class's table of observed variables, so it must match
    // what the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Only the fields assigned below stay reachable. The content, imageView, accountSubroot,
    // view2, guideline4, accountLicencePlate, loadingContainer, scrollView and view5 parameters
    // are accepted but not kept.
    this.container = container;
    this.primaryButton = primaryButton;
    this.bizzesCard = bizzesCard;
    // setContainedBinding links the included binding to this one, so it shares this binding's
    // lifecycle owner and its pending bindings run when this binding executes its own.
    setContainedBinding(this.bizzesCard);
    this.businessCard = businessCard;
    setContainedBinding(this.businessCard);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.secondaryButton = secondaryButton;
    this.licensePlaces = licensePlaces;
    setContainedBinding(this.licensePlaces);
    this.cancelButton = cancelButton;
    // The infoText, detailText and valueText fields come from the parameters suffixed 1, while
    // statusText keeps its unsuffixed parameter. The unsuffixed infoText, detailText and valueText
    // parameters and statusText1 are dropped.
    this.infoText = infoText1;
    this.detailText = detailText1;
    this.valueText = valueText1;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
    this.clubCard = clubCard;
    // clubCard is the last included binding and needs the same registration as bizzesCard,
    // businessCard and licensePlaces.
    setContainedBinding(this.clubCard);
  }

}
