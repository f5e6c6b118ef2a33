/*
 * Abstract data-binding base for a layout built around a single RecyclerView. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores the
 * list in clubRecyclerview.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView clubRecyclerview;

  protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clubRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubRecyclerview = clubRecyclerview;
  }
}
