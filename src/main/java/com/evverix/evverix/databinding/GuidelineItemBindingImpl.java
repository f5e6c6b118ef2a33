/*
 * Binds a license-plate item row to a LicensePlateItemViewModel set as the detail variable. The
 * model's registration number, reference and contract number go to three text views. The root's
 * visibility depends on whether the registration number is non-empty, and root clicks are
 * forwarded to the model. Dirty bit 0x1 tracks detail and 0x2 is the full-rebind bit from the
 * constructor. Text and visibility are re-applied when either bit is set, while the click listener
 * is set only on 0x2. The model is not registered for observation, so changes inside it appear
 * only after setDetail is called again.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evverix.evverix.R;
import com.evverix.evverix.licenseplate.LicensePlateItemViewModel;
import com.evverix.evverix.listeners.IndexedClickListener;

public class GuidelineItemBindingImpl extends LicensePlateItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guidelines fill slots 4 and 5; the root and the three text views fill slots 0 to 3.
        sViewsWithIds.put(R.id.guideline_one, 4);
        sViewsWithIds.put(R.id.guideline_two, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public GuidelineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three text views and two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuidelineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters, or text would
        // land in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mLabel.setTag(null);
        this.mCaption.setTag(null);
        this.mValue.setTag(null);
        // The root is kept because visibility and the click listener are bound to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit only; the detail bit 0x1 stays clear until setDetail runs.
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
        // 22 matches the property id that setDetail notifies.
        if (22 == variableId) {
            setDetail((LicensePlateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable LicensePlateItemViewModel Detail) {
        // Stored without updateRegistration, and the local field count is 0, so onFieldChange
        // never hears from this model.
        this.mDetail = Detail;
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
        java.lang.String fCaption = null;
        java.lang.String fLabel = null;
        java.lang.String fValue = null;
        com.evverix.evverix.licenseplate.LicensePlateItemViewModel detail = mDetail;
        boolean hasLabel = false;

        // 0x3 means a new detail or a full rebind. With a null detail, all three strings stay
        // null, labelLength is 0 and hasLabel is false.
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, a registration number "AB12" gives labelLength 4 and hasLabel true,
                // while an empty or null one gives false for the root's visibility binding.
                if (detail != null) {
                    // read detail.label
                    fLabel = detail.getRegistrationNo();
                    // read detail.value
                    fValue = detail.getReference();
                    // read detail.caption
                    fCaption = detail.getContractNo();
                }

                // read detail.label.length()
                int labelLength = (fLabel) != (null) ? (fLabel).length() : 0;
            // read detail.label.length() > 0
            hasLabel = (labelLength) > (0);
        }
        // Repeats the same mask so the values computed above are applied together in one place.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding identical values costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, fLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCaption, fCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValue, fValue);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView0, hasLabel);
        }
        // Set only on the full rebind; a setDetail call alone does not install the listener again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detail
        com.evverix.evverix.licenseplate.LicensePlateItemViewModel detail = mDetail;
        // detail != null
        boolean detailJavaLangObjectNull = false;

        // The click reads the current mDetail; before any detail is set, the click is ignored.
        detailJavaLangObjectNull = (detail) != (null);
        if (detailJavaLangObjectNull) {

            detail.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
