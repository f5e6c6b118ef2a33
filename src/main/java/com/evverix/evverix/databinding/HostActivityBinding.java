/*
 * Abstract base binding for the host screen: it stores the screen's image, title, two LinearLayout
 * containers, search icon, root ConstraintLayout and the included tab bar binding as public final
 * fields, and holds the bindable HostNavigator for a subclass to set.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.host.HostNavigator;

/**
 * This is the base binding for the host screen, driven by a HostNavigator. The parameter
 * verticalDivider is accepted but not stored.
 */
public abstract class HostActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TabbarBinding contentBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Protected so a subclass setter can assign it and report the change.
     */
    @Bindable
    protected HostNavigator viewModel;

    protected HostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView titleView, LinearLayout firstContainer, LinearLayout secondContainer,
        ImageView searchIcon, TabbarBinding contentBinding, ConstraintLayout rootLayout,
        View verticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.searchIcon = searchIcon;
        this.contentBinding = contentBinding;
        // Registered as a contained binding right after the field is set, so the included tab
        // bar's bindings run within this binding's rebind cycle.
        setContainedBinding(this.contentBinding);
        this.rootLayout = rootLayout;
    }

}
