/*
 * Keeps the login dialog's views in step with a LoginViewModel that it observes as local field 0.
 * Property changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose bits were
 * set. Edits in the two text inputs flow back into the view model through inverse listeners. The
 * constructor calls invalidateAll so that the first pass attaches every listener, and later passes
 * leave them in place.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;
import com.evverix.evverix.core.auth.LoginViewModel;

/**
 * Binds the EETS login dialog to a LoginViewModel: two-way customer number and password, the
 * login button and progress bar driven by the view model, and clicks routed through an
 * IndexedClickListener into onItemClick by source id.
 */
public class LoginEetsDialogBindingImpl extends LoginEetsDialogBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    /**
     * Null because the dialog layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sIncludedLayouts = null;
        // Views that have an id but no binding expression, each given a fixed slot from 9 to 17,
        // after the bound views in slots 0 to 8; mapBindings uses this map to place them in the
        // array.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.constraintLayout, 9);
        sViewIdMap.put(R.id.login_header, 10);
        sViewIdMap.put(R.id.header_text, 11);
        sViewIdMap.put(R.id.info_text, 12);
        sViewIdMap.put(R.id.input_layout_user, 13);
        sViewIdMap.put(R.id.username_label, 14);
        sViewIdMap.put(R.id.input_layout_password, 15);
        sViewIdMap.put(R.id.password_label, 16);
        sViewIdMap.put(R.id.login_container, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button loginButton;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.FrameLayout buttonContainer;
    @NonNull
    private final android.widget.TextView readMoreText;
    /**
     * One listener per clickable view, each carrying its source id from 1 to 5; all are created
     * once in the constructor and attached only on the full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    // listeners
    private androidx.databinding.InverseBindingListener usernameChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the username field: it reads the current text and writes it
        // into the view model; with no view model set, the edit stays only in the view.
        @Override
        public void onChange() {
            String userInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            LoginViewModel viewModel = loginViewModel;
            if (viewModel != null) {
                viewModel.setUsername(userInputValue);
            }
        }
    };
    /**
     * Same as the username listener, but for the password field and setPassword.
     */
    private androidx.databinding.InverseBindingListener passwordChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String userInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = loginViewModel;
            if (viewModel != null) {
                viewModel.setPassword(userInputValue);
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags  = -1L;

    /**
     * mapBindings walks the inflated view tree and fills an 18-entry array, one slot per bound or
     * id-mapped view, which the private constructor then casts into fields.
     */
    public LoginEetsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewIdMap));
    }
    /**
     * The 1 passed to super is the number of observed local fields; only the view model, at index
     * 0, is watched.
     */
    private LoginEetsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[17]
                );
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.logoImage.setTag(null);
        this.progressBar.setTag(null);
        // The root and the views declared only in this class are read from their slots; titleText
        // reads slot 5, the same view passed to super in that position.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.buttonContainer = (android.widget.FrameLayout) bindings[6];
        this.buttonContainer.setTag(null);
        this.readMoreText = (android.widget.TextView) bindings[7];
        this.readMoreText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback5 = new com.evverix.evverix.listeners.IndexedClickListener(this, 5);
        clickCallback3 = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
        clickCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        clickCallback4 = new com.evverix.evverix.listeners.IndexedClickListener(this, 4);
        clickCallback2 = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        // Replaces the all-ones starting value of the dirty flags with just the full-rebind bit
        // and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Bit 0x40 is in every mask checked in executeBindings, so setting it alone redraws every view
     * and also reattaches the listeners, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to take and clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is accepted here and routed to setViewModel; any other id returns false,
     * so the caller learns that the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.core.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is in every value mask, so username, password, progress and enabled state are all
     * reread from the new model on the next pass.
     */
    public void setViewModel(@Nullable com.evverix.evverix.core.auth.LoginViewModel ViewModel) {
        // Moves the property-change registration at local field 0 to the new model, so changes on
        // the old model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.loginViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; only local field 0, the view model, is
     * registered, so any other index reports nothing handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evverix.evverix.core.auth.LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view-model property id to dirty bits and returns true when the views depend on it;
     * any other id leaves the flags alone and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModel(com.evverix.evverix.core.auth.LoginViewModel ViewModel, int fieldId) {
        // Id 0 means the whole object changed, so it sets the same bit as replacing the view model
        // and every value is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // username
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // password
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // login enabled
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // in progress, drives both the button and the progress bar
        else if (fieldId == 3) {
            // Two bits are set because the in-progress value feeds two bindings, the progress bar
            // and the button visibility; both bits fall inside mask 0x71.
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 view model, 0x2 username, 0x4 password, 0x8 login enabled, 0x10 and 0x20 in
     * progress, 0x40 full rebind. Each view update runs only if its mask shares a bit with the
     * flags taken here.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized step, so a change that arrives
        // during this pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        // With no view model, every read below is skipped, and the views get null text, a disabled
        // login button and an in-progress value of false.
        com.evverix.evverix.core.auth.LoginViewModel viewModel = loginViewModel;
        boolean viewModelIsInProgressViewModelInProgressForInVisible = false;
        boolean viewModelIsLoginEnabled = false;
        boolean viewModelIsInProgress = false;

        // 0x7f covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoginEnabled
                            viewModelIsLoginEnabled = viewModel.isLoginEnabled();
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.getUsername();
                        }
                }
                // Example: fieldId 3 sets 0x30, which meets 0x71 but not 0x49, 0x43 or 0x45, so
                // only isInProgress is reread and only the two visibility bindings below run; the
                // button's enabled state is left as it was.
                if ((dirtyFlags & 0x71L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isInProgress
                            viewModelIsInProgress = viewModel.isInProgress();
                        }


                        // read !viewModel.isInProgress
                        viewModelIsInProgressViewModelInProgressForInVisible = !viewModelIsInProgress;
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.titleText.setOnClickListener(clickCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordChangeListener);
            this.buttonContainer.setOnClickListener(clickCallback3);
            this.logoImage.setOnClickListener(clickCallback5);
            this.loginButton.setOnClickListener(clickCallback1);
            this.readMoreText.setOnClickListener(clickCallback4);
        }
        // TextViewBindingAdapter.setText leaves the field alone when its text already equals the
        // value, so text that came from the user's own typing is not written back over the field.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsername);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        // The progress bar and the login button always receive opposite values, so at any moment
        // exactly one of them is bound as in progress.
        if ((dirtyFlags & 0x71L) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.progressBar, viewModelIsInProgress);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.loginButton, viewModelIsInProgressViewModelInProgressForInVisible);
        }
        // The enabled state is refreshed only on bit 0x8, 0x1 or 0x40 and is untouched by the
        // progress bits.
        if ((dirtyFlags & 0x49L) != 0) {

            this.loginButton.setEnabled(viewModelIsLoginEnabled);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // The view model is read at click time, so a model set after the listeners were attached
        // is the one that receives the click.
        com.evverix.evverix.core.auth.LoginViewModel viewModel = loginViewModel;
        // Clicks made before any view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // 1 login button, 2 forgotten password, 3 help, 4 sign up, 5 close.
        switch(sourceId) {
            case 1: {
                viewModel.onLoginClicked();
                break;
            }
            case 2: {
                viewModel.openPasswordReset();
                break;
            }
            case 3: {
                viewModel.openHelp();
                break;
            }
            case 4: {
                viewModel.openRegistration();
                break;
            }
            case 5: {
                viewModel.close();
                break;
            }
        }
    }
}
