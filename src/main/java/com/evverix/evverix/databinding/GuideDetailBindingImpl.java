/*
 * Binds a guide detail screen to a GuideDetailViewModel by copying four of the view model's
 * observable string fields into views and sending back-button clicks to the view model. Setters
 * and change callbacks never touch views directly. Under the instance lock they set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits in one
 * step, re-reads only the fields whose bits are set, and writes them to the views. Each observed
 * object is registered under a local slot (0 to 4), and onFieldChange uses that slot to find which
 * bit to set.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class GuideDetailBindingImpl extends GuideDetailBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings has nothing to build as
     * child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that have an id but no binding expression into slots 6 to 10 of the bindings
     * array; slots 0 to 5 hold the root and the five bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_bg, 6);
        sViewsWithIds.put(R.id.tool_bar_header, 7);
        sViewsWithIds.put(R.id.guide_header, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.sections_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its ClickCallback and the index 1, then
     * reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GuideDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers the root, the five bound views and the five id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GuideDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (local ids 0 to 4) the superclass keeps
        // listeners for. Each cast chooses which array slot fills which field of
        // GuideDetailBinding, so these slots must match sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags that mapBindings used to find the bound views.
        this.backButton.setTag(null);
        this.descriptionView.setTag(null);
        this.headerImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to its root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        // Queues the first full bind. mCallback1 is assigned just before this so the back button
        // can receive it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is the full-invalidate bit. Every mask
                // tested in executeBindings includes it, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; for any other id nothing changes and false is returned.
        if (22 == variableId) {
            setGuideDetailViewModel((com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideDetailViewModel(@Nullable com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel GuideDetailViewModel) {
        // Moves the slot 3 listener to this view model, so its change notifications reach
        // onFieldChange as local id 3.
        updateRegistration(3, GuideDetailViewModel);
        this.viewModel = GuideDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 2 and 4 are the
        // observable strings read in executeBindings, and slot 3 is the view model. Returning true
        // tells the superclass to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDescriptionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGuideDetailViewModel((com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel) object, fieldId);
            case 4 :
                return onChangeButtonField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set.
        // Any other property id is ignored and leaves the bits as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionField(androidx.databinding.ObservableField<java.lang.String> DescriptionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideDetailViewModel(com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel GuideDetailViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonField(androidx.databinding.ObservableField<java.lang.String> ButtonField, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleFieldGet = null;
        com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel guideDetailViewModel = viewModel;
        java.lang.String descriptionFieldGet = null;
        java.lang.String titleFieldGet = null;
        java.lang.String buttonFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        androidx.databinding.ObservableField<java.lang.String> subtitleField = null;
        androidx.databinding.ObservableField<java.lang.String> descriptionField = null;
        androidx.databinding.ObservableField<java.lang.String> buttonField = null;

        // 0x3f covers all six bits. Each block below re-reads its field only when its own bit, the
        // view-model bit 0x8 or the full-invalidate bit 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, 0x29 = 0x20 | 0x8 | 0x1, so the title is re-read after invalidateAll,
            // after a new view model is set, or when the title field reports a change.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read guideDetailViewModel != null ? guideDetailViewModel.getTitle() : null
                    titleField = guideDetailViewModel != null ? guideDetailViewModel.getTitle() : null;
                    // Registering on every pass keeps slot 0 on the current view model's field.
                    // With a null view model the slot is cleared and the title stays null.
                    updateRegistration(0, titleField);


                    if (titleField != null) {
                        // read guideDetailViewModel.title.get()
                        titleFieldGet = titleField.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read guideDetailViewModel != null ? guideDetailViewModel.getSubtitle() : null
                    subtitleField = guideDetailViewModel != null ? guideDetailViewModel.getSummary() : null;
                    updateRegistration(1, subtitleField);


                    if (subtitleField != null) {
                        // read guideDetailViewModel.subtitle.get()
                        subtitleFieldGet = subtitleField.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read guideDetailViewModel != null ? guideDetailViewModel.getDescription() : null
                    descriptionField = guideDetailViewModel != null ? guideDetailViewModel.getBody() : null;
                    updateRegistration(2, descriptionField);


                    if (descriptionField != null) {
                        // read guideDetailViewModel.description.get()
                        descriptionFieldGet = descriptionField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read guideDetailViewModel != null ? guideDetailViewModel.getButton() : null
                    buttonField = guideDetailViewModel != null ? guideDetailViewModel.getHeaderImageUrl() : null;
                    updateRegistration(4, buttonField);


                    if (buttonField != null) {
                        // read guideDetailViewModel.button.get()
                        buttonFieldGet = buttonField.get();
                    }
            }
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        // Each view is written only under the same mask that read its value, so a null left by a
        // skipped read is never pushed into a view.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindLinks(this.descriptionView, descriptionFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.evverix.evverix.utils.BindingUtils.bindBannerImage(this.headerImage, buttonFieldGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleFieldGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleFieldGet);
        }
    }
    @Override
    public final void onItemClick(int index, View v) {
        // Reads viewModel once into a local, so the null check and the call use the same object.
        // With no view model the click does nothing.
        com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel guideDetailViewModel = viewModel;
        // guideDetailViewModel != null ? guideDetailViewModel.onBackClicked() : null
        boolean guideDetailViewModelJavaLangObjectNull = false;
        guideDetailViewModelJavaLangObjectNull = (guideDetailViewModel) != (null);
        if (guideDetailViewModelJavaLangObjectNull) {


            guideDetailViewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideDetailViewModel.title
        flag 1 (0x2L): guideDetailViewModel.subtitle
        flag 2 (0x4L): guideDetailViewModel.description
        flag 3 (0x8L): guideDetailViewModel
        flag 4 (0x10L): guideDetailViewModel.button
        flag 5 (0x20L): null
    flag mapping end*/
}
