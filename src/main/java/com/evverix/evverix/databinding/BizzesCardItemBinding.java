/*
 * Binds a card holding three included item layouts to a BizzSelectionViewModel. Each of the view
 * model's three ObservableField<BizzItem> values is read and handed to the matching included
 * BizzItemViewBinding, and a click on the title text calls the view model's onContinue. Change
 * notices reach onFieldChange, which sets a bit in mDirtyFlags; executeBindings later takes and
 * clears those bits and redoes only the work that their masks cover. Invalidation, pending-binding
 * checks, the lifecycle owner and binding execution are all forwarded to the three children, so
 * the card and its items refresh together.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class BizzesCardItemBinding extends CardItemBase implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots are mapped from the layout. Slots 1, 2 and 3 are the FrameLayouts
        // that each include bizz_item_view, and the included bindings land in slots 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"bizz_item_view"},
            new int[] {5},
            new int[] {R.layout.bizz_item_view});
        sIncludes.setIncludes(2, 
            new String[] {"bizz_item_view"},
            new int[] {6},
            new int[] {R.layout.bizz_item_view});
        sIncludes.setIncludes(3, 
            new String[] {"bizz_item_view"},
            new int[] {7},
            new int[] {R.layout.bizz_item_view});
        // Views found by id rather than by tag get slots 8 to 14. They reach the base class
        // through the constructor casts but get no binding expressions in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_tile, 8);
        sViewsWithIds.put(R.id.guideline_one, 9);
        sViewsWithIds.put(R.id.guideline_two, 10);
        sViewsWithIds.put(R.id.column_1, 11);
        sViewsWithIds.put(R.id.column_2, 12);
        sViewsWithIds.put(R.id.column_3, 13);
        sViewsWithIds.put(R.id.divider_list, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public BizzesCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 15-slot array that the private constructor
        // then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BizzesCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable local fields, matching ids 0 to 6 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13], (android.view.View) bindings[14], (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10], (android.widget.TextView) bindings[8], (com.evverix.evverix.databinding.BizzItemViewBinding) bindings[5]
            , (com.evverix.evverix.databinding.BizzItemViewBinding) bindings[6], (com.evverix.evverix.databinding.BizzItemViewBinding) bindings[7], (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.cardRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings wires the click listener and reads
        // all three items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but 0x80 falls inside every mask tested in executeBindings
                // (0xf8, 0xa8, 0xb0, 0xe0). So a full invalidation re-reads all three items as
                // well as reattaching the listener.
                mDirtyFlags = 0x80L;
        }
        // Each child keeps its own dirty flags, so the children have to be invalidated separately.
        firstBizzItem.invalidateAll();
        secondBizzItem.invalidateAll();
        thirdBizzItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. Then each child is asked, so
        // a pending change in any included item makes the whole card report pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstBizzItem.hasPendingBindings()) {
            return true;
        }
        if (secondBizzItem.hasPendingBindings()) {
            return true;
        }
        if (thirdBizzItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type for id 22 fails on the cast.
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.account.bizz.BizzSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evverix.evverix.account.bizz.BizzSelectionViewModel ViewModel) {
        // Registering the view model as local field 5 makes its own change notices arrive in
        // onFieldChange. Re-registering slot 5 replaces the listener held for any earlier view
        // model.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in all of 0xa8, 0xb0 and 0xe0, so a new view model causes all three items
            // to be re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // base class that a rebind is needed; false means the notice is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstChild((com.evverix.evverix.databinding.BizzItemViewBinding) object, fieldId);
            case 1 :
                return onChangeSecondChild((com.evverix.evverix.databinding.BizzItemViewBinding) object, fieldId);
            case 2 :
                return onChangeThirdChild((com.evverix.evverix.databinding.BizzItemViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFirstBizz((androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondBizz((androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.evverix.evverix.account.bizz.BizzSelectionViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelThirdBizz((androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstChild(com.evverix.evverix.databinding.BizzItemViewBinding firstChild, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets a bit; a notice for any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2 and 0x4 fall in none of executeBindings' masks. They only make
                    // hasPendingBindings true and trigger a pass, whose executeBindingsOn calls
                    // refresh the children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondChild(com.evverix.evverix.databinding.BizzItemViewBinding secondChild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdChild(com.evverix.evverix.databinding.BizzItemViewBinding thirdChild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstBizz(androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem> viewModelFirstBizz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies only in 0xa8, so a new value in firstBizz re-reads just the first
                    // item.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondBizz(androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem> viewModelSecondBizz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 lies only in 0xb0, which limits the refresh to the second item.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.evverix.evverix.account.bizz.BizzSelectionViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A notice from the view model itself reuses 0x20, the same bit that
                    // setViewModel sets, so all three items are re-read.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdBizz(androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem> viewModelThirdBizz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 lies only in 0xe0, which limits the refresh to the third item.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included item, so the children observe under the
        // lifecycle that this binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        firstBizzItem.setLifecycleOwner(lifecycleOwner);
        secondBizzItem.setLifecycleOwner(lifecycleOwner);
        thirdBizzItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evverix.evverix.account.bizz.BizzItem viewModelFirstBizzGet = null;
        com.evverix.evverix.account.bizz.BizzSelectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem> viewModelThirdBizz = null;
        com.evverix.evverix.account.bizz.BizzItem viewModelSecondBizzGet = null;
        com.evverix.evverix.account.bizz.BizzItem viewModelThirdBizzGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem> viewModelFirstBizz = null;
        androidx.databinding.ObservableField<com.evverix.evverix.account.bizz.BizzItem> viewModelSecondBizz = null;

        // 0xf8 covers bits 3 to 7, which are all the bits that lead to reading the view model.
        // Passes marked only by the child bits 0 to 2 skip straight to executeBindingsOn.
        if ((dirtyFlags & 0xf8L) != 0) {


            // Example: after setViewModel only 0x20 is set. 0x20 & 0xa8 is nonzero, so firstBizz
            // is fetched, registered as field 3 and its current value taken.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstBizz
                        viewModelFirstBizz = viewModel.getFirstBizz();
                    }
                    // Registration runs even when the field is null, which replaces whatever slot
                    // 3 listened to before.
                    updateRegistration(3, viewModelFirstBizz);


                    if (viewModelFirstBizz != null) {
                        // read viewModel.firstBizz.get()
                        viewModelFirstBizzGet = viewModelFirstBizz.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondBizz
                        viewModelSecondBizz = viewModel.getSecondBizz();
                    }
                    updateRegistration(4, viewModelSecondBizz);


                    if (viewModelSecondBizz != null) {
                        // read viewModel.secondBizz.get()
                        viewModelSecondBizzGet = viewModelSecondBizz.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdBizz
                        viewModelThirdBizz = viewModel.getThirdBizz();
                    }
                    updateRegistration(6, viewModelThirdBizz);


                    if (viewModelThirdBizz != null) {
                        // read viewModel.thirdBizz.get()
                        viewModelThirdBizzGet = viewModelThirdBizz.get();
                    }
            }
        }
        // A null view model or a null field yields a null item, and that null is still passed to
        // the child.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.firstBizzItem.setViewModel(viewModelFirstBizzGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.secondBizzItem.setViewModel(viewModelSecondBizzGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.thirdBizzItem.setViewModel(viewModelThirdBizzGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on bit 0x80, which invalidateAll sets, so the listener is attached on
            // full invalidations and not on each data change.
            this.titleText.setOnClickListener(mCallback22);
        }
        // Each child's pending bindings run in this same pass, even when no bit of this binding
        // was set.
        executeBindingsOn(firstBizzItem);
        executeBindingsOn(secondBizzItem);
        executeBindingsOn(thirdBizzItem);
    }
    // callback impls
    @Override
    public final void onItemClick(int viewId, @NonNull android.view.View view) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing.
        // viewId is not checked; the only listener created here has index 1.
        com.evverix.evverix.account.bizz.BizzSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstBizzItem
        flag 1 (0x2L): secondBizzItem
        flag 2 (0x4L): thirdBizzItem
        flag 3 (0x8L): viewModel.firstBizz
        flag 4 (0x10L): viewModel.secondBizz
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.thirdBizz
        flag 7 (0x80L): null
    flag mapping end*/
}
