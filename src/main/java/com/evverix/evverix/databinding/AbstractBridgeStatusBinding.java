/*
 * Abstract base for a bridge status layout binding: it keeps the layout's ImageView and the
 * bindable BridgeCamViewModel, and hands the binding component, root view and observed-field count
 * to ViewDataBinding.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.bridgestatus.BridgeCamViewModel;

public abstract class AbstractBridgeStatusBinding extends ViewDataBinding {
    @Bindable
    protected BridgeCamViewModel mBridgeStatus;
    @NonNull
    public final ImageView imageView;

    protected AbstractBridgeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
