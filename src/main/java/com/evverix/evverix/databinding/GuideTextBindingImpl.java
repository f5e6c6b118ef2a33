/*
 * Fills one usage row from a UsageItemViewModel. setItem stores the item and schedules a pass, and
 * executeBindings reads its exit time, price text, direction label and exit-date flag through
 * plain getters, writing them to three text views and the root's visibility. No observable slots
 * are used, so later changes inside the item reach the views only after another setItem or
 * invalidateAll. Bit 0x1 marks a new item and 0x2 a full rebind; both lead to the same refresh.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class GuideTextBindingImpl extends ItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is found by id, at slot 4; slots 1 to 3 are tagged text views and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_one, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GuideTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuideTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false; the array
        // entries go to ItemViewBinding in order 1, 3, 2, then the guideline at 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit; executeBindings tests 0x3, which
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the item variable; any other id is reported as not set.
        if (22 == variableId) {
            setItem((com.evverix.evverix.viewmodels.usage.UsageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evverix.evverix.viewmodels.usage.UsageItemViewModel Item) {
        // The item is not passed to updateRegistration, so only this call or invalidateAll marks
        // it dirty.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exitDateTimeField = null;
        java.lang.String priceTextField = null;
        boolean fieldHasExitDate = false;
        com.evverix.evverix.viewmodels.usage.UsageItemViewModel item = this.item;
        java.lang.String fieldDirectionLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value at its default: null texts, and false passed to
                // bindVisibility for the root.
                if (item != null) {
                    // read item.hasExitDate
                    fieldHasExitDate = item.hasExitDate();
                    // read item.directionLabel
                    fieldDirectionLabel = item.getDirectionLabel();
                    // read item.exitDateTime
                    exitDateTimeField = item.getExitDateTime();
                    // read item.priceText
                    priceTextField = item.getPriceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText receives the exit date-time, bodyText the price text and dateText the
            // direction label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, exitDateTimeField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, priceTextField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, fieldDirectionLabel);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView0, fieldHasExitDate);
        }
    }
}
