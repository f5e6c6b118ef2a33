/*
 * Binds one row of a filter list. It shows a FilterItem's name and marks a check mark as selected
 * when that item is the view model's current selection or, failing that, its default entry. Both
 * values come from ObservableFields on a BaseViewModel, and the binding observes them along with
 * the view model itself. A row click passes the row's item to selectFilter. Bits 0x1 to 0x10 of
 * mDirtyFlags track inputs and listeners, and executeBindings adds the local bits 0x20 and 0x40 to
 * decide whether the default field is read at all.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class FilterContentItemBindingImpl extends FilterContentItemBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_container takes slot 3 of the four-slot bindings array and is passed on without
        // any expression.
        sViewsWithIds.put(R.id.content_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FilterContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 for the getSelectedDestination field, 1 for the
        // getSelectedCategory field and 2 for the view model.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        // The flags become 0x10, which is enough for a full pass because the masks 0x1f and 0x18
        // tested in executeBindings both include it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 15 sets the row's item and 22 sets the view model. Any other id returns false, and a
            // value of the wrong type fails in the cast.
            if (15 == variableId) {
                setFilterItem((com.evverix.evverix.mapping.database.FilterItem) variable);
        }
        else if (22 == variableId) {
                setFilter((com.evverix.evverix.mapping.database.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable com.evverix.evverix.mapping.database.FilterItem FilterItem) {
        // The item is not registered for notifications. Only a new call here, which sets 0x8,
        // refreshes the title and check mark for it.
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.evverix.evverix.mapping.database.BaseViewModel Filter) {
        // Registering the view model in slot 2 routes its notifications through onChangeFilter.
        updateRegistration(2, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelection((androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem>) object, fieldId);
            case 1 :
                return onChangeDefaultItem((androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem>) object, fieldId);
            case 2 :
                return onChangeFilter((com.evverix.evverix.mapping.database.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelection(androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem> Selection, int fieldId) {
        // Only field id 0 sets the dirty bit, and other ids return false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultItem(androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem> DefaultItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(com.evverix.evverix.mapping.database.BaseViewModel Filter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change reported during this pass
            // start another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterSelectionDefaultItemFilterItemGetM = false;
        boolean filterSelectionFilterItemGetMFilterItemG = false;
        androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem> filterSelection = null;
        boolean filterSelectionDefaultItemElseFilterSele = false;
        com.evverix.evverix.mapping.database.FilterItem filterItem = mFilterItem;
        androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem> filterDefaultItem = null;
        com.evverix.evverix.mapping.database.FilterItem filterDefaultItemGet = null;
        com.evverix.evverix.mapping.database.FilterItem filterSelectionGet = null;
        com.evverix.evverix.mapping.database.BaseViewModel filter = mFilter;
        java.lang.String filterItemGetTitle = null;
        boolean filterSelectionFilterItemGetMFilterItemGSelected = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null view model, both observed fields stay null and the row compares a
                // null value against its item.
                if (filter != null) {
                    // read filter.selection
                    filterSelection = filter.getSelectedDestination();
                }
            updateRegistration(0, filterSelection);


                if (filterSelection != null) {
                    // read filter.selection.get()
                    filterSelectionGet = filterSelection.get();
                }


                // read (filter.selection.get()) == (filterItem)
                filterSelectionFilterItemGetMFilterItemG = (filterSelectionGet) == (filterItem);
            // The reference comparison picks one local bit: 0x40 when the selection is the row's
            // item, otherwise 0x20. Only the 0x20 path reads and registers getSelectedCategory.
            if((dirtyFlags & 0x1fL) != 0) {
                if(filterSelectionFilterItemGetMFilterItemG) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // read (filterSelection.get()) == (filterItem)
                filterSelectionFilterItemGetMFilterItemGSelected = (((dirtyFlags & 0x40L) != 0) ? filterSelectionFilterItemGetMFilterItemG : false);
        }
        // the default item is only consulted when the current selection does not match
        if ((dirtyFlags & 0x20L) != 0) {



                // read (filter != null) ? (filter.defaultItem) : (null)
                filterDefaultItem = ((filter != null) ? filter.getSelectedCategory() : null);

            updateRegistration(1, filterDefaultItem);


                if (filterDefaultItem != null) {
                    // read filter.defaultItem.get()
                    filterDefaultItemGet = filterDefaultItem.get();
                }


                // read (filter.defaultItem.get()) == (filterItem)
                filterSelectionDefaultItemFilterItemGetM = (filterDefaultItemGet) == (filterItem);
        }
        // Example: if the selection holds item A and the row shows A, the mark is selected. If the
        // selection holds B and the default holds A, the 0x20 path still selects it. If neither
        // holds A, it is not selected. A null item with a null selection value also counts as a
        // match.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read (filterSelection.get()) == (filterItem) ? true : (filter.defaultItem.get()) == (filterItem)
                filterSelectionDefaultItemElseFilterSele = ((filterSelectionFilterItemGetMFilterItemGSelected) ? (true) : (filterSelectionDefaultItemFilterItemGetM));
        }
        // The title is read only when the item (0x8) changed or on a full refresh (0x10), because
        // a selection change cannot alter it. A null item sets the text to null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (filterItem != null) {
                    // read filterItem.title
                    filterItemGetTitle = filterItem.getName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The root layout gets its click listener once, on full invalidation.
            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.checkMark.setSelected(filterSelectionDefaultItemElseFilterSele);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, filterItemGetTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // filterItem
        com.evverix.evverix.mapping.database.FilterItem filterItem = mFilterItem;
        // filter != null
        boolean filterJavaLangObjectNull = false;
        // filter
        com.evverix.evverix.mapping.database.BaseViewModel filter = mFilter;



        // sourceId is not checked because the row has a single listener. The item is read at click
        // time and may be null, and a null view model makes the click do nothing.
        filterJavaLangObjectNull = (filter) != (null);
        if (filterJavaLangObjectNull) {
            filter.selectFilter(filterItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selection
        flag 1 (0x2L): filter.defaultItem
        flag 2 (0x4L): filter
        flag 3 (0x8L): filterItem
        flag 4 (0x10L): listeners
        flag 5 (0x20L): filter.selection.get() != filterItem
        flag 6 (0x40L): filter.selection.get() == filterItem
    flag mapping end*/
}
