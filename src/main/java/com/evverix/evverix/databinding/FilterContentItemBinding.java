/*
 * Declares the views and bindable variables of a filter row and leaves the setters to a subclass.
 * inflate builds the row from R.layout.filter_content_item through the data binding runtime.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.mapping.database.BaseViewModel;
import com.evverix.evverix.mapping.database.FilterItem;

public abstract class FilterContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected FilterItem mFilterItem;

  @Bindable
  protected BaseViewModel mFilter;

  protected FilterContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, ImageView checkMark, TextView titleText) {
    // contentContainer is accepted but not kept, so only checkMark and titleText are reachable
    // from the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.titleText = titleText;
  }

  /**
   * A subclass stores the item and schedules a rebind. getFilterItem returns the last value
   * stored, or null before any.
   */
  public abstract void setFilterItem(@Nullable FilterItem filterItem);

  @Nullable
  public FilterItem getFilterItem() {
    return mFilterItem;
  }

  public abstract void setFilter(@Nullable BaseViewModel filter);

  @Nullable
  public BaseViewModel getFilter() {
    return mFilter;
  }

  @NonNull
  public static FilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (FilterContentItemBinding) ViewDataBinding.<FilterContentItemBinding>inflateInternal(inflater, R.layout.filter_content_item, root, attachToRoot, component);
  }
}
