/*
 * Binds a more-menu screen to a MoreViewModel and drives four included menu_item rows, each held
 * as a ClickableTextBinding. On a full invalidate the rows get fixed text from string resources.
 * When the view model is set or notifies, all four rows get its menu click listener, and its
 * authenticated flag sets the visibility of contentFrame. Changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes the bits, updates this layout and then runs each
 * row's own bindings. Invalidation, pending checks and the lifecycle owner are passed on to the
 * four rows.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class MoreMenuBindingImpl extends MoreLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The three menu_item rows in slots 3 to 5 are included inside the
        // view in slot 1, and the row in slot 6 inside the view in slot 2, so mapBindings builds
        // them as child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"menu_item", "menu_item", "menu_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.menu_item,
                R.layout.menu_item,
                R.layout.menu_item});
        sIncludes.setIncludes(2, 
            new String[] {"menu_item"},
            new int[] {6},
            new int[] {R.layout.menu_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo, in slot 7, has an id but no binding expression.
        sViewsWithIds.put(R.id.bridge_logo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (local ids 0 to 5) handled in onFieldChange. The
        // ClickableTextBinding casts take slots 3 to 6, which the included layouts fill.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (com.evverix.evverix.databinding.ClickableTextBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.evverix.evverix.databinding.ClickableTextBinding) bindings[6]
            , (com.evverix.evverix.databinding.ClickableTextBinding) bindings[4]
            , (com.evverix.evverix.databinding.ClickableTextBinding) bindings[3]
            );
        this.contentFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which sets the row texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. The included rows keep their own dirty state,
                // so each one is invalidated on its own.
                mDirtyFlags = 0x40L;
        }
        navBar.invalidateAll();
        footerBar.invalidateAll();
        toolBar.invalidateAll();
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four rows still has unapplied
        // changes, stopping at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; for any other id nothing changes and false is returned.
        if (22 == variableId) {
            setMoreMenuViewModel((com.evverix.evverix.redesign.menu.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreMenuViewModel(@Nullable com.evverix.evverix.redesign.menu.more.MoreViewModel MoreMenuViewModel) {
        // Slot 5 observes the view model. Its bit 0x20 is in masks 0x64 and 0x60, so a new view
        // model re-reads both the authenticated field and the click listener.
        updateRegistration(5, MoreMenuViewModel);
        this.viewModel = MoreMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to the four rows so they observe under the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 3 and 4 are the rows, slot 2 is the authenticated field and slot 5 is the
        // view model. A true return makes the superclass request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItemOne((com.evverix.evverix.databinding.ClickableTextBinding) object, fieldId);
            case 1 :
                return onChangeMenuItemTwo((com.evverix.evverix.databinding.ClickableTextBinding) object, fieldId);
            case 2 :
                return onChangeEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMenuItemThree((com.evverix.evverix.databinding.ClickableTextBinding) object, fieldId);
            case 4 :
                return onChangeMenuItemFour((com.evverix.evverix.databinding.ClickableTextBinding) object, fieldId);
            case 5 :
                return onChangeMoreMenuViewModel((com.evverix.evverix.redesign.menu.more.MoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemOne(com.evverix.evverix.databinding.ClickableTextBinding MenuItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemTwo(com.evverix.evverix.databinding.ClickableTextBinding MenuItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        // Bit 0x4 is part of mask 0x64, so a change here recomputes only the visibility of
        // contentFrame.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemFour(com.evverix.evverix.databinding.ClickableTextBinding MenuItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreMenuViewModel(com.evverix.evverix.redesign.menu.more.MoreViewModel MoreMenuViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemThree(com.evverix.evverix.databinding.ClickableTextBinding MenuItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evverix.evverix.redesign.menu.more.MoreViewModel moreMenuViewModel = viewModel;
        boolean enabledFieldGet = false;
        boolean enabledFieldAndroidDatabindingInverseBaseObservableBooleanEvverixEvverixRedesignMenuMoreMoreViewModelGetAuthenticated = false;
        java.lang.Boolean enabledFieldGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> enabledField = null;
        android.view.View.OnClickListener moreMenuViewModelMenuClickListener = null;

        // 0x64 = 0x40 | 0x20 | 0x4, so authenticated is re-read after invalidateAll, after a new
        // view model, or when the field itself changes.
        if ((dirtyFlags & 0x64L) != 0) {



                    if (moreMenuViewModel != null) {
                        // read moreMenuViewModel.authenticated
                        enabledField = moreMenuViewModel.isAuthenticated();
                    }
                    // Registering even a null field clears slot 2, so the field of a replaced view
                    // model stops driving this binding.
                    updateRegistration(2, enabledField);


                    if (enabledField != null) {
                        // read moreMenuViewModel.authenticated.get()
                        enabledFieldGetJavaLangObjectNull = enabledField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(moreMenuViewModel.authenticated.get())
                    enabledFieldAndroidDatabindingInverseBaseObservableBooleanEvverixEvverixRedesignMenuMoreMoreViewModelGetAuthenticated = androidx.databinding.ViewDataBinding.safeUnbox(enabledFieldGetJavaLangObjectNull);
                    // enabledFieldGet is false whenever the view model, its field or the field's
                    // value is null, because safeUnbox maps null to false.
                    enabledFieldGet = enabledFieldAndroidDatabindingInverseBaseObservableBooleanEvverixEvverixRedesignMenuMoreMoreViewModelGetAuthenticated;
        }
        // 0x60 = 0x40 | 0x20. The listener is not observable, so it is re-read only on a full
        // invalidate or when the view model is set or notifies.
        if ((dirtyFlags & 0x60L) != 0) {



                // read moreMenuViewModel != null ? moreMenuViewModel.getMenuClickListener() : null
                moreMenuViewModelMenuClickListener = ((moreMenuViewModel) != (null)) ? moreMenuViewModel.getMenuClickListener() : null;
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // All four rows share one listener; with no view model each row gets null.
            this.navBar.setClickListener(moreMenuViewModelMenuClickListener);
            this.footerBar.setClickListener(moreMenuViewModelMenuClickListener);
            this.toolBar.setClickListener(moreMenuViewModelMenuClickListener);
            this.headerBar.setClickListener(moreMenuViewModelMenuClickListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The row texts are fixed resources, so they are written only under the
            // full-invalidate bit 0x40.
            this.navBar.setText(getRoot().getResources().getString(R.string.more_menu_setttings));
            this.footerBar.setText(getRoot().getResources().getString(R.string.more_menu_price));
            this.toolBar.setText(getRoot().getResources().getString(R.string.more_menu_customer_service));
            this.headerBar.setText(getRoot().getResources().getString(R.string.log_out_button_text));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shares mask 0x64 with the read above, so enabledFieldGet is only applied after it
            // has been computed in this pass.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.contentFrame, enabledFieldGet);
        }
        // Runs after this binding's own updates, so the rows apply the listener and text handed to
        // them during this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItemOne
        flag 1 (0x2L): menuItemTwo
        flag 2 (0x4L): enabledField
        flag 3 (0x8L): menuItemThree
        flag 4 (0x10L): menuItemFour
        flag 5 (0x20L): moreMenuViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
