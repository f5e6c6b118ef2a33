/*
 * Binds the splash layout to a SplashViewModel and keeps one view, the progress bar, in step with
 * the model's observable loading field. Changes reach executeBindings through three dirty bits: a
 * loading-field change, a new view model, and a full invalidation. setViewModel and onFieldChange
 * only set bits and request a rebind. The actual reads and view updates happen later in
 * executeBindings, which clears the bits under the lock first.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the splash screen: the progress bar is shown while the view model's loading flag is true.
 */
public class SplashBindingImpl extends SplashBindingBase {

    /**
     * No included layouts, so this stays null and mapBindings finds no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that need a reference but have no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image gets slot 2. Slot 0 is the root and slot 1 is the progress bar, which carries
        // a binding expression and is found by its tag.
        sViewsWithIds.put(com.evverix.evverix.R.id.splash_image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 3 slots, using the layout tags and
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only loading is watched, as slot 0. The
        // progress bar in slot 1 goes to the base and is also kept here as mboundView1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so a later
        // lookup does not mistake it for an unbound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it the progress bar would keep the visibility set
        // in the layout until a model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no data source. It only forces a full pass, and because the 0x7 mask
                // in executeBindings includes it, the loading field is read and registered even
                // before any view model is set.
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
        // The only variable id this binding accepts. Any other id returns false and leaves the
        // state unchanged.
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.redesign.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evverix.evverix.redesign.splash.SplashViewModel ViewModel) {
        // Stored first, so the rebind that the dirty bit triggers reads the new model.
        this.vieModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the variable change.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading field registered in executeBindings. Ids that are
                // not handled return false, so no rebind follows.
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Field id 0 means the whole value changed, which ObservableField.set reports. Returning
        // true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        com.evverix.evverix.redesign.splash.SplashViewModel viewModel = vieModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registers slot 0 on every pass. Passing null when the model is missing
                // removes the listener from the previous model's field, so an old model can no
                // longer mark this binding dirty.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or flag counts as not loading.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
