/*
 * Declares the six views and the bindable ClubMenuViewModel of one club menu row and leaves
 * setItem to a subclass. inflate builds the row from R.layout.top_item through the data binding
 * runtime.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.redesign.menu.club.ClubMenuViewModel;

public abstract class TopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leadingIconTitleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  /**
   * getItem returns this field, which stays null until a subclass's setItem stores a value.
   */
  @Bindable
  protected ClubMenuViewModel item;

  /**
   * labelText is accepted but not stored, so callers can reach only the six views kept as fields.
   */
  protected TopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView leadingIconTitleText, TextView labelText,
      FrameLayout container, TextView subtitleText, TextView titleText, TextView valueText) {
    // Each field takes its same-named argument, so a caller must follow the parameter order, which
    // differs from the field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leadingIconTitleText = leadingIconTitleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.titleText = titleText;
  }

  /**
   * A subclass stores the item and refreshes the row's views from it.
   */
  public abstract void setItem(@Nullable ClubMenuViewModel item);

  @Nullable
  public ClubMenuViewModel getItem() {
    return item;
  }

  @NonNull
  public static TopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, and the deprecated four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (TopItemBinding) ViewDataBinding.<TopItemBinding>inflateInternal(inflater, R.layout.top_item, root, attachToRoot, component);
  }
}
