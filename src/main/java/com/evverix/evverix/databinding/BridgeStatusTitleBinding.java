/*
 * Binds a BridgeCamViewModel to a layout holding one ImageView: setBridgeStatus registers the
 * model and marks it dirty, and the model's secondText field is observed as well. executeBindings
 * reads secondText and passes its value to loadBridgeCamImage, so the image follows that text.
 * Both observed sources and invalidateAll set bits inside mask 0x7, so any of them triggers the
 * same single read and load.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.bridgestatus.BridgeCamViewModel;
import com.evverix.evverix.utils.BindingUtils;

public class BridgeStatusTitleBinding extends AbstractBridgeStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings fills only slot 0, the root layout, and slot 1, the image.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BridgeStatusTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BridgeStatusTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for secondText and 1 for the model itself.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; because it lies in mask 0x7 it makes the first pass
                // load the image even before a model is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id returns false without changing state.
        if (22 == variableId) {
            setBridgeStatus((BridgeCamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBridgeStatus(@Nullable BridgeCamViewModel bridgeStatus) {
        // Local field 1 tracks the model; passing null unregisters the previous one.
        updateRegistration(1, bridgeStatus);
        this.mBridgeStatus = bridgeStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBridgeStatusSecondText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBridgeStatus((BridgeCamViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBridgeStatusSecondText(ObservableField<String> BridgeStatusSecondText, int fieldId) {
        // Only fieldId 0, the whole-object notice ObservableField sends from set, counts; other
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBridgeStatus(BridgeCamViewModel BridgeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        String bridgeStatusSecondTextGet = null;
        BridgeCamViewModel bridgeStatus = mBridgeStatus;
        ObservableField<String> bridgeStatusSecondText = null;

        // Every bit lies in 0x7, so the field is read again for any change; a null model leaves
        // secondText null, which also unregisters local field 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (bridgeStatus != null) {
                    // read bridgeStatus.secondText
                    bridgeStatusSecondText = bridgeStatus.getSecondText();
                }
                updateRegistration(0, bridgeStatusSecondText);


                if (bridgeStatusSecondText != null) {
                    // read bridgeStatus.secondText.get()
                    bridgeStatusSecondTextGet = bridgeStatusSecondText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loadBridgeCamImage is called even when the value is null, for example when no view model
            // has been set yet.
            BindingUtils.loadBridgeCamImage(this.imageView, bridgeStatusSecondTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bridgeStatus.secondText
        flag 1 (0x2L): bridgeStatus
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
