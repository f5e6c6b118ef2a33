/*
 * Binds a map view model to a map screen with a toolbar, a filter panel, a search field and a
 * bottom bar. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads the view model's filterOpen,
 * filterApplied and searchText fields, and updates the views tied to the set bits. Five
 * IndexedClickListener instances pass clicks by index through onItemClick to the view model.
 * textChangeListener writes edits in the search field back into searchText, which closes a two-way
 * loop between the field and the view model.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class MapLayoutBinding extends MapSearchBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 11 to 20 are found by id through this table. Views 0 to 10 are taken by index in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evverix.evverix.R.id.tool_bar_bg, 11);
        sViewsWithIds.put(com.evverix.evverix.R.id.tool_bar_header, 12);
        sViewsWithIds.put(com.evverix.evverix.R.id.vertical_divider, 13);
        sViewsWithIds.put(com.evverix.evverix.R.id.search_icon, 14);
        sViewsWithIds.put(com.evverix.evverix.R.id.search_bar, 15);
        sViewsWithIds.put(com.evverix.evverix.R.id.view, 16);
        sViewsWithIds.put(com.evverix.evverix.R.id.search_icon_expanded, 17);
        sViewsWithIds.put(com.evverix.evverix.R.id.standard_map_container, 18);
        sViewsWithIds.put(com.evverix.evverix.R.id.filter_header, 19);
        sViewsWithIds.put(com.evverix.evverix.R.id.filter_container, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout mapContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @Nullable
    private final android.view.View.OnClickListener resetFilterClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearSearchClickListener;
    @Nullable
    private final android.view.View.OnClickListener applyFilterClickListener;
    @Nullable
    private final android.view.View.OnClickListener toggleFilterClickListener;

public MapLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// The bindings array has 21 slots, indexes 0 to 20, filled by mapBindings and cast to their view
// types in the private constructor.
this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
}
private MapLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 5 given to the superclass matches the observable slots 0 to 4 that updateRegistration and
// onFieldChange use.
super(bindingComponent, root, 5
, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[6], (android.widget.FrameLayout) bindings[10], (android.widget.FrameLayout) bindings[20]
, (android.widget.TextView) bindings[19], (android.widget.ImageView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.widget.LinearLayout) bindings[2], (android.widget.EditText) bindings[5]
, (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[17], (android.widget.FrameLayout) bindings[18], (android.widget.FrameLayout) bindings[11], (android.widget.TextView) bindings[12]
, (android.view.View) bindings[13], (android.view.View) bindings[16]);
this.leadingIcon.setTag(null);
this.hintText.setTag(null);
this.clearIcon.setTag(null);
this.startContainer.setTag(null);
this.menuIcon.setTag(null);
// Views 0, 3, 7 and 8 are held in this class's own fields instead of being passed to the
// superclass.
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
this.mapContainer = (android.widget.FrameLayout) bindings[3];
this.mapContainer.setTag(null);
this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
this.toolbarLayout.setTag(null);
this.titleText = (android.widget.TextView) bindings[8];
this.titleText.setTag(null);
this.bottomBar.setTag(null);
this.searchField.setTag(null);
setRootTag(root);
// listeners
resetFilterClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
backClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
clearSearchClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 4);
applyFilterClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
toggleFilterClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 5);
// This comes last, so the click listeners and textChangeListener already exist when the first full
// rebind attaches them.
invalidateAll();
}
@Override
public void invalidateAll() {
synchronized(this) {
// 0x20 is the full-rebind bit. Every section of executeBindings tests it, so the next pass reads
// all values, re-registers every field and attaches every listener.
mDirtyFlags = 0x20L;
}
requestRebind();
}
@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Any remaining bit, even one that no section reads, counts as a pending binding.
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
// Only id 22 sets the view model; other ids leave it untouched and return false.
if (22 == variableId) {
setViewModel((com.evverix.evverix.redesign.map.MapViewModel) variable);
}
else {
variableSet = false;
}
    return variableSet;
}

public void setViewModel(@Nullable com.evverix.evverix.redesign.map.MapViewModel viewModel) {
// Slot 4 watches the view model itself, so a change of the whole object reaches
// onViewModelChanged.
updateRegistration(4, viewModel);
this.viewModel = viewModel;
synchronized(this) {
// Bit 0x10 is in the 0x32, 0x34 and 0x38 masks, so a new view model refreshes all three field
// reads and their views. Only the 0x20 bit reattaches the listeners.
mDirtyFlags |= 0x10L;
}
notifyPropertyChanged(22);
super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// localFieldId is the slot from updateRegistration: 0 title, 1 filterOpen, 2 filterApplied, 3
// searchText and 4 the view model. Each handler reacts only to property id 0, which is a change of
// the whole observed object.
switch (localFieldId) {
case 0 :
return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
case 1 :
return onPrimaryFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
case 2 :
return onSecondaryFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
case 3 :
return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
case 4 :
return onViewModelChanged((com.evverix.evverix.redesign.map.MapViewModel) object, fieldId);
}
return false;
}
private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x1L;
}
return true;
}
return false;
}
private boolean onPrimaryFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x2L;
}
return true;
}
return false;
}
private boolean onSecondaryFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x4L;
}
return true;
}
return false;
}
private boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x8L;
}
return true;
}
return false;
}
private boolean onViewModelChanged(com.evverix.evverix.redesign.map.MapViewModel ViewModel, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x10L;
}
return true;
}
return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
// Taking and clearing the bits in one locked step means that a change arriving mid-pass sets new
// bits and triggers a later pass.
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
boolean viewModelFilterOpenGet = false;
java.lang.String viewModelSearchTextGet = null;
com.evverix.evverix.redesign.map.MapViewModel viewModel = this.viewModel;
boolean viewModelFilterAppliedGet = false;
androidx.databinding.ObservableField<java.lang.Boolean> viewModelFilterOpen = null;
androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
androidx.databinding.ObservableField<java.lang.Boolean> viewModelFilterApplied = null;

if ((dirtyFlags & 0x3fL) != 0) {


// The filter title is the layout's own text: the view model has no title field. Each section
// below tests its own bit, the model bit and the full-rebind bit.
if ((dirtyFlags & 0x32L) != 0) {

if (viewModel != null) {
// read viewModel.filterOpen
viewModelFilterOpen = viewModel.getFilterOpen();
}
// Re-registering slot 1 moves the watch to the field the current view model returns; with no view
// model the field is null and nothing is watched in that slot.
updateRegistration(1, viewModelFilterOpen);


if (viewModelFilterOpen != null) {
// read viewModel.filterOpen.get()
viewModelFilterOpenGet = safeUnbox(viewModelFilterOpen.get());
}
}
// 0x34 is the filterApplied bit, the view-model bit or the full-rebind bit.
if ((dirtyFlags & 0x34L) != 0) {

if (viewModel != null) {
// read viewModel.filterApplied
viewModelFilterApplied = viewModel.getFilterApplied();
}
updateRegistration(2, viewModelFilterApplied);


if (viewModelFilterApplied != null) {
// read viewModel.filterApplied.get()
viewModelFilterAppliedGet = safeUnbox(viewModelFilterApplied.get());
}
}
// 0x38 is the searchText bit, the view-model bit or the full-rebind bit. For example, a searchText
// change sets only 0x8, so only this read and the text update below run.
if ((dirtyFlags & 0x38L) != 0) {

if (viewModel != null) {
// read viewModel.searchText
viewModelSearchText = viewModel.getSearchText();
}
updateRegistration(3, viewModelSearchText);


if (viewModelSearchText != null) {
// read viewModel.searchText.get()
viewModelSearchTextGet = viewModelSearchText.get();
}
}
}
// batch finished
if ((dirtyFlags & 0x20L) != 0) {
// These are attached once per full rebind; the listeners are fixed, so no other bit needs to
// trigger them.
this.leadingIcon.setOnClickListener(backClickListener);
this.hintText.setOnClickListener(resetFilterClickListener);
this.clearIcon.setOnClickListener(clearSearchClickListener);
this.toolbarLayout.setOnClickListener(toggleFilterClickListener);

this.bottomBar.setOnClickListener(applyFilterClickListener);
// Only the after-change callback is set, and it is textChangeListener, which pushes each edit back
// into the view model.
androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, textChangeListener);
}
if ((dirtyFlags & 0x32L) != 0) {

// Both views follow filterOpen and receive the same boolean.
com.evverix.evverix.utils.BindingUtils.bindVisibility(this.startContainer, viewModelFilterOpenGet);
com.evverix.evverix.utils.BindingUtils.bindVisibility(this.menuIcon, viewModelFilterOpenGet);
}
if ((dirtyFlags & 0x34L) != 0) {

// The map container's visibility follows filterApplied, and a null or unset value counts as false.
com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mapContainer, viewModelFilterAppliedGet);
}
if ((dirtyFlags & 0x38L) != 0) {

// When the text equals what the field already shows, the setText adapter leaves the field
// unchanged, so the update that follows the user's own typing does not loop back.
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, viewModelSearchTextGet);
}
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@Override
public final void onItemClick(int trigger, View viewBeingClicked) {
    // Each case reads this.viewModel once into a local and calls it only when it is not null, so a
    // click before a view model is set does nothing.
    switch(trigger) {
    case 3: {
        // viewModel not null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evverix.evverix.redesign.map.MapViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.resetFilter();
        }
        break;
    }
    case 1: {
        // viewModel not null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evverix.evverix.redesign.map.MapViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClicked();
        }
        break;
    }
    case 4: {
        // viewModel not null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evverix.evverix.redesign.map.MapViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clearSearch();
        }
        break;
    }
    case 2: {
        // viewModel not null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evverix.evverix.redesign.map.MapViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.applyFilter();
        }
        break;
    }
    case 5: {
        // viewModel not null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evverix.evverix.redesign.map.MapViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.toggleFilter();
        }
        break;
    }
    }
}
// Inverse Binding Event Handlers
private InverseBindingListener textChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.searchText.get()
        String newSearchText = null;
        // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchField)
        String textString = null;
        // localize variables for thread safety
        // viewModel.searchText
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evverix.evverix.redesign.map.MapViewModel viewModel = MapLayoutBinding.this.viewModel;
        // viewModel.searchText != null
        boolean viewModelSearchTextJavaLangObjectNull = false;



        // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchField)
        textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MapLayoutBinding.this.searchField);
        // Inverse of viewModel.searchText.get()
        newSearchText = textString;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.searchText
            viewModelSearchText = viewModel.getSearchText();

            // viewModel.searchText != null
            viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {


                // The value written is the field's current text.
                viewModelSearchText.set(newSearchText);
            }
        }
    }
};
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.filterOpen
        flag 2 (0x4L): viewModel.filterApplied
        flag 3 (0x8L): viewModel.searchText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
