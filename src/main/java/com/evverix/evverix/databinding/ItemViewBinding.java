/*
 * Holds the three text views of one usage row and the UsageItemViewModel they show, and the
 * concrete subclass implements setItem to swap in a new row model.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.viewmodels.usage.UsageItemViewModel;

@SuppressWarnings("unused") public abstract class ItemViewBinding extends ViewDataBinding {

    @NonNull public final TextView titleText;
    @NonNull public final TextView bodyText;
    @NonNull public final TextView dateText;

  @Bindable protected UsageItemViewModel item;

  protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView bodyText, TextView dateText, Guideline guideline3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.dateText = dateText;
  }

  /**
   * Takes null per its annotation; with no getter declared, the item field is readable only within
   * this package or subclasses.
   */
  public abstract void setItem(@Nullable UsageItemViewModel item);
}
