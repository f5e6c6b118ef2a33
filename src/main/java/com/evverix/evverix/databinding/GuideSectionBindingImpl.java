/*
 * Binds a guide section row: title text and visibility, two section images, linked body text and
 * visibility, related offers and a divider. setViewModel registers the view model as observable
 * local field 4. Each pass of executeBindings reads the four ObservableFields and registers them
 * as local fields 0 to 3. A change to one of them raises only its own bit, so only the views that
 * depend on it are rebound. The section data, listener and divider flag come from plain getters.
 * They are reread only when the view model is replaced, sends a change-all notification, or the
 * binding is fully invalidated.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one guide section row to a GuideSectionViewModel.
 */
public class GuideSectionBindingImpl extends GuideSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id. All seven views are bound from data and located through their
        // binding tags, which gives them slots 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public GuideSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, title, first image, body, second image, offers container and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuideSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable local fields: imageUrl, secondImageUrl, titleVisible, bodyVisible and the
        // view model itself, which are ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag has served mapBindings. Clearing it leaves the view's tag unset.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit 0x20. Every mask in executeBindings contains that
        // bit, so the first pass binds all views even before setViewModel, using null or false
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 22 is the generated id of this layout's variable. Other ids return false.
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.redesign.guidedetail.GuideSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evverix.evverix.redesign.guidedetail.GuideSectionViewModel ViewModel) {
        // Registers the new view model as local field 4, which replaces the previous one's
        // listener.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask (0x31, 0x32, 0x34, 0x38 and 0x30). A new view model
            // therefore rereads all four observable fields and the section data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration. Returning true tells the library a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBodyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.evverix.evverix.redesign.guidedetail.GuideSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // fieldId 0 is the change-all id that ObservableField.set reports. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBodyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.evverix.evverix.redesign.guidedetail.GuideSectionViewModel ViewModel, int fieldId) {
        // Only a change-all notification from the view model counts. Section, listener and
        // showDivider cannot notify on their own, so changing them takes a new view model or a
        // change-all notification.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evverix.evverix.redesign.guidedetail.GuideSectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondImageUrl = null;
        java.lang.String viewModelSecondImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTitleVisible = null;
        java.lang.Boolean viewModelTitleVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBodyVisible = null;
        java.lang.Boolean viewModelBodyVisibleGet = null;
        com.evverix.evverix.redesign.guidedetail.GuideSection viewModelSection = null;
        java.lang.String viewModelSectionTitle = null;
        java.lang.String viewModelSectionBody = null;
        java.util.List<com.evverix.evverix.model.newmodels.offers.Offer> viewModelSectionOffers = null;
        com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel.GuideDetailView viewModelListener = null;
        // These defaults are what reach the views when the view model or its section is null: null
        // strings, list and listener, and false for the divider.
        boolean viewModelShowDivider = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines the imageUrl, view-model and full-refresh bits. For example,
            // imageUrl.set sets only 0x1, so this block and the first image rebind, while the
            // second image and the texts keep their values.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Runs even when the field is null. That unregisters the old ObservableField,
                    // so a replaced field stops triggering rebinds.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondImageUrl
                        viewModelSecondImageUrl = viewModel.getSecondImageUrl();
                    }
                    updateRegistration(1, viewModelSecondImageUrl);


                    if (viewModelSecondImageUrl != null) {
                        // read viewModel.secondImageUrl.get()
                        viewModelSecondImageUrlGet = viewModelSecondImageUrl.get();
                    }
            }
            // 0x34 combines the titleVisible, view-model and full-refresh bits. Title visibility
            // can therefore change without rereading the title text.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        viewModelTitleVisible = viewModel.getTitleVisible();
                    }
                    updateRegistration(2, viewModelTitleVisible);


                    if (viewModelTitleVisible != null) {
                        // read viewModel.titleVisible.get()
                        viewModelTitleVisibleGet = viewModelTitleVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyVisible
                        viewModelBodyVisible = viewModel.getBodyVisible();
                    }
                    updateRegistration(3, viewModelBodyVisible);


                    if (viewModelBodyVisible != null) {
                        // read viewModel.bodyVisible.get()
                        viewModelBodyVisibleGet = viewModelBodyVisible.get();
                    }
            }
            // Mask 0x30 covers only the view-model and full-refresh bits, because these values
            // come from plain getters with no observable to register.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.section, viewModel.listener and viewModel.showDivider
                        viewModelSection = viewModel.getSection();
                        viewModelListener = viewModel.getListener();
                        viewModelShowDivider = viewModel.getShowDivider();
                    }


                    // A null section leaves the title, body and offers null, and they are still
                    // passed to the views below.
                    if (viewModelSection != null) {
                        // read viewModel.section.title, .body and .offers
                        viewModelSectionTitle = viewModelSection.getTitle();
                        viewModelSectionBody = viewModelSection.getBody();
                        viewModelSectionOffers = viewModelSection.getOffers();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Title text and title visibility are set on the same view but in separate steps: the
            // text follows 0x30 and the visibility follows 0x34.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSectionTitle);
            com.evverix.evverix.utils.BindingUtils.bindLinks(this.mboundView3, viewModelSectionBody);
            // Offers and the listener are passed together, so bindRelatedOffers gets whatever
            // listener the view model holds, including null.
            com.evverix.evverix.utils.BindingUtils.bindRelatedOffers(this.mboundView5, viewModelSectionOffers, viewModelListener);
            // With no view model, showDivider stays false.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView6, viewModelShowDivider);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Each image has its own observable and mask, so one image can update without the
            // other.
            com.evverix.evverix.utils.BindingUtils.bindSectionImage(this.mboundView2, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.evverix.evverix.utils.BindingUtils.bindSectionImage(this.mboundView4, viewModelSecondImageUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing titleVisible field or value
            // arrives as false.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleVisibleGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The body uses the same rule: a null bodyVisible field or value arrives as false.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(viewModelBodyVisibleGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.secondImageUrl
        flag 2 (0x4L): viewModel.titleVisible
        flag 3 (0x8L): viewModel.bodyVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
