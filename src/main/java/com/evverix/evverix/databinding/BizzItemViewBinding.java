package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.account.bizz.BizzItem;

/**
 * Base binding for one BizzItem row of the bizzes card: contract number, serial number and
 * reference in three columns. The guidelines are accepted but not stored.
 */
public abstract class BizzItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cISearchIndex;

  @NonNull
  public final TextView cardOfferSubtitle;

  @NonNull
  public final TextView cardOfferDetail;

  @Bindable
  protected BizzItem viewModel;

  /**
   * guidelineOne and guidelineTwo only fix the column edges in the layout. No caller needs to
   * reach them, so they are dropped here.
   */
  protected BizzItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cISearchIndex, TextView cardOfferSubtitle, TextView cardOfferDetail,
      Guideline guidelineOne, Guideline guidelineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cISearchIndex = cISearchIndex;
    this.cardOfferSubtitle = cardOfferSubtitle;
    this.cardOfferDetail = cardOfferDetail;
  }

  /**
   * Accepts null. How a missing item looks depends on the implementing subclass.
   */
  public abstract void setViewModel(@Nullable BizzItem viewModel);
}
