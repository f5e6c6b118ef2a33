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
 * This is the base binding for the host screen, driven by a HostNavigator. The parameters
 * imageView and otherView are accepted but not stored.
 */
public abstract class HostActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView batchImg;
    @NonNull
    public final TextView batchTv;
    @NonNull
    public final LinearLayout btnsRest;
    @NonNull
    public final LinearLayout btnsTap;
    @NonNull
    public final CardBatchBinding cardbatch;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected HostNavigator mHost;

    protected HostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView batchImg, TextView batchTv, LinearLayout btnsRest, LinearLayout btnsTap,
        ImageView imageView, CardBatchBinding cardbatch, ConstraintLayout rootLayout,
        View otherView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batchImg = batchImg;
        this.batchTv = batchTv;
        this.btnsRest = btnsRest;
        this.btnsTap = btnsTap;
        this.cardbatch = cardbatch;
        // The included card binding is registered as contained, so it is rebound and invalidated
        // together with this binding.
        setContainedBinding(this.cardbatch);
        this.rootLayout = rootLayout;
    }

}
