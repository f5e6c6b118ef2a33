/*
 * Binds a BridgeCamViewModel to a layout whose only bound view is an ImageView. The view model's
 * observable String is read and passed, together with the image view, to
 * BindingUtils.loadBridgeCamImage. The view model and that field are each registered for change
 * notices, which set bits in mDirtyFlags that the next executeBindings consumes.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BridgeCamOneFragmentBinding extends FragmentBridgeCamOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds both slots by
        // tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BridgeCamOneFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BridgeCamOneFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are used: 0 for the String field and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full invalidation reloads the image even when
                // no view model is set.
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
        // Id 22 is the only id accepted; setBridgeStatus passes the same id to
        // notifyPropertyChanged.
        if (22 == variableId) {
            setBridgeStatus((com.evverix.evverix.redesign.bridgestatus.BridgeCamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBridgeStatus(@Nullable com.evverix.evverix.redesign.bridgestatus.BridgeCamViewModel BridgeStatus) {
        // Slot 1 follows the view model, so its own change notices with fieldId 0 set bit 0x2.
        updateRegistration(1, BridgeStatus);
        this.mBridgeStatus = BridgeStatus;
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
                return onChangeBridgeStatusCameraImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBridgeStatus((com.evverix.evverix.redesign.bridgestatus.BridgeCamViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBridgeStatusCameraImage(androidx.databinding.ObservableField<java.lang.String> BridgeStatusCameraImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBridgeStatus(com.evverix.evverix.redesign.bridgestatus.BridgeCamViewModel BridgeStatus, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String bridgeStatusCameraImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> bridgeStatusCameraImage = null;
        com.evverix.evverix.redesign.bridgestatus.BridgeCamViewModel bridgeStatus = mBridgeStatus;

        // All three bits fall in 0x7, so any change reruns both the read and the image load. With
        // a null view model or a null field the string stays null, and loadBridgeCamImage is still
        // called with that null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (bridgeStatus != null) {
                        // read bridgeStatus.cameraImage
                        bridgeStatusCameraImage = bridgeStatus.getFirstText();
                    }
                    // The String field is registered as slot 0 on every pass, so a later change to
                    // it sets 0x1 through onChangeBridgeStatusCameraImage.
                    updateRegistration(0, bridgeStatusCameraImage);


                    if (bridgeStatusCameraImage != null) {
                        // read bridgeStatus.cameraImage.get()
                        bridgeStatusCameraImageGet = bridgeStatusCameraImage.get();
                    }
        }
        // The load runs on every pass, whichever of the three bits caused the pass.
        if ((dirtyFlags & 0x7L) != 0) {
            com.evverix.evverix.utils.BindingUtils.loadBridgeCamImage(this.statusIcon, bridgeStatusCameraImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bridgeStatus.cameraImage
        flag 1 (0x2L): bridgeStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
