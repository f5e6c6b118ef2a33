/*
 * setGuide registers the guide as observable local field 3 and marks it dirty. executeBindings
 * then reads the guide's three ObservableField<String> values, registers each one as local fields
 * 0 to 2, and pushes them to the icon, title and description views. A later set on one field
 * raises only that field's dirty bit, so only its view is rebound. A click on the card goes
 * through IndexedClickListener to onItemClick, which forwards to the current guide.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

/**
 * Binds a guide card to a GuideItemViewModel: image, title and description, and a click on the
 * card that calls onItemClick.
 */
public class GuideCardItemBindingImpl extends GuideCardItemBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are mapped by id only and are not bound from data. They take slots 4 to 6,
        // after the tagged, data-bound slots 0 to 3, and the constructor passes them to the base.
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.updated_view, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView contentView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GuideCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the card root, icon, title and description, plus the arrow, subtitle and
        // updated views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuideCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields: guide.image, guide.title, guide.description
        // and the guide itself, which are ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.cardView.setTag(null);
        // The base does not keep the description view, so it is held here.
        this.contentView = (android.widget.TextView) bindings[3];
        // The bound views had binding tags so mapBindings could find them. Clearing those tags
        // leaves each view's tag unset.
        this.contentView.setTag(null);
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        // Runs after mCallback1 is created, because the first pass assigns that listener to the
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10). A
                // full invalidation therefore rebinds every view, with nulls if no guide is set,
                // and reassigns the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the generated id of this layout's variable. Any other id gets false, so callers
        // can tell this binding did not accept it.
        if (22 == variableId) {
            setGuide((com.evverix.evverix.guide.GuideItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable com.evverix.evverix.guide.GuideItemViewModel Guide) {
        // Registers the new guide as local field 3, which drops the listener on any previous
        // guide, so the new guide's notifications reach onChangeGuide.
        updateRegistration(3, Guide);
        this.mGuide = Guide;
        synchronized(this) {
            // Bit 0x8 appears in each of the masks 0x19, 0x1a and 0x1c, so the next pass rereads
            // image, title and description from the new guide.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's variable 22 before scheduling the rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library a
        // rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGuideTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGuideDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGuide((com.evverix.evverix.guide.GuideItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideImage(androidx.databinding.ObservableField<java.lang.String> GuideImage, int fieldId) {
        // fieldId 0 is the change-all id that ObservableField.set reports. Any other id leaves the
        // binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideTitle(androidx.databinding.ObservableField<java.lang.String> GuideTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideDescription(androidx.databinding.ObservableField<java.lang.String> GuideDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuide(com.evverix.evverix.guide.GuideItemViewModel Guide, int fieldId) {
        // Only a change-all notification from the guide counts. A change to a single named
        // property is ignored, since the views read only the three observable fields.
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
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evverix.evverix.guide.GuideItemViewModel guide = mGuide;
        androidx.databinding.ObservableField<java.lang.String> guideImage = null;
        java.lang.String guideImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> guideTitle = null;
        java.lang.String guideTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> guideDescription = null;
        java.lang.String guideDescriptionGet = null;

        // 0x1f is the union of all five bits. If none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines the image, guide and full-refresh bits. For example, title.set sets
            // only 0x2, so 0x2 & 0x19 is 0: this block and the icon update are skipped, and only
            // the title is reread and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (guide != null) {
                        // read guide.image
                        guideImage = guide.getImage();
                    }
                    // Runs even when guideImage is null. That unregisters the old field, so a
                    // replaced or removed ObservableField stops triggering rebinds.
                    updateRegistration(0, guideImage);


                    if (guideImage != null) {
                        // read guide.image.get()
                        guideImageGet = guideImage.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (guide != null) {
                        // read guide.title
                        guideTitle = guide.getTitle();
                    }
                    updateRegistration(1, guideTitle);


                    if (guideTitle != null) {
                        // read guide.title.get()
                        guideTitleGet = guideTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (guide != null) {
                        // read guide.description
                        guideDescription = guide.getDescription();
                    }
                    updateRegistration(2, guideDescription);


                    if (guideDescription != null) {
                        // read guide.description.get()
                        guideDescriptionGet = guideDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // If the guide or its image is null, null is passed on, and bindCardImage handles that
            // case.
            com.evverix.evverix.utils.BindingUtils.bindCardImage(this.iconImage, guideImageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, guideTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, guideDescriptionGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback1 never changes, so it is assigned only on a full refresh.
            this.cardView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the guide when the click happens, so a click after setGuide(null) does nothing.
        com.evverix.evverix.guide.GuideItemViewModel guide = mGuide;
        boolean guideJavaLangObjectNull = false;

        guideJavaLangObjectNull = (guide) != (null);
        if (guideJavaLangObjectNull) {
            guide.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide.image
        flag 1 (0x2L): guide.title
        flag 2 (0x4L): guide.description
        flag 3 (0x8L): guide
        flag 4 (0x10L): null
    flag mapping end*/
}
