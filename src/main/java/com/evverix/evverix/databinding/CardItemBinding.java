/*
 * Binds one BizzItem into a row: its contract number, short serial number and reference go to
 * three text views, and the root layout's visibility follows whether the contract number is
 * non-empty. setViewModel, also reached through setVariable with id 22, stores the item in the
 * inherited viewModel field, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, then pushes every value at
 * once when either bit is set.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evverix.evverix.R;
import com.evverix.evverix.utils.BindingUtils;
import com.evverix.evverix.account.bizz.BizzItem;

public class CardItemBinding extends BizzItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guidelines have ids but no expressions; 4 and 5 are their slots in the bindings
        // array.
        sViewsWithIds.put(R.id.guideline_one, 4);
        sViewsWithIds.put(R.id.guideline_two, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout, 1 to 3 the text views, 4
        // and 5 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1], (TextView) bindings[3]
            , (TextView) bindings[2], (Guideline) bindings[4]
            , (Guideline) bindings[5]
            );
        // mapBindings used these tags to find the bound views; they are cleared once the views are
        // held.
        this.cISearchIndex.setTag(null);
        this.cardOfferDetail.setTag(null);
        this.cardOfferSubtitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone already falls inside the 0x3 mask in
                // executeBindings, so every view is rebound.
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
        // Only id 22 is handled; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (22 == variableId) {
            setViewModel((BizzItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BizzItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change ever needs a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BizzItem viewModel = this.viewModel;
        long bindFlags = dirtyFlags & 0x3L;
        boolean viewModelAccountIdNotEmpty = false;
        String viewModelAccountId = null;
        String viewModelBName;
        String viewModelBCar;

        if (bindFlags != 0) {
            if (viewModel != null) {
                viewModelAccountId = viewModel.getContractNo();
                viewModelBName = viewModel.getReference();
                viewModelBCar = viewModel.getSerialNoShort();
            } else {
                // With no item all three texts are cleared and the visibility flag stays false.
                viewModelBName = null;
                viewModelBCar = null;
            }
            // visible only when an account id is present
            if ((viewModelAccountId != null ? viewModelAccountId.length() : 0) > 0) {
                // E.g. contract number "A1" has length 2, so the flag becomes true; null or an
                // empty string gives 0 and it stays false.
                viewModelAccountIdNotEmpty = true;
            }
        } else {
            viewModelBName = null;
            viewModelBCar = null;
        }
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.cISearchIndex, viewModelAccountId);
            TextViewBindingAdapter.setText(this.cardOfferDetail, viewModelBCar);
            TextViewBindingAdapter.setText(this.cardOfferSubtitle, viewModelBName);
            BindingUtils.bindVisibility(this.mboundView0, viewModelAccountIdNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
