/*
 * Binds a card of four included usage rows to a UsageListViewModel. Each row takes its item from
 * one of the model's four ObservableFields. Each observed source has a dirty bit. When
 * executeBindings runs, it reads a field only if that field's bit, the view model bit or the
 * full-invalidation bit is set. It then pushes the result into the matching row binding and runs
 * every row's pending bindings in the same pass. A click on the details label goes through an
 * IndexedClickListener to onItemClick, which calls onDetailsClicked when a view model is present.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

/**
 * Binds the usages card: up to four included usage rows from a UsageListViewModel, and the details
 * link that calls onDetailsClicked.
 */
public class UsagesCardItemBinding extends GuideCardsBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    /**
     * The array has 17 slots. Containers at slots 1 to 4 each hold one included usage_item_view,
     * whose bindings land in slots 6 to 9. For example, the include inside the slot-1 container
     * becomes slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
            new String[] {"usage_item_view"},
            new int[] {6},
            new int[] {R.layout.usage_item_view});
        sIncludes.setIncludes(2,
            new String[] {"usage_item_view"},
            new int[] {7},
            new int[] {R.layout.usage_item_view});
        sIncludes.setIncludes(3,
            new String[] {"usage_item_view"},
            new int[] {8},
            new int[] {R.layout.usage_item_view});
        sIncludes.setIncludes(4,
            new String[] {"usage_item_view"},
            new int[] {9},
            new int[] {R.layout.usage_item_view});
        // Views that are only referenced take slots 10 to 16. Slots 0 and 5 are tagged views with
        // expressions, the card and its label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_tile, 10);
        sViewsWithIds.put(R.id.guideline_one, 11);
        sViewsWithIds.put(R.id.guideline_two, 12);
        sViewsWithIds.put(R.id.column_1, 13);
        sViewsWithIds.put(R.id.column_2, 14);
        sViewsWithIds.put(R.id.column_3, 15);
        sViewsWithIds.put(R.id.divider_list, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UsagesCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must match the size used when building sIncludes, or the slot indexes above would
        // overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UsagesCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 covers local fields 0 to 8 handled in onFieldChange. The row bindings are passed
        // from slots 9, 6, 8 and 7 in that order. Their positions must follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.evverix.evverix.databinding.ItemViewBinding) bindings[9]
            , (com.evverix.evverix.databinding.ItemViewBinding) bindings[6]
            , (com.evverix.evverix.databinding.ItemViewBinding) bindings[8]
            , (com.evverix.evverix.databinding.ItemViewBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The card and its label are the base class's fields for slots 0 and 5. Their tags are
        // cleared for the same reason as the containers.
        this.serviceCard.setTag(null);
        this.serviceCardLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 has no data source. Every row mask below includes it, so a full
                // invalidation re-reads all four fields and reattaches the click listener.
                mDirtyFlags = 0x200L;
        }
        // Rows are invalidated as well, so their own expressions are redone and do not wait for
        // changes in their items.
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any row counts as pending for the card. Otherwise a caller could skip a
        // pass that a row still needs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false.
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.viewmodels.usage.UsageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evverix.evverix.viewmodels.usage.UsageListViewModel ViewModel) {
        // Watches the view model itself as local field 8. A whole-object notification from it sets
        // 0x100, and every row mask includes that bit, so all four fields are read again.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Each row gets the same owner, so LiveData expressions inside the rows follow this card's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the row bindings, 4 to 7 the four usage fields, and 8 the view model.
        // These numbers must match the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((com.evverix.evverix.databinding.ItemViewBinding) object, fieldId);
            case 1 :
                return onChangeItemTwo((com.evverix.evverix.databinding.ItemViewBinding) object, fieldId);
            case 2 :
                return onChangeItemThree((com.evverix.evverix.databinding.ItemViewBinding) object, fieldId);
            case 3 :
                return onChangeItemFour((com.evverix.evverix.databinding.ItemViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFirstUsage((androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondUsage((androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelThirdUsage((androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelFourthUsage((androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.evverix.evverix.viewmodels.usage.UsageListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Row notifications set bits 0 to 3. No mask in executeBindings tests those bits. Their effect
     * comes from the rebind that the true return triggers, which ends in executeBindingsOn for
     * each row.
     */
    private boolean onChangeItemOne(com.evverix.evverix.databinding.ItemViewBinding ItemOne, int fieldId) {
        return onChangeFlag(fieldId, 0x1L);
    }
    private boolean onChangeItemTwo(com.evverix.evverix.databinding.ItemViewBinding ItemTwo, int fieldId) {
        return onChangeFlag(fieldId, 0x2L);
    }
    private boolean onChangeItemThree(com.evverix.evverix.databinding.ItemViewBinding ItemThree, int fieldId) {
        return onChangeFlag(fieldId, 0x4L);
    }
    private boolean onChangeItemFour(com.evverix.evverix.databinding.ItemViewBinding ItemFour, int fieldId) {
        return onChangeFlag(fieldId, 0x8L);
    }
    private boolean onChangeViewModelFirstUsage(androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel> ViewModelFirstUsage, int fieldId) {
        return onChangeFlag(fieldId, 0x10L);
    }
    private boolean onChangeViewModelSecondUsage(androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel> ViewModelSecondUsage, int fieldId) {
        return onChangeFlag(fieldId, 0x20L);
    }
    private boolean onChangeViewModelThirdUsage(androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel> ViewModelThirdUsage, int fieldId) {
        return onChangeFlag(fieldId, 0x40L);
    }
    private boolean onChangeViewModelFourthUsage(androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel> ViewModelFourthUsage, int fieldId) {
        return onChangeFlag(fieldId, 0x80L);
    }
    private boolean onChangeViewModel(com.evverix.evverix.viewmodels.usage.UsageListViewModel ViewModel, int fieldId) {
        return onChangeFlag(fieldId, 0x100L);
    }
    /**
     * Returning true asks the framework for a rebind. Notifications about a single property
     * (non-zero field ids) are ignored here.
     */
    private boolean onChangeFlag(int fieldId, long flag) {
        // Only a whole-object change (field id 0) marks the value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take the bits and clear them in one step under the lock. Changes raised during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the model is used for the whole pass, so a setViewModel call in the
        // middle of a pass cannot mix two models.
        com.evverix.evverix.viewmodels.usage.UsageListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel> viewModelFirstUsage = null;
        androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel> viewModelSecondUsage = null;
        androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel> viewModelThirdUsage = null;
        androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.usage.UsageItemViewModel> viewModelFourthUsage = null;
        com.evverix.evverix.viewmodels.usage.UsageItemViewModel viewModelFirstUsageGet = null;
        com.evverix.evverix.viewmodels.usage.UsageItemViewModel viewModelSecondUsageGet = null;
        com.evverix.evverix.viewmodels.usage.UsageItemViewModel viewModelThirdUsageGet = null;
        com.evverix.evverix.viewmodels.usage.UsageItemViewModel viewModelFourthUsageGet = null;

        // Bits 4 to 9. Row bits 0 to 3 alone skip all field reads. For example, if only
        // secondUsage changed (0x20), just the 0x320 block below runs and only itemTwo is reset.
        if ((dirtyFlags & 0x3f0L) != 0) {


            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstUsage
                        viewModelFirstUsage = viewModel.getFirstUsage();
                    }
                    // Runs whenever the block runs, even with a null field. Registering null drops
                    // the listener on the previous model's field.
                    updateRegistration(4, viewModelFirstUsage);


                    if (viewModelFirstUsage != null) {
                        // read viewModel.firstUsage.get()
                        viewModelFirstUsageGet = viewModelFirstUsage.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondUsage
                        viewModelSecondUsage = viewModel.getSecondUsage();
                    }
                    updateRegistration(5, viewModelSecondUsage);


                    if (viewModelSecondUsage != null) {
                        // read viewModel.secondUsage.get()
                        viewModelSecondUsageGet = viewModelSecondUsage.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdUsage
                        viewModelThirdUsage = viewModel.getThirdUsage();
                    }
                    updateRegistration(6, viewModelThirdUsage);


                    if (viewModelThirdUsage != null) {
                        // read viewModel.thirdUsage.get()
                        viewModelThirdUsageGet = viewModelThirdUsage.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthUsage
                        viewModelFourthUsage = viewModel.getFourthUsage();
                    }
                    updateRegistration(7, viewModelFourthUsage);


                    if (viewModelFourthUsage != null) {
                        // read viewModel.fourthUsage.get()
                        viewModelFourthUsageGet = viewModelFourthUsage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {
            // A row receives null when the view model or its field is null, or when the field
            // holds null.
            this.itemOne.setItem(viewModelFirstUsageGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.itemTwo.setItem(viewModelSecondUsageGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.itemThree.setItem(viewModelThirdUsageGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.itemFour.setItem(viewModelFourthUsageGet);
        }
        // Set only on a full invalidation, because the listener does not depend on any model
        // value.
        if ((dirtyFlags & 0x200L) != 0) {
            this.serviceCardLabel.setOnClickListener(mCallback1);
        }
        // Rows are bound synchronously within this pass, so a new item and its row's views update
        // together.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a model set after binding is used, and a click with
        // no model does nothing.
        com.evverix.evverix.viewmodels.usage.UsageListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDetailsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOne
        flag 1 (0x2L): itemTwo
        flag 2 (0x4L): itemThree
        flag 3 (0x8L): itemFour
        flag 4 (0x10L): viewModel.firstUsage
        flag 5 (0x20L): viewModel.secondUsage
        flag 6 (0x40L): viewModel.thirdUsage
        flag 7 (0x80L): viewModel.fourthUsage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
