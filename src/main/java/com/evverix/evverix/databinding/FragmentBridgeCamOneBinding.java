/*
 * Abstract base that holds the status ImageView and the BridgeCamViewModel field, which a concrete
 * binding such as BridgeCamOneFragmentBinding fills and binds. The constructor only forwards the
 * local field count and stores the view.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.bridgestatus.BridgeCamViewModel;

public abstract class FragmentBridgeCamOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @Bindable
  protected BridgeCamViewModel mBridgeStatus;

  protected FragmentBridgeCamOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
  }
}
