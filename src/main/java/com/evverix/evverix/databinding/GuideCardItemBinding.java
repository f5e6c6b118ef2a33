/*
 * Abstract binding for a guide card layout, exposing the card, icon, title and subtitle views and
 * a bindable GuideItemViewModel that a subclass applies in setGuide. The static inflate methods
 * create it from R.layout.guide_card_item.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;
import com.evverix.evverix.guide.GuideItemViewModel;

public abstract class GuideCardItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Set through setGuide; the subclass decides which of its values reach the views.
     */
    @androidx.databinding.Bindable
    protected GuideItemViewModel mGuide;

    protected GuideCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowImage, androidx.cardview.widget.CardView cardView, android.widget.TextView contentView, android.widget.ImageView iconImage, android.widget.TextView subtitleView, android.widget.TextView titleView, android.widget.TextView updatedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setGuide(@Nullable GuideItemViewModel Guide);

    @NonNull
    public static GuideCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the binding component registered with DataBindingUtil as the default, which is null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GuideCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding registered for that layout cast to this type.
        return androidx.databinding.ViewDataBinding.<GuideCardItemBinding>inflateInternal(inflater, R.layout.guide_card_item, root, attachToRoot, component);
    }
}
