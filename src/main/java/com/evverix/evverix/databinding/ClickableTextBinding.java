/*
 * Abstract binding for a layout rooted in a LinearLayout container, carrying a label string and a
 * click listener as bindable properties that a subclass applies through the two abstract setters.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ClickableTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Both properties accept null through their setters.
     */
    @androidx.databinding.Bindable
    protected String mText;
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setText(@Nullable String Text);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
