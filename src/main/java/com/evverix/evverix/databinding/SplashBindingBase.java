/*
 * Abstract data-binding base holding a @Bindable SplashViewModel for a splash layout; its
 * constructor only forwards the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.splash.SplashViewModel;

abstract public class SplashBindingBase extends ViewDataBinding {
  @Bindable
  protected SplashViewModel vieModel;

  protected SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
