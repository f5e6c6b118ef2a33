/*
 * Keeps a filter bar in step with a BaseViewModel. setFilter stores and subscribes to the view
 * model. executeBindings reads its observable fields (category name, selected summary, count,
 * selected destination, selected category, destination name, filter type) and writes texts and
 * visibilities, while onItemClick turns taps into a reset or a filter-type toggle. Each observed
 * object sits in its own slot, 0 to 7, and a change in slot n sets bit 1<<n of mDirtyFlags, with
 * 0x100 meaning a full rebind. Pending bits are read and cleared under the object lock, so a
 * change arriving mid-pass is kept for the next pass.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

/**
 * Binds the filter bar to a BaseViewModel and routes its three clickable areas through
 * IndexedClickListener, which calls back into onItemClick with the index given at
 * construction.
 */
public class FilterItemBindingImpl extends FilterViewBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by layout tag, with the slot each takes in the array
     * built by mapBindings: the filter layout at 12 and the two dividers at 13 and 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter, 12);
        sViewsWithIds.put(R.id.destinations_divider, 13);
        sViewsWithIds.put(R.id.categories_divider, 14);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x100; bits
     * 0x200 and 0x400 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without a public field in the superclass, named by their slot in the bindings array:
     * 10 shows the summary, 11 is tied to a zero count, 2 and 6 show the destination and category
     * names, 3 and 7 follow the filter type, and 9 is the reset area.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback1 is attached to dateLayout, mCallback2 to chipsLayout and mCallback3 to
     * mboundView9, all in the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and collects 15 views, by tag or by the ids in sViewsWithIds,
     * into the array that the private constructor unpacks.
     */
    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots used (0 to 7 in onFieldChange); the array entries
        // are cast to the types the superclass expects, in its parameter order.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The layout tags only serve to locate views during mapBindings, so they are cleared once
        // each view is stored.
        this.chipsLayout.setTag(null);
        this.regionLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
        mCallback2 = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        mCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        // The three listeners must already exist here, because the pass this schedules (bit 0x100)
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x100 alone suffices because every mask tested in
                // executeBindings includes it, so the next pass re-reads every field,
                // re-subscribes the slots and reattaches listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full-rebind bit not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this layout gives its filter variable; any other id is left unhandled and
        // reported as false.
        if (22 == variableId) {
            setFilter((com.evverix.evverix.mapping.database.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.evverix.evverix.mapping.database.BaseViewModel Filter) {
        // Subscribing slot 6 to the view model itself makes a later whole-object change on it set
        // 0x40; updateRegistration replaces any earlier subscription held in that slot.
        updateRegistration(6, Filter);
        this.filter = Filter;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new filter makes the next pass re-read all of
            // its fields and re-subscribe the slots to the new observables.
            mDirtyFlags |= 0x40L;
        }
        // Announces that variable 22 changed, then schedules a pass instead of binding
        // immediately.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 selected
        // category, 1 category name, 2 summary, 3 count, 4 selected destination, 5 destination
        // name, 6 the view model, 7 filter type.
        switch (localFieldId) {
            case 0 :
                return onFirstItemFieldChanged((androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem>) object, fieldId);
            case 1 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onOptionsFieldChanged((androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem>) object, fieldId);
            case 5 :
                return onCategoryTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelChanged((com.evverix.evverix.mapping.database.BaseViewModel) object, fieldId);
            case 7 :
                return onTypeFieldChanged((androidx.databinding.ObservableField<com.evverix.evverix.core.database.ContentRepository.FilterType>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstItemFieldChanged(androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem> FirstItem, int fieldId) {
        // fieldId 0 is what ObservableField reports when set() replaces its whole value; only then
        // is the bit set and true returned, which asks for a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onOptionsFieldChanged(androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem> Options, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> CategoryTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.evverix.evverix.mapping.database.BaseViewModel ViewModel, int fieldId) {
        // For the view model only a whole-object change counts; its observable fields report
        // through their own slots instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeFieldChanged(androidx.databinding.ObservableField<com.evverix.evverix.core.database.ContentRepository.FilterType> TypeField, int fieldId) {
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
        // Snapshot and clear under the lock: bits set by change callbacks while this pass runs
        // land in the fresh mDirtyFlags and cause another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the filter or a field is null: null
        // texts, count 0, and false for every visibility flag.
        java.lang.String categoryTextFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        androidx.databinding.ObservableField<java.lang.String> categoryTextField = null;
        boolean firstItemNull = false;
        com.evverix.evverix.mapping.database.BaseViewModel filter = null;
        java.lang.Integer countGet = null;
        java.lang.String titleTextGet = null;
        int filterItemTitleCount = 0;
        boolean invertboolean0 = false;
        androidx.databinding.ObservableField<java.lang.String> subtitleField = null;
        androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem> firstItemField = null;
        androidx.databinding.ObservableField<com.evverix.evverix.core.database.ContentRepository.FilterType> typeField = null;
        boolean optionsNotNull = false;
        boolean optionsVisibility = false;
        androidx.databinding.ObservableField<com.evverix.evverix.mapping.database.FilterItem> optionsField = null;
        com.evverix.evverix.mapping.database.FilterItem firstItemGet = null;
        com.evverix.evverix.mapping.database.FilterItem optionsGet = null;
        com.evverix.evverix.core.database.ContentRepository.FilterType typeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> countField = null;
        java.lang.String subtitleGet = null;
        boolean typeFieldGetCATEGORY = false;
        boolean typeFieldGetDESTINATION = false;
        androidx.databinding.ObservableField<java.lang.String> titleTextField = null;

        // Copied to a local so every read in this pass uses the same view model.
        filter = this.filter;

        // 0x1ff covers slots 0 to 7 plus the full-rebind bit; if none is set, none of the field
        // reads below run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x142 is full rebind, new filter, or slot 1 changed; re-subscribing slot 1 keeps it
            // on the field actually shown, and passing null when there is no filter drops the
            // subscription.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (filter != null) {
                        // read filter.categoryText
                        categoryTextField = filter.getCategoryName();
                    }
                    updateRegistration(1, categoryTextField);


                    if (categoryTextField != null) {
                        // read filter.categoryText.get()
                        categoryTextFieldGet = categoryTextField.get();
                    }
            }
            // 0x144 reacts to slot 2; the summary read here becomes mboundView10's text.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (filter != null) {
                        // read filter.title
                        titleField = filter.getSelectedSummary();
                    }
                    updateRegistration(2, titleField);


                    if (titleField != null) {
                        // read filter.title.get()
                        titleTextField = titleField;
                        titleTextGet = titleTextField.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a count of 0 or null yields true and a
            // count of 3 yields false for mboundView11's visibility.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (filter != null) {
                        // read filter.count
                        countField = filter.getFilterCount();
                    }
                    updateRegistration(3, countField);


                    if (countField != null) {
                        // read filter.count.get()
                        countGet = countField.get();
                    }


                // read ViewDataBinding.safeUnbox(filter.count.get())
                filterItemTitleCount = androidx.databinding.ViewDataBinding.safeUnbox(countGet);
                // read ViewDataBinding.safeUnbox(filter.count.get()) == 0
                invertboolean0 = (filterItemTitleCount) == (0);
            }
            // 0x151 includes slot 0, the selected category, as well as slot 4, because the
            // visibility computed below depends on both.
            if ((dirtyFlags & 0x151L) != 0) {

                    if (filter != null) {
                        // read filter.firstItem
                        firstItemField = filter.getSelectedDestination();
                    }
                    updateRegistration(4, firstItemField);


                    if (firstItemField != null) {
                        // read filter.firstItem.get()
                        firstItemGet = firstItemField.get();
                    }


                // read filter.firstItem.get() != null
                firstItemNull = (firstItemGet) != (null);
                // firstItemNull is true when a destination is selected; when none is, bit 0x200 on
                // the local copy sends the pass into the block below that reads and subscribes the
                // selected category, otherwise the category is not read.
                if((dirtyFlags & 0x151L) != 0) {
                    if(firstItemNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x160 reacts to slot 5; the destination name read here becomes mboundView2's text.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (filter != null) {
                        // read filter.subtitle
                        subtitleField = filter.getDestinationName();
                    }
                    updateRegistration(5, subtitleField);


                    if (subtitleField != null) {
                        // read filter.subtitle.get()
                        subtitleGet = subtitleField.get();
                    }
            }
            // 0x1c0 reacts to slot 7; a null filter type makes both comparisons false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (filter != null) {
                        // read filter.filterType
                        typeField = filter.getFilterType();
                    }
                    updateRegistration(7, typeField);


                    if (typeField != null) {
                        // read filter.filterType.get()
                        typeFieldGet = typeField.get();
                    }


                // read filter.filterType.get() == FilterType.CATEGORY
                typeFieldGetCATEGORY = (typeFieldGet) == (com.evverix.evverix.core.database.ContentRepository.FilterType.CATEGORY);
                // read filter.filterType.get() == FilterType.DESTINATION
                typeFieldGetDESTINATION = (typeFieldGet) == (com.evverix.evverix.core.database.ContentRepository.FilterType.DESTINATION);
            }
        }
        // Reached only through the 0x200 bit set above, that is, when no destination is selected
        // in this pass.
        if ((dirtyFlags & 0x200L) != 0) {

                if (filter != null) {
                    // read filter.defaultItem
                    optionsField = filter.getSelectedCategory();
                }
                updateRegistration(0, optionsField);


                if (optionsField != null) {
                    // read filter.defaultItem.get()
                    optionsGet = optionsField.get();
                }


            // read filter.defaultItem.get() != null
            optionsNotNull = (optionsGet) != (null);
        }
        // Destination set gives true; destination null and category set gives true; both null
        // gives false.
        if ((dirtyFlags & 0x151L) != 0) {

                // read filter.firstItem.get() != null ? true : filter.defaultItem.get() != null
                optionsVisibility = ((firstItemNull) ? (true) : (optionsNotNull));
        }
        // Listeners are attached only on a full rebind; a new filter needs no reattachment because
        // onItemClick reads this.filter at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.chipsLayout.setOnClickListener(mCallback2);
            this.dateLayout.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        // CATEGORY passes true for regionLayout and mboundView7, DESTINATION for sortLayout and
        // mboundView3; any other type, or null, passes false to all four.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.regionLayout, typeFieldGetCATEGORY);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.sortLayout, typeFieldGetDESTINATION);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView3, typeFieldGetDESTINATION);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView7, typeFieldGetCATEGORY);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, titleTextGet);
        }
        if ((dirtyFlags & 0x151L) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView10, optionsVisibility);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView9, optionsVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // True only when the count is 0 or null.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView11, invertboolean0);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitleGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, categoryTextFieldGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // filter
        com.evverix.evverix.mapping.database.BaseViewModel filter = null;
        // filter != null
        boolean filterJavaLangObjectNull = false;

        // this.filter is read at click time, so a tap goes to whichever view model is bound then;
        // with no filter set a tap does nothing.
        switch(sourceId) {
            // Source 3 comes from mboundView9 and calls reset on the view model.
            case 3: {
                // filter
                filter = this.filter;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {

                    filter.reset();
                }
                break;
            }
            // Source 2 comes from chipsLayout and source 1 from dateLayout; each passes its type
            // to toggleFilterType, and the view model decides what that does to the selected type.
            case 2: {
                // filter
                filter = this.filter;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {

                    // filter.selectType(FilterType.CATEGORY)
                    filter.toggleFilterType(com.evverix.evverix.core.database.ContentRepository.FilterType.CATEGORY);
                }
                break;
            }
            case 1: {
                // filter
                filter = this.filter;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {

                    // filter.selectType(FilterType.DESTINATION)
                    filter.toggleFilterType(com.evverix.evverix.core.database.ContentRepository.FilterType.DESTINATION);
                }
                break;
            }
        }
    }
}
