/*
 * Keeps a license-plate form and an AddLicensePlateViewModel in sync in both directions using
 * Android data binding. When an observable in the view model fires, onFieldChange sets a bit in
 * mDirtyFlags and a rebind is requested; executeBindings later reads only the flagged values and
 * writes them into the views. In the other direction, five InverseBindingListener fields copy user
 * edits from the spinner, three text fields and the checkbox back into the view model. Four
 * IndexedClickListener instances send clicks to onItemClick, which calls view-model actions.
 * Dirty-flag updates inside methods are made under the object's lock.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

/**
 * Implements ClickCallback so that the IndexedClickListener instances created in the constructor
 * can call onItemClick with their fixed index.
 */
public class AlprLayoutBindingImpl extends AlprFormBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 22 hold views found by id, which leaves 0 to 11 for views that carry
        // bindings; the array size of 23 passed to mapBindings must reach the highest slot, 22.
        sViewsWithIds.put(R.id.tool_bar_bg, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.agreement_header, 14);
        sViewsWithIds.put(R.id.license_plate_header, 15);
        sViewsWithIds.put(R.id.license_plate_input_container, 16);
        sViewsWithIds.put(R.id.country_header, 17);
        sViewsWithIds.put(R.id.end_date_header, 18);
        sViewsWithIds.put(R.id.reference_header, 19);
        sViewsWithIds.put(R.id.reference_input_container, 20);
        sViewsWithIds.put(R.id.terms_text, 21);
        sViewsWithIds.put(R.id.divider, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * iconImage (slot 1) and titleText2 (slot 2) are held only by this class; titleText2 shows the
     * toolbar header, and a click on iconImage leads to onShowDetails.
     */
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView titleText2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener action4Listener;
    /**
     * Each click listener has a fixed index from 1 to 4, and onItemClick uses that index to choose
     * the view-model action.
     */
    @Nullable
    private final android.view.View.OnClickListener action1Listener;
    @Nullable
    private final android.view.View.OnClickListener action2Listener;
    @Nullable
    private final android.view.View.OnClickListener action3Listener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener spinnerListener = new androidx.databinding.InverseBindingListener() {
        // Reads the spinner's selected position and stores it in viewModel.countryIndex; it is
        // registered only on the full-refresh pass of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.countryIndex.get()
            //         is viewModel.countryIndex.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = countrySelect.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryIndex
            androidx.databinding.ObservableField<java.lang.Integer> viewModelCountryIndex = null;
            // viewModel
            com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;
            // viewModel.countryIndex != null
            boolean viewModelCountryIndexJavaLangObjectNull = false;



            // When the view model or its countryIndex field is null, the user's selection is
            // dropped quietly instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryIndex = viewModel.getCountryIndex();

                viewModelCountryIndexJavaLangObjectNull = (viewModelCountryIndex) != (null);
                if (viewModelCountryIndexJavaLangObjectNull) {




                    // The int is boxed to Integer on set; a spinner with no selection reports
                    // AdapterView.INVALID_POSITION (-1), which is stored as it is.
                    viewModelCountryIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies plateEdit's current text into viewModel.endDateText each time its text watcher fires;
     * executeBindings writes endDateText back into plateEdit under bit 0x10, so the two stay
     * paired.
     */
    private androidx.databinding.InverseBindingListener inputTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endDateText.get()
            //         is viewModel.endDateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(plateEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endDateText != null
            boolean viewModelEndDateTextJavaLangObjectNull = false;
            // viewModel.endDateText
            androidx.databinding.ObservableField<java.lang.String> viewModelEndDateText = null;
            // viewModel
            com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;



            // Both the view model and its endDateText field must be non-null; otherwise the edit
            // is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndDateText = viewModel.getEndDateText();

                viewModelEndDateTextJavaLangObjectNull = (viewModelEndDateText) != (null);
                if (viewModelEndDateTextJavaLangObjectNull) {




                    viewModelEndDateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies nameInput's text to the view model through setPlateNumber, a plain setter and not an
     * ObservableField, so only the view model itself needs a null check. The value returns to
     * nameInput only when the view model reports property id 21 (bit 0x200), is replaced, or
     * everything is invalidated.
     */
    private androidx.databinding.InverseBindingListener referenceTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.plateNumber
            //         is viewModel.setPlateNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPlateNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies emailInput's text into viewModel.reference; executeBindings writes reference back
     * into emailInput when bit 0x80 is set.
     */
    private androidx.databinding.InverseBindingListener endDateTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reference.get()
            //         is viewModel.reference.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.reference != null
            boolean viewModelReferenceJavaLangObjectNull = false;
            // viewModel
            com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reference
            androidx.databinding.ObservableField<java.lang.String> viewModelReference = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReference = viewModel.getReference();

                viewModelReferenceJavaLangObjectNull = (viewModelReference) != (null);
                if (viewModelReferenceJavaLangObjectNull) {




                    viewModelReference.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Sends agreeCheckBox's checked state to setOwner. The checkbox is written back from getOwner
     * only under bits 0x100 or 0x400, so owner changes made inside the view model reach the view
     * only when the view model is replaced, notifies with field id 0, or everything is
     * invalidated.
     */
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isOwner
            //         is viewModel.setOwner((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // viewModel
            com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setOwner(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills a 23-slot array, using sViewsWithIds for the
     * views found by id; the private constructor then casts each slot to its view type.
     */
    public AlprLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AlprLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves observable slots 0 to 8, which match the ids passed to updateRegistration
        // and the cases in onFieldChange. The views must be passed in the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[5]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            );
        // mapBindings needed the binding tags only to find these views, so they are cleared here,
        // which leaves the views' tags free.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.photoImage.setTag(null);
        this.countrySelect.setTag(null);
        this.plateEdit.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[2];
        this.titleText2.setTag(null);
        this.nameInput.setTag(null);
        this.progressBar.setTag(null);
        this.emailInput.setTag(null);
        this.agreeCheckBox.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        action4Listener = new com.evverix.evverix.listeners.IndexedClickListener(this, 4);
        // These indexes must match the cases in onItemClick; the listeners are attached to views
        // in executeBindings, not here.
        action1Listener = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        action2Listener = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        action3Listener = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x400 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x400 is part of every mask tested in executeBindings, so this
        // bit alone refreshes every view and attaches every listener, and the other bits add
        // nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set; executeBindings clears the bits, so this turns
        // false once a bind has run.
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
            // Only variable id 22 is recognized, and it is taken as the view model; any other id
            // returns false and leaves the binding unchanged. A value of the wrong type under id
            // 22 fails the cast with ClassCastException.
            if (22 == variableId) {
                setViewModel((com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel ViewModel) {
        // updateRegistration moves slot 8's observation to the new view model before the field is
        // assigned. Null is accepted; executeBindings then writes null text, false flags and index
        // 0 into the views.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every value mask, so the next bind rereads every value from the
            // new view model.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable id 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in a local slot fires; the slot picks a handler
        // that sets that slot's dirty bit. A return of true tells the base class a rebind is
        // needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onHintTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLabelTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onHeaderTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSelectedIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onErrorTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onViewModelChanged((com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, viewModel.contractNumber: only field id 0, the whole-value change an ObservableField
     * sends on set, marks bit 0x1.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContractNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel ViewModel, int fieldId) {
        // Field id 0 (all properties) sets 0x100 and so rereads everything; field id 21 sets only
        // 0x200, which refreshes nameInput from getPlateNumber. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.isSubmitEnabled: sets bit 0x2, which drives submitButton's enabled state.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.isLoading: sets bit 0x4, which drives progressBar through bindVisibility.
     */
    private boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.addButtonText: sets bit 0x8, which drives submitButton's text.
     */
    private boolean onHintTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAddButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.endDateText: sets bit 0x10, which drives plateEdit's text.
     */
    private boolean onLabelTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.toolbarHeader: sets bit 0x20, which drives titleText2.
     */
    private boolean onHeaderTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelToolbarHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.countryIndex: sets bit 0x40, which drives the spinner selection.
     */
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountryIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.reference: sets bit 0x80, which drives emailInput's text.
     */
    private boolean onErrorTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the view model or a field is missing: null text, false
        // flags and index 0.
        java.lang.String viewModelContractNumber = null;
        boolean viewModelIsSubmitEnabled = false;
        com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        java.lang.String viewModelAddButtonText = null;
        java.lang.String viewModelEndDateText = null;
        java.lang.Integer viewModelCountryIndex = null;
        java.lang.String viewModelToolbarHeader = null;
        java.lang.String viewModelReference = null;
        java.lang.String viewModelPlateNumber = null;
        boolean viewModelOwner = false;
        int viewModelCountryIndexInt = 0;

        // 0x7ff covers all eleven flags, 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the value's own bit plus 0x100 (view model replaced) and 0x400 (full
            // refresh); for contractNumber that gives 0x1 | 0x100 | 0x400 = 0x501.
            if ((dirtyFlags & 0x501L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelContractNumberField = null;

                    if (viewModel != null) {
                        // read viewModel.contractNumber
                        viewModelContractNumberField = viewModel.getContractNumber();
                    }
                    // Moves slot 0's observation to the current field object, or drops it when the
                    // field is null, so a replaced ObservableField is followed from now on.
                    updateRegistration(0, viewModelContractNumberField);

                    if (viewModelContractNumberField != null) {
                        viewModelContractNumber = viewModelContractNumberField.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSubmitEnabledField = null;

                    if (viewModel != null) {
                        // read viewModel.isSubmitEnabled
                        viewModelIsSubmitEnabledField = viewModel.isSubmitEnabled();
                    }
                    updateRegistration(1, viewModelIsSubmitEnabledField);

                    // safeUnbox turns a null Boolean, from either a missing field or an empty one,
                    // into false, which disables the button.
                    viewModelIsSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledField != null ? viewModelIsSubmitEnabledField.get() : null);
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingField = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingField = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoadingField);

                    viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingField != null ? viewModelIsLoadingField.get() : null);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddButtonTextField = null;

                    if (viewModel != null) {
                        // read viewModel.addButtonText
                        viewModelAddButtonTextField = viewModel.getAddButtonText();
                    }
                    updateRegistration(3, viewModelAddButtonTextField);

                    if (viewModelAddButtonTextField != null) {
                        viewModelAddButtonText = viewModelAddButtonTextField.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEndDateTextField = null;

                    if (viewModel != null) {
                        // read viewModel.endDateText
                        viewModelEndDateTextField = viewModel.getEndDateText();
                    }
                    updateRegistration(4, viewModelEndDateTextField);

                    if (viewModelEndDateTextField != null) {
                        viewModelEndDateText = viewModelEndDateTextField.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelCountryIndexField = null;

                    if (viewModel != null) {
                        // read viewModel.countryIndex
                        viewModelCountryIndexField = viewModel.getCountryIndex();
                    }
                    updateRegistration(6, viewModelCountryIndexField);

                    if (viewModelCountryIndexField != null) {
                        viewModelCountryIndex = viewModelCountryIndexField.get();
                    }

                    // read safeUnbox(viewModel.countryIndex)
                    viewModelCountryIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountryIndex);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelToolbarHeaderField = null;

                    if (viewModel != null) {
                        // read viewModel.toolbarHeader
                        viewModelToolbarHeaderField = viewModel.getToolbarHeader();
                    }
                    updateRegistration(5, viewModelToolbarHeaderField);

                    if (viewModelToolbarHeaderField != null) {
                        viewModelToolbarHeader = viewModelToolbarHeaderField.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelReferenceField = null;

                    if (viewModel != null) {
                        // read viewModel.reference
                        viewModelReferenceField = viewModel.getReference();
                    }
                    updateRegistration(7, viewModelReferenceField);

                    if (viewModelReferenceField != null) {
                        viewModelReference = viewModelReferenceField.get();
                    }
            }
            // plateNumber is read through a plain getter with no registration; it is reread on
            // 0x200 (view model reported property 21), 0x100 or 0x400.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNumber
                        viewModelPlateNumber = viewModel.getPlateNumber();
                    }
            }
            // getOwner is reread only when 0x100 or 0x400 is set, because no observable slot feeds
            // this value.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOwner
                        viewModelOwner = viewModel.getOwner();
                    }
            }
        }
        // Listeners are attached only under the full-refresh bit, so once per invalidateAll and
        // not on every value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.submitButton.setOnClickListener(action4Listener);
            this.photoImage.setOnClickListener(action3Listener);
            // Only the inverse listener is passed; the selected and nothing-selected callbacks are
            // null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySelect, null, null, spinnerListener);
            this.plateEdit.setOnClickListener(action2Listener);
            // plateEdit has both a click listener (index 2, date picker) and a text watcher that
            // feeds endDateText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plateEdit, null, null, null, inputTextListener);
            this.iconImage.setOnClickListener(action1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, referenceTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, endDateTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // A missing view model or isSubmitEnabled field leaves this false, so the button is
            // disabled.
            this.submitButton.setEnabled(viewModelIsSubmitEnabled);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelAddButtonText);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelContractNumber);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countrySelect, viewModelCountryIndexInt);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text is unchanged, so
            // the text watcher does not send the same value back to the view model in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateEdit, viewModelEndDateText);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelToolbarHeader);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Refreshed on 0x700, which is 0x200 from the view model's property 21 plus the usual
            // 0x100 and 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelPlateNumber);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The visibility change is handled by BindingUtils.bindVisibility, which gets the
            // unboxed isLoading value.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.progressBar, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelReference);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Written from getOwner, so this runs only after a view-model replacement or a full
            // refresh.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelOwner);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShowDetails();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOpenDatePicker();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearSelectedDate();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contractNumber
        flag 1 (0x2L): viewModel.isSubmitEnabled
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.addButtonText
        flag 4 (0x10L): viewModel.endDateText
        flag 5 (0x20L): viewModel.toolbarHeader
        flag 6 (0x40L): viewModel.countryIndex
        flag 7 (0x80L): viewModel.reference
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.plateNumber
        flag 10 (0x400L): null
    flag mapping end*/
}
