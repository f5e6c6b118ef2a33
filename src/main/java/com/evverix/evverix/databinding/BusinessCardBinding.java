/*
 * Abstract data-binding base for a layout with two text views, whose constructor passes the
 * binding component, root view and local field count on to ViewDataBinding.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BusinessCardBinding extends ViewDataBinding {

    protected BusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textOne, android.widget.TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
