/*
 * Binds a club menu view model to a header layout: an icon that shows a banner image, a welcome
 * text, and two clickable texts whose visibility depends on the member and authenticated values.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Clicks come through IndexedClickListener instances, which call onItemClick
 * with their index, and are passed on to the current item when one is set.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class ClubMenuLayoutBinding extends TopItemBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 5 to 7 are found by id through this table. Views 0 to 4 are taken by index in the
        // private constructor, which clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_header, 5);
        sViewsWithIds.put(R.id.club_header, 6);
        sViewsWithIds.put(R.id.filter_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener buttonClickListener;
    @Nullable
    private final android.view.View.OnClickListener clubClickListener;

public ClubMenuLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// The bindings array has 8 slots, indexes 0 to 7, filled by mapBindings from the root; the private
// constructor casts each slot to its view type.
this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
private ClubMenuLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 3 given to the superclass matches the three observable slots, 0 to 2, that
// updateRegistration and onFieldChange use.
super(bindingComponent, root, 3
, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.FrameLayout) bindings[7], (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]);
this.icon.setTag(null);
this.titleText.setTag(null);
this.subtitleText.setTag(null);
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
this.valueText.setTag(null);
setRootTag(root);
// listeners
buttonClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
clubClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
// This comes after the listeners are created, because the first full rebind attaches them to the
// views.
invalidateAll();
}
@Override
public void invalidateAll() {
synchronized(this) {
// This is an assignment, not an OR: 0x40 is the full-rebind bit, and every section of
// executeBindings tests it, so the next pass rereads all values and reattaches the click
// listeners.
mDirtyFlags = 0x40L;
}
requestRebind();
}
@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Any set bit, including one left by a field change, means the views are out of date.
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
// Only id 22 is accepted; a variable with another id is ignored, and false tells the caller it was
// not set.
if (22 == variableId) {
setItem((com.evverix.evverix.redesign.menu.club.ClubMenuViewModel) variable);
}
else {
variableSet = false;
}
    return variableSet;
}

@Override
public void setItem(@Nullable com.evverix.evverix.redesign.menu.club.ClubMenuViewModel item) {
// Slot 1 watches the item itself, so its property changes reach onViewModelChanged; registering a
// new item replaces the old one in that slot.
updateRegistration(1, item);
this.item = item;
synchronized(this) {
// Bit 0x2 is in every read mask of executeBindings, so a new item refreshes all the views.
mDirtyFlags |= 0x2L;
}
notifyPropertyChanged(22);
super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// localFieldId is the slot given to updateRegistration: 0 is the welcome text field, 1 is the item
// and 2 is the banner field. Returning true tells the caller that a rebind is needed.
switch (localFieldId) {
case 0 :
return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
case 1 :
return onViewModelChanged((com.evverix.evverix.redesign.menu.club.ClubMenuViewModel) object, fieldId);
case 2 :
return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
private boolean onViewModelChanged(com.evverix.evverix.redesign.menu.club.ClubMenuViewModel ViewModel, int fieldId) {
// Property id 0 is a change of the whole object, so it is handled like setting a new item.
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x2L;
}
return true;
}
// item.loginButtonText
else if (fieldId == 7) {
synchronized(this) {
mDirtyFlags |= 0x8L;
}
return true;
}
// item.member
else if (fieldId == 2) {
synchronized(this) {
mDirtyFlags |= 0x10L;
}
return true;
}
// item.authenticated
else if (fieldId == 1) {
synchronized(this) {
mDirtyFlags |= 0x20L;
}
return true;
}
return false;
}
private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
// Copying and clearing the bits in one locked step means that a change arriving during this pass
// sets fresh bits and causes another pass, so it is not lost.
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String itemTitleGet = null;
boolean itemAuthenticated = false;
com.evverix.evverix.redesign.menu.club.ClubMenuViewModel item = this.item;
androidx.databinding.ObservableField<java.lang.String> itemDescription = null;
boolean titleTextVisible = false;
boolean subtitleTextVisible = false;
int itemLoginButtonText = 0;
java.lang.String itemDescriptionGet = null;
boolean itemMember = false;
androidx.databinding.ObservableField<java.lang.String> itemTitle = null;

if ((dirtyFlags & 0x7fL) != 0) {


// 0x43 covers the welcome-text bit, the item bit and the full-rebind bit. Re-registering slot 0
// here moves the watch to whatever field the current item returns.
if ((dirtyFlags & 0x43L) != 0) {

if (item != null) {
// read item.title
itemTitle = item.getWelcomeText();
}
updateRegistration(0, itemTitle);


if (itemTitle != null) {
// read item.title.get()
itemTitleGet = itemTitle.get();
}
}
// Changes to the item, member or authenticated values recompute both visibilities. For example,
// member true makes titleTextVisible false and sets bit 0x80, which causes the authenticated value
// to be read below.
if ((dirtyFlags & 0x72L) != 0) {
if(item != null) {
// read item.member
itemMember = item.getMember();
}
// read !item.member
titleTextVisible = !itemMember;
if((dirtyFlags & 0x72L) != 0) {
if(titleTextVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                if (item != null) {
                    // read item.loginButtonText
                    itemLoginButtonText = item.getLoginButtonText();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {

                if (item != null) {
                    // read item.description
                    itemDescription = item.getClubBannerUrl();
                }
                updateRegistration(2, itemDescription);


                if (itemDescription != null) {
                    // read item.description.get()
                    itemDescriptionGet = itemDescription.get();
                }
        }
}
        // read item.authenticated
        itemAuthenticated = ((dirtyFlags & 0x80L) != 0) ? ((item) != null ? item.getAuthenticated() : false) : false;
        // read !item.member ? true : !item.authenticated
        subtitleTextVisible = ((dirtyFlags & 0x72L) != 0) ? ((titleTextVisible) ? (true) : (!itemAuthenticated)) : false;
        // batch finished
        if ((dirtyFlags & 0x46L) != 0) {

            // The icon gets the string read from getClubBannerUrl, which may be null when there is
            // no item or no field.
            com.evverix.evverix.utils.BindingUtils.bindBannerImage(this.icon, itemDescriptionGet);
        }
        // Listeners are attached only on a full rebind, because they are fixed for the life of the
        // binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.titleText.setOnClickListener(clubClickListener);
            this.subtitleText.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.titleText, titleTextVisible);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindTextResource(this.subtitleText, itemLoginButtonText);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.subtitleText, subtitleTextVisible);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemTitleGet);
        }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@Override
public final void onItemClick(int trigger, View viewBeingClicked) {
    // The trigger is the index given to each IndexedClickListener in the constructor; a click
    // while no item is set does nothing.
    switch(trigger) {
    case 1: {
        // item not null
        boolean itemJavaLangObjectNull = false;
        // item
        com.evverix.evverix.redesign.menu.club.ClubMenuViewModel item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onButtonClicked();
        }
        break;
    }
    case 2: {
        // item not null
        boolean itemJavaLangObjectNull = false;
        // item
        com.evverix.evverix.redesign.menu.club.ClubMenuViewModel item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.navigateToClub();
        }
        break;
    }
    }
}
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): item.description
        flag 3 (0x8L): item.loginButtonText
        flag 4 (0x10L): item.member
        flag 5 (0x20L): item.authenticated
        flag 6 (0x40L): null
        flag 7 (0x80L): !item.member ? true : !item.authenticated
        flag 8 (0x100L): !item.member ? true : !item.authenticated
    flag mapping end*/
}
