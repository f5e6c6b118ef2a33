/*
 * Declares the views and MoreViewModel variable for a screen made of a FrameLayout and four
 * included ClickableTextBinding layouts. As an abstract ViewDataBinding, it gets its views from a
 * subclass through the protected constructor.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.evverix.evverix.redesign.menu.more.MoreViewModel;

public abstract class MoreLayoutBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected MoreViewModel viewModel;
    // views
    @NonNull
    public final ClickableTextBinding toolBar;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final ClickableTextBinding headerBar;
    @NonNull
    public final ClickableTextBinding footerBar;
    @NonNull
    public final ClickableTextBinding navBar;

    protected MoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView toolbarIcon
        , ClickableTextBinding toolBar
        , android.widget.FrameLayout contentFrame
        , ClickableTextBinding headerBar
        , ClickableTextBinding footerBar
        , ClickableTextBinding navBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        // setContainedBinding ties each included binding to this one, so its rebinds run through
        // this binding and not on their own.
        setContainedBinding(this.toolBar);
        this.contentFrame = contentFrame;
        this.headerBar = headerBar;
        setContainedBinding(this.headerBar);
        this.footerBar = footerBar;
        setContainedBinding(this.footerBar);
        this.navBar = navBar;
        setContainedBinding(this.navBar);
    }
}
