/*
 * Base binding type for a category list item. It exposes the container and title views as public
 * fields and holds two bindable variables: a HomeViewModel as category and an int item position. A
 * concrete subclass must implement both setters. The static inflate methods inflate the
 * category_content_item layout through DataBindingUtil and cast the result to this type.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.redesign.menu.home.HomeViewModel;

public abstract class CategoryContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView categoryTitle;

  @Bindable
  protected HomeViewModel category;

  @Bindable
  protected int position;

  protected CategoryContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle, View dividerOne, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
    this.container = container;
  }

  /**
   * An implementation must store the value into category and schedule a rebind; getCategory only
   * returns what was stored.
   */
  public abstract void setCategory(@Nullable HomeViewModel category);

  @Nullable
  public HomeViewModel getCategory() {
    return category;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static CategoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, the same one the four-argument
    // overload would otherwise need from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the category_content_item layout produces a subclass of this type.
    return (CategoryContentItemBinding)inflateInternal(inflater, R.layout.category_content_item, root, attachToRoot, component);
  }
}
