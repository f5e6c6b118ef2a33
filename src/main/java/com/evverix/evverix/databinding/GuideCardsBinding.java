/*
 * Abstract binding for a card grouping four included item layouts, each an ItemViewBinding, with a
 * label and a service card. It holds a bindable UsageListViewModel that a subclass applies through
 * setViewModel. The constructor stores the views and links each included binding to this one.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.viewmodels.usage.UsageListViewModel;

public abstract class GuideCardsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.evverix.evverix.databinding.ItemViewBinding itemFour;
    @NonNull
    public final com.evverix.evverix.databinding.ItemViewBinding itemOne;
    @NonNull
    public final com.evverix.evverix.databinding.ItemViewBinding itemThree;
    @NonNull
    public final com.evverix.evverix.databinding.ItemViewBinding itemTwo;
    @NonNull
    public final android.widget.TextView serviceCardLabel;
    @NonNull
    public final androidx.cardview.widget.CardView serviceCard;
    /**
     * Set through setViewModel; how its data is spread over the four included items is left to the
     * subclass.
     */
    @androidx.databinding.Bindable
    protected UsageListViewModel mViewModel;

    protected GuideCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView divider, android.widget.TextView dividerThree, android.widget.TextView dividerTwo, android.view.View divider4, androidx.constraintlayout.widget.Guideline guidelineOne, androidx.constraintlayout.widget.Guideline guidelineTwo, android.widget.TextView itemD, com.evverix.evverix.databinding.ItemViewBinding itemFour, com.evverix.evverix.databinding.ItemViewBinding itemOne, com.evverix.evverix.databinding.ItemViewBinding itemThree, com.evverix.evverix.databinding.ItemViewBinding itemTwo, android.widget.TextView serviceCardLabel, androidx.cardview.widget.CardView serviceCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFour = itemFour;
        // setContainedBinding makes this binding the parent of the included one, so a rebind the
        // child requests is carried out through this binding; it runs right after each assignment
        // so the child field is already set.
        setContainedBinding(this.itemFour);
        this.itemOne = itemOne;
        setContainedBinding(this.itemOne);
        this.itemThree = itemThree;
        setContainedBinding(this.itemThree);
        this.itemTwo = itemTwo;
        setContainedBinding(this.itemTwo);
        this.serviceCardLabel = serviceCardLabel;
        this.serviceCard = serviceCard;
    }
    public abstract void setViewModel(@Nullable UsageListViewModel ViewModel);

}
