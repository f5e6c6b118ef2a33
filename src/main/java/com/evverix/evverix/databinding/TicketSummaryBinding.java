/*
 * Binds a card holding three included license plate rows and two buttons to a
 * LicensePlatesViewModel. mapBindings inflates a licenseplate_item_view row inside each frame at
 * indices 1 to 3 into indices 6 to 8, and the constructor passes those child bindings with the
 * other views to LicenseplacesCardItemBinding. Bits in mDirtyFlags stand for observable slots 0 to
 * 6, plus 0x80 for a full rebind. executeBindings re-reads only the plate fields whose bits are
 * set and hands each value to its row's setDetail. It then wires both buttons, enables the left
 * one from isAddAllowed and flushes all three rows.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class TicketSummaryBinding extends LicenseplacesCardItemBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 16 to match the bindings array; each setIncludes maps the single include inside
        // the frame at index 1, 2 or 3 to index 6, 7 or 8.
        sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] { "licenseplate_item_view" }, new int[] { 6},
                new int[] { com.evverix.evverix.R.layout.licenseplate_item_view});
        sIncludes.setIncludes(2, new String[] { "licenseplate_item_view" }, new int[] { 7},
                new int[] { com.evverix.evverix.R.layout.licenseplate_item_view});
        sIncludes.setIncludes(3, new String[] { "licenseplate_item_view" }, new int[] { 8},
                new int[] { com.evverix.evverix.R.layout.licenseplate_item_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take indices 9 to 15.
        sViewsWithIds.put(R.id.header_tile, 9);
        sViewsWithIds.put(R.id.guideline_one, 10);
        sViewsWithIds.put(R.id.guideline_two, 11);
        sViewsWithIds.put(R.id.column_1, 12);
        sViewsWithIds.put(R.id.column_2, 13);
        sViewsWithIds.put(R.id.column_3, 14);
        sViewsWithIds.put(R.id.divider_list, 15);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout mFrameOne;
    @NonNull
    private final android.widget.FrameLayout mFrameTwo;
    @NonNull
    private final android.widget.FrameLayout mFrameThree;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;

    public TicketSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TicketSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, numbered 0 to 6 as onFieldChange dispatches them;
        // slot n sets dirty bit 1 << n.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.evverix.evverix.databinding.LicensePlateItemBinding) bindings[6]
            , (com.evverix.evverix.databinding.LicensePlateItemBinding) bindings[7]
            , (com.evverix.evverix.databinding.LicensePlateItemBinding) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.card.setTag(null);
        this.leftButton.setTag(null);
        // The frames holding the included rows are kept here rather than passed to the base class.
        this.mFrameOne = (android.widget.FrameLayout) bindings[1];
        this.mFrameOne.setTag(null);
        this.mFrameTwo = (android.widget.FrameLayout) bindings[2];
        this.mFrameTwo.setTag(null);
        this.mFrameThree = (android.widget.FrameLayout) bindings[3];
        this.mFrameThree.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTwo = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        mCallbackOne = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces pending bits; every mask in executeBindings includes
                // 0x80, so the next pass redoes all work.
                mDirtyFlags = 0x80L;
        }
        // Each row keeps its own dirty state, so it is invalidated separately; executeBindingsOn
        // at the end of executeBindings flushes it.
        firstIncluded.invalidateAll();
        secondIncluded.invalidateAll();
        thirdIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending for the card.
        if (firstIncluded.hasPendingBindings()) {
            return true;
        }
        if (secondIncluded.hasPendingBindings()) {
            return true;
        }
        if (thirdIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Uses variable id 22, as the other bindings here do; any other id returns false.
            if (22 == variableId) {
                setViewModel((com.evverix.evverix.licenseplate.LicensePlatesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evverix.evverix.licenseplate.LicensePlatesViewModel ViewModel) {
        // Observes the new model in slot 6 and drops the old one, so the new model's whole-object
        // notices set 0x40 through onChangeSummary.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so a new model re-reads isAddAllowed and all three
            // plates.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((com.evverix.evverix.databinding.LicensePlateItemBinding) object, fieldId);
            case 1 :
                return onChangeFieldTwo((androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel>) object, fieldId);
            case 2 :
                return onChangeFieldFour((androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel>) object, fieldId);
            case 3 :
                return onChangeItemBindingThree((com.evverix.evverix.databinding.LicensePlateItemBinding) object, fieldId);
            case 4 :
                return onChangeItemBindingAlt((com.evverix.evverix.databinding.LicensePlateItemBinding) object, fieldId);
            case 5 :
                return onChangeFieldFive((androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel>) object, fieldId);
            case 6 :
                return onChangeSummary((com.evverix.evverix.licenseplate.LicensePlatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(com.evverix.evverix.databinding.LicensePlateItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldTwo(androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel> FieldTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldFour(androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel> FieldFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBindingThree(com.evverix.evverix.databinding.LicensePlateItemBinding ItemBindingThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBindingAlt(com.evverix.evverix.databinding.LicensePlateItemBinding ItemBindingAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldFive(androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel> FieldFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(com.evverix.evverix.licenseplate.LicensePlatesViewModel Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean summaryIsAddAllowed = false;
        // Local copy, so the whole pass works on one model even if setViewModel runs meanwhile.
        com.evverix.evverix.licenseplate.LicensePlatesViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel> viewModelThirdPlate = null;
        com.evverix.evverix.licenseplate.LicensePlateItemViewModel viewModelThirdPlateGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel> viewModelFirstPlate = null;
        com.evverix.evverix.licenseplate.LicensePlateItemViewModel viewModelFirstPlateGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.licenseplate.LicensePlateItemViewModel> viewModelSecondPlate = null;
        com.evverix.evverix.licenseplate.LicensePlateItemViewModel viewModelSecondPlateGet = null;

        // 0xe6 is the union of the four read masks below: 0xc0, 0xc2, 0xc4 and 0xe0.
        if ((dirtyFlags & 0xe6L) != 0) {


            // isAddAllowed has no slot of its own; it is re-read only on a new model or a
            // model-wide notice (0x40) or a full rebind (0x80), and stays false with no model.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    summaryIsAddAllowed = viewModel.isAddAllowed();
                }
            }
            // The third plate field lives in slot 1 (bit 0x2). For example, thirdPlate.set sets
            // 0x2; 0x2 & 0xc2 is nonzero while 0x2 & 0xc4, 0xe0 and 0xc0 are zero, so only this
            // block and thirdIncluded.setDetail run.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelThirdPlate = viewModel.getThirdPlate();
                }
                // Re-registers slot 1 on every pass, with null when the model or field is missing,
                // so only the current field is observed.
                updateRegistration(1, viewModelThirdPlate);


                if (viewModelThirdPlate != null) {
                    viewModelThirdPlateGet = viewModelThirdPlate.get();
                }
            }
            // First plate: slot 2, bit 0x4, mask 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    viewModelFirstPlate = viewModel.getFirstPlate();
                }
                updateRegistration(2, viewModelFirstPlate);


                if (viewModelFirstPlate != null) {
                    viewModelFirstPlateGet = viewModelFirstPlate.get();
                }
            }
            // Second plate: slot 5, bit 0x20, mask 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    viewModelSecondPlate = viewModel.getSecondPlate();
                }
                updateRegistration(5, viewModelSecondPlate);


                if (viewModelSecondPlate != null) {
                    viewModelSecondPlateGet = viewModelSecondPlate.get();
                }
            }
        }
        // Each row is updated only under its own mask, so a change to one plate leaves the other
        // rows alone; a missing model or field passes null to setDetail.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.firstIncluded.setDetail(viewModelFirstPlateGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.secondIncluded.setDetail(viewModelSecondPlateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.thirdIncluded.setDetail(viewModelThirdPlateGet);
        }
        // Click listeners are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.leftButton.setOnClickListener(mCallbackOne);
            this.rightButton.setOnClickListener(mCallbackTwo);
        }
        // Same mask as the isAddAllowed read, so when this runs with a null model the button is
        // disabled.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.leftButton.setEnabled(summaryIsAddAllowed);
        }
        // Runs the rows' pending bindings in this same pass, after their details were set above.
        executeBindingsOn(firstIncluded);
        executeBindingsOn(secondIncluded);
        executeBindingsOn(thirdIncluded);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included rows use the same lifecycle as the card.
        super.setLifecycleOwner(lifecycleOwner);
        firstIncluded.setLifecycleOwner(lifecycleOwner);
        secondIncluded.setLifecycleOwner(lifecycleOwner);
        thirdIncluded.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evverix.evverix.licenseplate.LicensePlatesViewModel viewModel = this.viewModel;



        // 1 is the left button (add) and 2 the right button (close); a tap with no model set, or
        // with any other id, does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClose();
                }
                break;
            }
        }
    }
}
