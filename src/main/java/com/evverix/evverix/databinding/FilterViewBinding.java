/*
 * Binds the filter_view layout to a BaseViewModel and exposes its chip, region, date and sort rows
 * as fields. Callers obtain an instance through inflate, which has the data binding library
 * inflate the layout and return its binding. The model is then replaced with setFilter and read
 * back with getFilter.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.mapping.database.BaseViewModel;

@SuppressWarnings("unused") public abstract class FilterViewBinding extends ViewDataBinding {

    @NonNull public final LinearLayout chipsLayout;
    @NonNull public final LinearLayout regionLayout;
    @NonNull public final LinearLayout dateLayout;
    @NonNull public final LinearLayout sortLayout;

  @Bindable protected BaseViewModel filter;

  protected FilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chipsLayout, LinearLayout regionLayout, View view, LinearLayout date,
      LinearLayout sortLayout, View view2, ConstraintLayout filterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsLayout = chipsLayout;
    this.regionLayout = regionLayout;
    // The dateLayout field takes the parameter named date, while view, view2 and filterContainer
    // are not stored.
    this.dateLayout = date;
    this.sortLayout = sortLayout;
  }

  /**
   * Implemented by the concrete subclass, and null is accepted per the annotation.
   */
  public abstract void setFilter(@Nullable BaseViewModel filter);

  @Nullable
  public BaseViewModel getFilter() {
    // Returns whatever was last stored in filter, or null if no model has been assigned.
    return filter;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers that never install one get
    // the library's plain behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull @Deprecated
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because filter_view is the layout this class belongs to. With
    // attachToRoot true the view is added to root; otherwise root only supplies layout parameters.
    return (FilterViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_view, root, attachToRoot, component);
  }
}
