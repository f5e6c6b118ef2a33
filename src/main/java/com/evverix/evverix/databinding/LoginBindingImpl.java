/*
 * Connects the login layout to a LoginViewModel in both directions. Text typed into the two inputs
 * is written back to the view model, and view model changes are pushed into the inputs, the login
 * button and the progress bar. Property notifications and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one step
 * and updates just the views whose masks they hit. Clicks on five views reach onItemClick through
 * IndexedClickListener instances, each built with the index of the view model action it runs.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.core.auth.LoginViewModel;

public class LoginBindingImpl extends LoginDialogBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(R.id.constraintLayout, 9);
        sViewIdMap.put(R.id.login_header, 10);
        sViewIdMap.put(R.id.textView2, 11);
        sViewIdMap.put(R.id.textView3, 12);
        sViewIdMap.put(R.id.input_layout_user, 13);
        sViewIdMap.put(R.id.textView4, 14);
        sViewIdMap.put(R.id.input_layout_password, 15);
        sViewIdMap.put(R.id.login_container, 16);
        sViewIdMap.put(R.id.textView5, 17);
        sViewIdMap.put(R.id.read_more_text, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button loginButton;
    /**
     * Built in the constructor; the number in each field name equals the index its
     * IndexedClickListener is created with, and that index is the case matched in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    // listeners
    // usernameInput is slot 2 of the bindings, the layout's password field, and passwordInput is
    // slot 1, its username field; so each listener writes the view model property of its own view.
    private androidx.databinding.InverseBindingListener usernameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is copied into a local, so a setViewModel running at the same time
            // cannot swap it between the null check and the call.
            String userInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            LoginViewModel loginViewModel = mAuthViewModel;
            boolean viewModelNotNull = false;
            viewModelNotNull = (loginViewModel != null) ? true : false;
            // With no view model bound, the edit is dropped here and the text exists only in the
            // view.
            if (viewModelNotNull) {

                loginViewModel.setPassword(userInputValue);
            }
        }
    };
    /**
     * Same pattern as the listener above, but for passwordInput: its current text is handed to
     * setUsername.
     */
    private androidx.databinding.InverseBindingListener passwordChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String userInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel loginViewModel = mAuthViewModel;

            boolean viewModelNotNull = false;
            viewModelNotNull = loginViewModel != null;

            if (viewModelNotNull) {

                loginViewModel.setUsername(userInputValue);
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags  = -1L;

    /**
     * Splits the inflated root into 19 view slots, using sViewIdMap for the untagged views, then
     * hands the array to the private constructor.
     */
    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewIdMap));
    }
    /**
     * A local field count of 1 reserves a single observed slot, which setViewModel uses for the
     * view model. The bindings indices passed here fix which view each superclass field refers to,
     * so reordering them binds different views.
     */
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[17]
                );
        // Each mapped view's tag is cleared once it has been placed in its slot, leaving the tag
        // free for other uses.
        this.titleText.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.buttonContainer.setTag(null);
        this.logoImage.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickCallback5 = new com.evverix.evverix.listeners.IndexedClickListener(this, 5);
        // Indices match onItemClick's cases: 1 login, 2 password reset, 3 help, 4 registration, 5
        // close.
        clickCallback3 = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
        clickCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        clickCallback4 = new com.evverix.evverix.listeners.IndexedClickListener(this, 4);
        clickCallback2 = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        // Forces a first full pass, which attaches every listener and reads every view model
        // property.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 view model replaced or changed as a whole, 0x2 username, 0x4 password, 0x8
     * login enabled, 0x10 and 0x20 in-progress, 0x40 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because every mask tested in executeBindings
                // contains 0x40, so this one bit already makes every branch run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field holds before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false so the caller knows it was
        // not handled. Passing a non-null object that is not a LoginViewModel under id 22 throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.core.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;    }

    public void setViewModel(@Nullable com.evverix.evverix.core.auth.LoginViewModel ViewModel) {
        // Moves observation of slot 0 to the new view model, so its property notifications arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mAuthViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so the next pass re-reads every property from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under the same id 22 that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evverix.evverix.core.auth.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evverix.evverix.core.auth.LoginViewModel ViewModel, int fieldId) {
        // Field id 0 is a whole-object notification and marks 0x1, which re-reads everything. Each
        // specific id below marks only the bits of the views that depend on it.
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
            synchronized(this) {
                    // Two separate masks read this property, 0x51 for the button and 0x61 for the
                    // progress bar, so both 0x10 and 0x20 are set.
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        // Unknown field ids return false, signalling that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change arriving while the views are
        // being updated therefore sets fresh bits for the next pass instead of being wiped by the
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        // Read once into a local. With no view model every value below keeps its default: null
        // texts, login disabled, not in progress.
        com.evverix.evverix.core.auth.LoginViewModel viewModel = mAuthViewModel;
        boolean viewModelIsInProgressViewModelInProgressForInVisible = false;
        boolean viewModelIsLoginEnabled = false;
        boolean viewModelIsInProgress = false;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each mask is 0x41 plus the property's own bit. For example, a username change
                // sets 0x2, which hits only 0x43, so only the username is read and only
                // passwordInput is updated below.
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
                if ((dirtyFlags & 0x51L) != 0) {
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
                // Reads isInProgress for the progress bar path; it gives the same value as the
                // 0x51 branch when both run in one pass.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel.isInProgress
                        if (viewModel != null) {
                            viewModelIsInProgress = viewModel.isInProgress();
                        }
                }
        }
        // Listeners are attached only on a full pass, which the constructor triggers, so they are
        // installed once and not on every property change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.titleText.setOnClickListener(clickCallback2);
            // The inverse listener goes in the last slot, so every text change in the field calls
            // its onChange and writes back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordChangeListener);
            this.buttonContainer.setOnClickListener(clickCallback3);
            this.logoImage.setOnClickListener(clickCallback5);
            this.loginButton.setOnClickListener(clickCallback1);
            this.footerText.setOnClickListener(clickCallback4);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // usernameInput shows getPassword, the same property its usernameChangeListener writes
            // through setPassword, so the two directions stay paired.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // passwordInput shows getUsername, paired with passwordChangeListener's setUsername.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelUsername);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The progress bar and the login button receive opposite values. For example,
            // isInProgress true gives true here and false to the button at the end of the method.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.progressBar, viewModelIsInProgress);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The button stays disabled while no view model is bound, since
            // viewModelIsLoginEnabled then remains false.
            this.loginButton.setEnabled(viewModelIsLoginEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.loginButton, viewModelIsInProgressViewModelInProgressForInVisible);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        com.evverix.evverix.core.auth.LoginViewModel androidXDatabindingViewDataBindingSafeUnboxAuthViewModel = mAuthViewModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult1 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult2 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult3 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult4 = false;

        // sourceId is the index the clicked view's IndexedClickListener was built with. With no
        // view model bound, or an index outside 1 to 5, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult = androidXDatabindingViewDataBindingSafeUnboxAuthViewModel != null;
                if (androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult) {
                    androidXDatabindingViewDataBindingSafeUnboxAuthViewModel.onLoginClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult1 = androidXDatabindingViewDataBindingSafeUnboxAuthViewModel != null;
                if (androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult1) {
                    androidXDatabindingViewDataBindingSafeUnboxAuthViewModel.openRegistration();
                }
                break;
            }
            case 2: {
                // viewModel != null
                androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult2 = androidXDatabindingViewDataBindingSafeUnboxAuthViewModel != null;
                if (androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult2) {
                    androidXDatabindingViewDataBindingSafeUnboxAuthViewModel.openPasswordReset();
                }
                break;
            }
            case 5: {
                // viewModel != null
                androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult3 = androidXDatabindingViewDataBindingSafeUnboxAuthViewModel != null;
                if (androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult3) {
                    androidXDatabindingViewDataBindingSafeUnboxAuthViewModel.close();
                }
                break;
            }
            case 3: {
                // viewModel != null
                androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult4 = androidXDatabindingViewDataBindingSafeUnboxAuthViewModel != null;
                if (androidXDatabindingViewDataBindingSafeUnboxAuthViewModelResult4) {
                    androidXDatabindingViewDataBindingSafeUnboxAuthViewModel.openHelp();
                }
                break;
            }
        }
    }
}
