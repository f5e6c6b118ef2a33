/*
 * Declares the views and view-model variable of a data-bound license-plate layout. The class is
 * abstract, so a subclass supplies the views through the protected constructor and does the
 * binding work itself. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then keeps seven of the passed views in public final fields.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel;

public abstract class AlprLayoutBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected AddLicensePlateViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView plateText;
    @NonNull
    public final android.widget.TextView countryText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView referenceText;
    @NonNull
    public final android.widget.TextView endDateText;
    @NonNull
    public final android.widget.TextView termsText;

    /**
     * A subclass must pass the views in exactly this parameter order; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected AlprLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView termsHeader
        , android.widget.TextView headerText
        , android.widget.TextView plateHeader
        , android.widget.TextView plateText
        , android.widget.TextView countryText
        , android.widget.ProgressBar progressBar
        , android.view.View divider
        , android.widget.TextView referenceHeader
        , android.widget.TextView referenceText
        , android.widget.TextView endDateHeader
        , android.widget.TextView endDateText
        , android.widget.TextView detailText
        , android.widget.TextView termsText
        , android.widget.FrameLayout toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.plateText = plateText;
        this.countryText = countryText;
        this.progressBar = progressBar;
        this.referenceText = referenceText;
        this.endDateText = endDateText;
        this.termsText = termsText;
    }
}
