/*
 * Declares the tab bar's view references and a bindable HostNavigator that a concrete subclass
 * receives through setHost. The five tabs and the indicator are fixed at construction.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.host.HostNavigator;

/**
 * Binding for the bottom tab bar: the five tab views and the indicator that slides under the
 * selected tab, bound to the HostNavigator.
 */
public abstract class TabbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabIndicator;

  @NonNull
  public final TextView tabAccount;

  @NonNull
  public final TextView tabClub;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMore;

  @NonNull
  public final TextView tabVoucher;

  @Bindable
  protected HostNavigator mHost;

  /**
   * The tab views must be passed in this exact order. All five are TextViews, so a swap still
   * compiles.
   */
  protected TabbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabIndicator, TextView tabAccount, TextView tabClub, TextView tabHome,
      TextView tabMore, TextView tabVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.tabAccount = tabAccount;
    this.tabClub = tabClub;
    this.tabHome = tabHome;
    this.tabMore = tabMore;
    this.tabVoucher = tabVoucher;
  }

  /**
   * A null host is allowed by the annotation. What a null host does to the bindings depends on the
   * subclass.
   */
  public abstract void setHost(@Nullable HostNavigator host);
}
