/*
 * Declares the GuideSectionViewModel variable of the guide_section layout, with an abstract setter
 * and a getter, and two factories that inflate that layout into this typed binding. The subclass
 * implements the setter. The getter returns whatever was last set, or null before any call.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.redesign.guidedetail.GuideSectionViewModel;

/**
 * Base binding of one guide section: title, images, body text, related offers and a divider, all
 * from a GuideSectionViewModel.
 */
public abstract class GuideSectionBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store it. It stays null until setViewModel runs.
   */
  @Bindable
  protected GuideSectionViewModel mViewModel;

  protected GuideSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GuideSectionViewModel viewModel);

  @Nullable
  public GuideSectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload below, which does the
   * inflating.
   */
  @NonNull
  public static GuideSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.guide_section under the given parent and returns the
    // mapped binding, cast to this type.
    return ViewDataBinding.<GuideSectionBinding>inflateInternal(inflater, R.layout.guide_section, root, attachToRoot, component);
  }
}
