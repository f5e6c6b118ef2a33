/*
 * Keeps the plate detail views in step with the view model through a dirty-flag bitmask.
 * setViewModel and onFieldChange set bits under the object lock and request a rebind.
 * executeBindings later takes and clears the bits, and re-reads and re-sets only the views whose
 * mask overlaps them. Each ObservableField is registered in its own local slot (0 to 6) and the
 * view model in slot 7, so a change arrives in onFieldChange under that slot number.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

/**
 * Binds the licence plate detail screen to an AddLicensePlateViewModel in edit mode: the plate's
 * texts, the delete button (which asks for confirmation through onBack) and the back icon.
 */
public class AlprDetailFragmentBinding extends AlprLayoutBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 10 to 16 of the 17-slot array
        // that mapBindings fills. Slots 0 to 9 hold the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_bg, 10);
        sViewsWithIds.put(R.id.terms_header, 11);
        sViewsWithIds.put(R.id.license_plate_header, 12);
        sViewsWithIds.put(R.id.reference_header, 13);
        sViewsWithIds.put(R.id.end_date_header, 14);
        sViewsWithIds.put(R.id.terms_text, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView8;
    // The contract number: bound text, kept here because the base does not store detailText.
    @NonNull
    private final android.widget.TextView detailText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AlprDetailFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views indexed by slot. The private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AlprDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count: one slot for each of the seven observable fields plus one
        // for the view model, matching the ids onFieldChange switches over.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the binding tags that mapBindings matched on. setRootTag then marks root as
        // belonging to this binding.
        this.countryText.setTag(null);
        this.endDateText.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.plateText.setTag(null);
        this.progressBar.setTag(null);
        this.referenceText.setTag(null);
        // Slot 3 is also passed to the base constructor, so detailText and that base view are the
        // same TextView.
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        mCallback2 = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        // Replaces the all-ones initial flags with flag 9, so the first executeBindings sets every
        // text and both listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because flag 9 (0x200) is in every mask executeBindings
                // tests, so it alone re-runs every block. For example, 0x200 & 0x281 is nonzero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is BR.viewModel. Any other id is not applied, and the method returns false.
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel ViewModel) {
        // Registering slot 7 moves the observer from the previous model to this one, and a null
        // model just drops it. Flag 7 (0x80) is in every field mask, so the next rebind re-reads
        // all seven fields and the plate number.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's own observers that viewModel changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and ids outside 0 to 7 are
        // ignored. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContractNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeleteButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDeleting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelToolbarHeader, int fieldId) {
        // An ObservableField reports its own set with property id 0, so only that id marks the
        // header dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelContractNumber, int fieldId) {
        // Follows the header pattern: id 0 sets flag 1, which only the contract number block
        // tests, together with flags 7 and 9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReference(androidx.databinding.ObservableField<java.lang.String> ViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelDeleteButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleting(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel ViewModel, int fieldId) {
        // Id 0 means every property of the model changed, so flag 7 refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 21 = plateNumber, a @Bindable property of the view model.
        else if (fieldId == 21) {
            // Flag 8 (0x100) appears only in mask 0x380, so this change re-reads just the plate
            // number without touching the seven observable fields.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being set adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelToolbarHeader = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContractNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReference = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeleteButtonText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDeleting = null;
        java.lang.String viewModelToolbarHeaderGet = null;
        java.lang.String viewModelContractNumberGet = null;
        java.lang.String viewModelCountryTitleGet = null;
        java.lang.String viewModelReferenceGet = null;
        java.lang.String viewModelEndDateTextGet = null;
        java.lang.String viewModelDeleteButtonTextGet = null;
        java.lang.Boolean viewModelIsDeletingGet = null;
        java.lang.String viewModelPlateNumber = null;

        // 0x3ff covers all ten flags, so with no flag set nothing is read and nothing is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x281 is flag 0 (the field), flag 7 (the model) and flag 9 (full invalidation).
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarHeader
                        viewModelToolbarHeader = viewModel.getToolbarHeader();
                    }
                    // Re-registering on each pass follows the model if it now returns a different
                    // ObservableField object. With no model the field is null and slot 0 is
                    // unregistered.
                    updateRegistration(0, viewModelToolbarHeader);


                    // A null field leaves the value null, so the header text is set to null.
                    if (viewModelToolbarHeader != null) {
                        // read viewModel.toolbarHeader.get()
                        viewModelToolbarHeaderGet = viewModelToolbarHeader.get();
                    }
            }
            // Mask 0x282 is flag 1 plus flags 7 and 9. Masks 0x284, 0x288, 0x290, 0x2a0 and 0x2c0
            // have the same shape for flags 2 to 6.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contractNumber
                        viewModelContractNumber = viewModel.getContractNumber();
                    }
                    updateRegistration(1, viewModelContractNumber);


                    if (viewModelContractNumber != null) {
                        // read viewModel.contractNumber.get()
                        viewModelContractNumberGet = viewModelContractNumber.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryTitle
                        viewModelCountryTitle = viewModel.getCountryTitle();
                    }
                    updateRegistration(2, viewModelCountryTitle);


                    if (viewModelCountryTitle != null) {
                        // read viewModel.countryTitle.get()
                        viewModelCountryTitleGet = viewModelCountryTitle.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reference
                        viewModelReference = viewModel.getReference();
                    }
                    updateRegistration(3, viewModelReference);


                    if (viewModelReference != null) {
                        // read viewModel.reference.get()
                        viewModelReferenceGet = viewModelReference.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateText
                        viewModelEndDateText = viewModel.getEndDateText();
                    }
                    updateRegistration(4, viewModelEndDateText);


                    if (viewModelEndDateText != null) {
                        // read viewModel.endDateText.get()
                        viewModelEndDateTextGet = viewModelEndDateText.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteButtonText
                        viewModelDeleteButtonText = viewModel.getDeleteButtonText();
                    }
                    updateRegistration(5, viewModelDeleteButtonText);


                    if (viewModelDeleteButtonText != null) {
                        // read viewModel.deleteButtonText.get()
                        viewModelDeleteButtonTextGet = viewModelDeleteButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeleting
                        viewModelIsDeleting = viewModel.isDeleting();
                    }
                    // Slot 6 holds the Boolean field, so a change to it sets flag 6 and refreshes
                    // only the progress bar.
                    updateRegistration(6, viewModelIsDeleting);


                    if (viewModelIsDeleting != null) {
                        // read viewModel.isDeleting.get()
                        viewModelIsDeletingGet = viewModelIsDeleting.get();
                    }
            }
            // The plate number comes from a plain getter, not an observable field, so no slot is
            // registered. It is re-read only on flag 7, 8 or 9.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNumber
                        viewModelPlateNumber = viewModel.getPlateNumber();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {
            // Views are set after all reads and under the same masks, so a view is touched only
            // when its own input, the model, or a full invalidation is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelToolbarHeaderGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelContractNumberGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, viewModelCountryTitleGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, viewModelReferenceGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, viewModelEndDateTextGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // mboundView8 is the delete button, which also gets mCallback2 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDeleteButtonTextGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // safeUnbox turns a null Boolean into false before it reaches the visibility helper.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.progressBar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeletingGet));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Gets the value read from the plain getter, so it changes only when flag 7, 8 or 9
            // was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, viewModelPlateNumber);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full invalidation (flag 9), since they do not
            // depend on the model.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Source 1 comes from mCallback1 on the image view mboundView1, and source 2 from
        // mCallback2 on the button mboundView8. Other ids are ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowDetails();
                }
                break;
            }
            case 2: {
                // onBack asks the screen for the delete confirmation.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarHeader
        flag 1 (0x2L): viewModel.contractNumber
        flag 2 (0x4L): viewModel.countryTitle
        flag 3 (0x8L): viewModel.reference
        flag 4 (0x10L): viewModel.endDateText
        flag 5 (0x20L): viewModel.deleteButtonText
        flag 6 (0x40L): viewModel.isDeleting
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.plateNumber
        flag 9 (0x200L): null
    flag mapping end*/
}
