/*
 * Abstract binding base for a card layout that exposes the card root, a title text and three
 * included row bindings, and holds a bindable BizzSelectionViewModel for subclasses to set through
 * setViewModel. The constructor stores those views and registers each row as a contained binding.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.account.bizz.BizzSelectionViewModel;

/**
 * Base binding for a card listing up to three BizzItem rows, each an included BizzItemViewBinding
 * binding.
 */
public abstract class CardItemBase extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final BizzItemViewBinding firstBizzItem;

  @Bindable
  protected BizzSelectionViewModel mViewModel;

  @NonNull
  public final BizzItemViewBinding secondBizzItem;

  @NonNull
  public final BizzItemViewBinding thirdBizzItem;

  @NonNull
  public final TextView titleText;

  protected CardItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, TextView cISearchIndex, TextView cardOfferDetail, TextView cardOfferSubtitle,
      View view, Guideline guidelineOne, Guideline guidelineTwo, TextView txtTitle,
      BizzItemViewBinding firstBizzItem, BizzItemViewBinding secondBizzItem, BizzItemViewBinding thirdBizzItem, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.firstBizzItem = firstBizzItem;
    // Registered as contained bindings so each row routes its rebind requests through this card's
    // binding; each registration follows its field assignment, so it registers the object just
    // stored.
    setContainedBinding(this.firstBizzItem);
    this.secondBizzItem = secondBizzItem;
    setContainedBinding(this.secondBizzItem);
    this.thirdBizzItem = thirdBizzItem;
    setContainedBinding(this.thirdBizzItem);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable BizzSelectionViewModel viewModel);
}
