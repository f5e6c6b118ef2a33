/*
 * Abstract binding base for a single license plate row, holding the caption, label and value text
 * views that a subclass constructor supplies and the bindable item model that setDetail sets.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.licenseplate.LicensePlateItemViewModel;

/**
 * Base for one license plate row; subclasses bind mDetail through setDetail.
 */
public abstract class LicensePlateItemBinding extends ViewDataBinding {

    @Bindable
    protected LicensePlateItemViewModel mDetail;

    @NonNull
    public final android.widget.TextView mLabel;
    @NonNull
    public final android.widget.TextView mCaption;
    @NonNull
    public final android.widget.TextView mValue;

    /**
     * Parameters arrive as caption, label, value, so each is assigned to its field by name; a
     * subclass must pass the views in this order or the fields swap.
     */
    protected LicensePlateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView caption, android.widget.TextView label, android.widget.TextView value, androidx.constraintlayout.widget.Guideline columnOne, androidx.constraintlayout.widget.Guideline columnTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLabel = label;
        this.mCaption = caption;
        this.mValue = value;
    }
    public abstract void setDetail(@Nullable LicensePlateItemViewModel detail);
}
