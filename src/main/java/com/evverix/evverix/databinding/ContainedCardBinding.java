/*
 * Holds the five indicator dot views of the layout and two int values, rating and selectedIndex.
 * The concrete subclass implements both setters and decides how the dots change.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the five-dot pager indicator: rating is the number of pages and selectedIndex
 * the current one.
 */
public abstract class ContainedCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorFive;

  @NonNull
  public final ImageView indicatorFour;

  @NonNull
  public final ImageView indicatorOne;

  @NonNull
  public final ImageView indicatorThree;

  @NonNull
  public final ImageView indicatorTwo;

  @Bindable
  protected int mRating;

  @Bindable
  protected int mSelectedIndex;

  /**
   * The dot views arrive in alphabetical parameter order (five, four, one, three, two), not page
   * order, so callers must match them by name rather than position.
   */
  protected ContainedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorFive, ImageView indicatorFour, ImageView indicatorOne,
      ImageView indicatorThree, ImageView indicatorTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorFive = indicatorFive;
    this.indicatorFour = indicatorFour;
    this.indicatorOne = indicatorOne;
    this.indicatorThree = indicatorThree;
    this.indicatorTwo = indicatorTwo;
  }

  public abstract void setRating(int rating);

  public abstract void setSelectedIndex(int selectedIndex);
}
