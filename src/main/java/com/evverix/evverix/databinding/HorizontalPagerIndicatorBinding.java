/*
 * Drives five indicator images from two ints: rating decides which indicators are visible, and
 * selectedIndex decides which one is selected. Each setter records its value, sets a dirty bit and
 * requests a rebind. executeBindings then recomputes only the group whose bits are set, so a
 * rating change touches visibility and a selection change touches the selected states. Nothing
 * observable is registered, so the values change only through the setters.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HorizontalPagerIndicatorBinding extends ContainedCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HorizontalPagerIndicatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HorizontalPagerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, because both inputs are plain ints with no change
        // listeners; this is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]);
        this.indicatorOne.setTag(null);
        this.indicatorTwo.setTag(null);
        this.indicatorThree.setTag(null);
        this.indicatorFour.setTag(null);
        this.indicatorFive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x5 and 0x6, so a full invalidation recomputes both visibility
                // and selection.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The unboxing casts mean that a null or non-Integer value for ids 17 or 10 throws instead
        // of returning false.
        if (17 == variableId) {
            setRating((int) variable);
        }
        else if (10 == variableId) {
            setSelectedIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(int rating) {
        // Rating has no range check. Values below 2 hide every indicator. Values above 5 hide
        // indicatorOne but show the other four.
        this.mRating = rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rating = mRating;
        int selectedIndex = mSelectedIndex;
        // ratingFlags picks out bit 0x1 (rating) and bit 0x4 (full invalidation).
        long ratingFlags = dirtyFlags & 0x5L;
        int indicatorOneVisibility;
        int indicatorTwoVisibility;
        int ratingAtLeastTwoVisibility;
        int indicatorFourVisibility;

        if (ratingFlags != 0) {
            boolean ratingIsFive = rating == 5;
            boolean ratingAtLeastTwo = rating >= 2;
            boolean ratingAtLeastFour = rating >= 4;
            boolean ratingAtLeastThree = rating >= 3;
            if (ratingFlags != 0) {
                dirtyFlags |= ratingIsFive ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ratingAtLeastTwo ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ratingAtLeastFour ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ratingAtLeastThree ? 0x10L : 0x8L;
            }
            // Example: with rating 3, indicatorFour is VISIBLE through rating >= 3, and
            // indicatorThree and indicatorFive are VISIBLE through rating >= 2. indicatorTwo
            // (rating >= 4) and indicatorOne (rating == 5) are GONE, so three of the five show.
            indicatorOneVisibility = ratingIsFive ? View.VISIBLE : View.GONE;
            ratingAtLeastTwoVisibility = ratingAtLeastTwo ? View.VISIBLE : View.GONE;
            indicatorTwoVisibility = ratingAtLeastFour ? View.VISIBLE : View.GONE;
            indicatorFourVisibility = ratingAtLeastThree ? View.VISIBLE : View.GONE;
        }
        else {
            // These assignments make the locals definitely assigned. The setVisibility calls are
            // guarded by the same 0x5 test, so these zeros never reach a view.
            ratingAtLeastTwoVisibility = 0;
            indicatorFourVisibility = 0;
            indicatorOneVisibility = 0;
            indicatorTwoVisibility = 0;
        }

        // selectionFlags covers bit 0x2 (selectedIndex) and bit 0x4.
        long selectionFlags = dirtyFlags & 0x6L;
        boolean indicatorOneSelected;
        boolean indicatorTwoSelected;
        boolean indicatorThreeSelected;
        boolean indicatorFourSelected;
        boolean indicatorFiveSelected;
        if (selectionFlags != 0) {
            // selectedIndex 0 selects indicatorThree, 1 selects indicatorFive, 2 selects
            // indicatorFour, 3 selects indicatorTwo and 4 selects indicatorOne. Any other value,
            // negatives included, leaves none selected.
            indicatorFourSelected = selectedIndex == 2;
            indicatorOneSelected = selectedIndex == 4;
            indicatorTwoSelected = selectedIndex == 3;
            indicatorThreeSelected = selectedIndex == 0;
            indicatorFiveSelected = selectedIndex == 1;
        }
        else {
            indicatorTwoSelected = false;
            indicatorThreeSelected = false;
            indicatorOneSelected = false;
            indicatorFourSelected = false;
            indicatorFiveSelected = false;
        }

        if (selectionFlags != 0) {
            // All five indicators are set each time, so the previously selected one is cleared.
            this.indicatorOne.setSelected(indicatorOneSelected);
            this.indicatorTwo.setSelected(indicatorTwoSelected);
            this.indicatorThree.setSelected(indicatorThreeSelected);
            this.indicatorFour.setSelected(indicatorFourSelected);
            this.indicatorFive.setSelected(indicatorFiveSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.indicatorOne.setVisibility(indicatorOneVisibility);
            this.indicatorTwo.setVisibility(indicatorTwoVisibility);
            // indicatorThree and indicatorFive share the rating >= 2 visibility value.
            this.indicatorThree.setVisibility(ratingAtLeastTwoVisibility);
            this.indicatorFour.setVisibility(indicatorFourVisibility);
            this.indicatorFive.setVisibility(ratingAtLeastTwoVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered, so no change notice can arrive here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): selectedIndex
        flag 2 (0x4L): null
        flag 3 (0x8L): rating >= 3 ? false
        flag 4 (0x10L): rating >= 3 ? true
        flag 5 (0x20L): rating >= 4 ? false
        flag 6 (0x40L): rating >= 4 ? true
        flag 7 (0x80L): rating == 5 ? false
        flag 8 (0x100L): rating == 5 ? true
        flag 9 (0x200L): rating >= 2 ? false
        flag 10 (0x400L): rating >= 2 ? true
    flag mapping end*/
}
