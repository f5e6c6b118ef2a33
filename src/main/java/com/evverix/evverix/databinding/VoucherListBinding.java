/*
 * Binds a card with three included voucher rows and a tappable text to a VoucherListViewModel.
 * mapBindings inflates three voucher_item_view rows inside the LinearLayout at index 1 into
 * indices 3 to 5. The constructor keeps these as child bindings tied to this one with
 * setContainedBinding. Bits 0x1, 0x2 and 0x4 of mDirtyFlags track the first, second and third
 * voucher fields, 0x8 the view model and 0x10 a full rebind. executeBindings re-reads only fields
 * whose bits are set, passes each value to its row's setVoucherItem and flushes the rows. A tap on
 * the text calls onViewAllClicked through onItemClick.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class VoucherListBinding extends ItemTextBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // All three includes sit inside the view at index 1 and fill indices 3, 4 and 5 in the
        // order listed; the size 7 matches the bindings array.
        sIncludes.setIncludes(1, new String[] { "voucher_item_view", "voucher_item_view", "voucher_item_view" }, new int[] { 3, 4, 5},
            new int[] { com.evverix.evverix.R.layout.voucher_item_view, com.evverix.evverix.R.layout.voucher_item_view, com.evverix.evverix.R.layout.voucher_item_view});
        sViewsWithIds =
            new android.util.SparseIntArray();
        // The header tile has no expressions and takes index 6.
        sViewsWithIds.put(R.id.header_tile, 6);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @Nullable
    private final com.evverix.evverix.databinding.VoucherItemBinding mVoucherOne;
    @Nullable
    private final com.evverix.evverix.databinding.VoucherItemBinding mVoucherTwo;
    @Nullable
    private final com.evverix.evverix.databinding.VoucherItemBinding mVoucherThree;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public VoucherListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoucherListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, numbered 0 to 3 as onFieldChange dispatches them; slot n sets dirty
        // bit 1 << n.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[1];
        this.mRoot.setTag(null);
        this.mVoucherOne = (com.evverix.evverix.databinding.VoucherItemBinding) bindings[3];
        // Ties each row to this binding as its container, so the row's rebind requests are handled
        // through this parent.
        setContainedBinding(this.mVoucherOne);
        this.mVoucherTwo = (com.evverix.evverix.databinding.VoucherItemBinding) bindings[4];
        setContainedBinding(this.mVoucherTwo);
        this.mVoucherThree = (com.evverix.evverix.databinding.VoucherItemBinding) bindings[5];
        setContainedBinding(this.mVoucherThree);
        this.text.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces pending bits; all masks in executeBindings include 0x10,
                // so the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        // Rows keep separate dirty state and need their own invalidation; executeBindingsOn
        // flushes them at the end of executeBindings.
        mVoucherOne.invalidateAll();
        mVoucherTwo.invalidateAll();
        mVoucherThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any voucher row counts as pending here.
        if (mVoucherOne.hasPendingBindings()) {
            return true;
        }
        if (mVoucherTwo.hasPendingBindings()) {
            return true;
        }
        if (mVoucherThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (22 == variableId) {
                setViewModel((com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel ViewModel) {
        // Slot 3 now watches the new model and stops watching the previous one.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new model re-reads every voucher field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoucherDetailZero((androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem>) object, fieldId);
            case 1 :
                return onChangeVoucherDetailOne((androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem>) object, fieldId);
            case 2 :
                return onChangeVoucherDetailTwo((androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem>) object, fieldId);
            case 3 :
                return onChangeVoucherModel((com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoucherDetailZero(androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem> VoucherDetailZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucherDetailOne(androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem> VoucherDetailOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucherDetailTwo(androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem> VoucherDetailTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucherModel(com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel VoucherModel, int fieldId) {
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
            // Bits are taken and cleared under one lock, so changes made during the pass mark the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so the pass reads one model even if setViewModel runs meanwhile.
        com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel voucherModel = viewModel;
        androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem> viewModelFirstVoucher = null;
        com.evverix.evverix.viewmodels.empty.VoucherItem viewModelFirstVoucherGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem> viewModelSecondVoucher = null;
        com.evverix.evverix.viewmodels.empty.VoucherItem viewModelSecondVoucherGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.empty.VoucherItem> viewModelThirdVoucher = null;
        com.evverix.evverix.viewmodels.empty.VoucherItem viewModelThirdVoucherGet = null;

        // 0x1f is the union of the three read masks 0x19, 0x1a and 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask combines the full-rebind bit 0x10, the model bit 0x8 and one field bit.
            // For example, secondVoucher.set sets 0x2: 0x2 & 0x19 and 0x2 & 0x1c are zero while
            // 0x2 & 0x1a is not, so only the second field is read and only mVoucherTwo is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (voucherModel != null) {
                    // read viewModel.firstVoucher
                    viewModelFirstVoucher = voucherModel.getFirstVoucher();
                }
                // Re-registers slot 0 on every pass, with null when the model or field is missing,
                // so only the current field is observed.
                updateRegistration(0, viewModelFirstVoucher);


                if (viewModelFirstVoucher != null) {
                    // read viewModel.firstVoucher.get()
                    viewModelFirstVoucherGet = viewModelFirstVoucher.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (voucherModel != null) {
                    // read viewModel.secondVoucher
                    viewModelSecondVoucher = voucherModel.getSecondVoucher();
                }
                updateRegistration(1, viewModelSecondVoucher);


                if (viewModelSecondVoucher != null) {
                    // read viewModel.secondVoucher.get()
                    viewModelSecondVoucherGet = viewModelSecondVoucher.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (voucherModel != null) {
                    // read viewModel.thirdVoucher
                    viewModelThirdVoucher = voucherModel.getThirdVoucher();
                }
                updateRegistration(2, viewModelThirdVoucher);


                if (viewModelThirdVoucher != null) {
                    // read viewModel.thirdVoucher.get()
                    viewModelThirdVoucherGet = viewModelThirdVoucher.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing model or field passes null to the row.
            this.mVoucherOne.setVoucherItem(viewModelFirstVoucherGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mVoucherTwo.setVoucherItem(viewModelSecondVoucherGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mVoucherThree.setVoucherItem(viewModelThirdVoucherGet);
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.text.setOnClickListener(mCallback);
        }
        // Flushes each row's pending bindings in this pass, after their items were set above.
        executeBindingsOn(mVoucherOne);
        executeBindingsOn(mVoucherTwo);
        executeBindingsOn(mVoucherThree);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The rows get the same lifecycle owner as the card.
        super.setLifecycleOwner(lifecycleOwner);
        mVoucherOne.setLifecycleOwner(lifecycleOwner);
        mVoucherTwo.setLifecycleOwner(lifecycleOwner);
        mVoucherThree.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onViewAllClicked();
        }
    }
}
