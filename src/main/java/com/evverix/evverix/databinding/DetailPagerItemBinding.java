/*
 * Exposes the two image views of the detail_pager_item layout and offers two static factories that
 * inflate that layout into this typed binding. The three-argument factory delegates to the
 * deprecated four-argument one, which does the inflating.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;

/**
 * Binding of one page of the offer image slider: the image and the jubilee overlay, both set by
 * the pager adapter.
 */
public abstract class DetailPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailPagerImage;

  @NonNull
  public final ImageView jubileeImage;

  protected DetailPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailPagerImage, ImageView jubileeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPagerImage = detailPagerImage;
    this.jubileeImage = jubileeImage;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one, to the
   * overload below.
   */
  @NonNull
  public static DetailPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.detail_pager_item under the given parent and returns the
    // binding the library maps for that layout, cast to this type.
    return ViewDataBinding.<DetailPagerItemBinding>inflateInternal(inflater, R.layout.detail_pager_item, root, attachToRoot, component);
  }
}
