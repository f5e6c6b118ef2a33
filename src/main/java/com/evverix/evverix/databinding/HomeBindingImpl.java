/*
 * Keeps the home screen's views in step with a HomeViewModel. It observes the model and eighteen
 * of its ObservableFields, and records each change as one bit in mDirtyFlags. On the next binding
 * pass it pushes only the affected values into the views and into six included sub-bindings.
 * setHomeViewModel registers the model under local id 18 and marks every field for re-reading, and
 * onFieldChange turns each change notification into a dirty bit. executeBindings takes and clears
 * those bits under the lock, re-registers and reads each field whose mask matches, then writes
 * text, visibility, drawables, adapters and child view models. Bit 21, set by invalidateAll, is
 * the only bit that attaches the six click listeners, which reach onItemClick by index and call
 * the current view model.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

/**
 * Binds the home screen to a HomeViewModel: the welcome texts and login button, the latest trip,
 * the bridge card, the featured offer, both carousels with their page indicators, the two guides
 * and the vouchers card. Clicks come back through onItemClick by index.
 */
public class HomeBindingImpl extends HomeMenuBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    /**
     * Describes the six layouts included inside the view at binding slot 1; their bindings land at
     * slots 15 to 20 of the slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapBindings finds them by id and stores them
     * at slots 21 to 24 so they can still be passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor; every slot index used in this class has to stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The three arrays line up by position. For example, "offer_card_item" goes to slot 15
        // with R.layout.offer_card_item, and "vouchers_card_item" goes to slot 20. The indicator
        // and guide layouts appear twice because each is included twice, once per carousel.
        sIncludes.setIncludes(1,
            new String[] {"offer_card_item", "horizontal_pager_indicator", "guide_card_item", "horizontal_pager_indicator", "guide_card_item", "vouchers_card_item"},
            new int[] {15, 16, 17, 18, 19, 20},
            new int[] {R.layout.offer_card_item, R.layout.horizontal_pager_indicator, R.layout.guide_card_item, R.layout.horizontal_pager_indicator, R.layout.guide_card_item, R.layout.vouchers_card_item});
        // Each put maps a view id to its slot, for example R.id.primary_container to 22. These
        // slots must not collide with the include slots 15 to 20 or the bound views 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carousel_one_recyclerview, 21);
        sViewsWithIds.put(R.id.primary_container, 22);
        sViewsWithIds.put(R.id.carousel_two_recyclerview, 23);
        sViewsWithIds.put(R.id.secondary_container, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated root once and returns an Object[25]. Slot 0 is the root
     * ScrollView, slots 1 to 14 are the views that carry expressions, 15 to 20 are the included
     * bindings and 21 to 24 are the id-only views.
     */
    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of local observable ids this binding tracks, 0 to 18, which are
        // exactly the cases onFieldChange handles. The remaining arguments are slots of the
        // bindings array, cast to the types and in the order the HomeMenuBinding constructor
        // declares.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.evverix.evverix.databinding.ContainedCardBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.evverix.evverix.databinding.ContainedCardBinding) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (com.evverix.evverix.databinding.OfferCardBinding) bindings[15]
            , (com.evverix.evverix.databinding.GuideCardItemBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (com.evverix.evverix.databinding.GuideCardItemBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (com.evverix.evverix.databinding.ItemTextBinding) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags here and below removes the markers mapBindings used to locate these
        // views, so no view keeps a tag left over from inflation.
        this.appVersionText.setTag(null);
        this.bridgeCard.setTag(null);
        this.bridgeStatusHeader.setTag(null);
        this.bridgeStatusIcon.setTag(null);
        this.cardBlockedText.setTag(null);
        this.clubLink.setTag(null);
        this.homeContent.setTag(null);
        this.lastUsageBox.setTag(null);
        this.lastUsageDirection.setTag(null);
        this.lastUsageTime.setTag(null);
        this.loginButton.setTag(null);
        // Slot 0 has no counterpart field in the superclass, so the root ScrollView is kept in
        // this class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vouchersLink.setTag(null);
        this.welcomeHeader.setTag(null);
        this.welcomeInfo.setTag(null);
        // setRootTag ties the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        // mCallback2 to mCallback6 continue the numbering started by mCallback1. Each index is
        // matched by one case in onItemClick, so a new clickable view needs both a new index here
        // and a matching case there.
        mCallback2 = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        mCallback3 = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
        mCallback4 = new com.evverix.evverix.listeners.IndexedClickListener(this, 4);
        mCallback5 = new com.evverix.evverix.listeners.IndexedClickListener(this, 5);
        mCallback6 = new com.evverix.evverix.listeners.IndexedClickListener(this, 6);
        // Requesting a full refresh last, once all views and listeners exist, makes the first
        // binding pass set every view. That includes the click listeners, which only bit 21
        // attaches.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with bit 21 alone rather than OR-ing it in. That is enough
     * because 0x200000 is part of every mask tested in executeBindings, so every read and write
     * block runs on the next pass. Each included binding is invalidated too, and requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which change handlers set from whichever thread notifies
        // while executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        featuredOffer.invalidateAll();
        carouselOneIndicator.invalidateAll();
        firstGuide.invalidateAll();
        carouselTwoIndicator.invalidateAll();
        secondGuide.invalidateAll();
        vouchersCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any of the six included bindings
        // reports pending work; the first positive check answers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (featuredOffer.hasPendingBindings()) {
            return true;
        }
        if (carouselOneIndicator.hasPendingBindings()) {
            return true;
        }
        if (firstGuide.hasPendingBindings()) {
            return true;
        }
        if (carouselTwoIndicator.hasPendingBindings()) {
            return true;
        }
        if (secondGuide.hasPendingBindings()) {
            return true;
        }
        if (vouchersCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 22 is accepted and routed to setHomeViewModel. Any other id returns false
     * so the caller knows the variable does not belong to this layout. A value of another type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setHomeViewModel((com.evverix.evverix.redesign.menu.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model under local id 18, which replaces the listener on any previous
     * model, then sets bit 18. Every field mask contains 0x40000, so the next pass re-reads all
     * eighteen fields and both adapters and moves each field listener onto the new model's fields.
     * A null model leaves all reads null, which clears texts and unboxes visibilities to false.
     */
    public void setHomeViewModel(@Nullable com.evverix.evverix.redesign.menu.home.HomeViewModel HomeViewModel) {
        updateRegistration(18, HomeViewModel);
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 22 changed; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        featuredOffer.setLifecycleOwner(lifecycleOwner);
        carouselOneIndicator.setLifecycleOwner(lifecycleOwner);
        firstGuide.setLifecycleOwner(lifecycleOwner);
        carouselTwoIndicator.setLifecycleOwner(lifecycleOwner);
        secondGuide.setLifecycleOwner(lifecycleOwner);
        vouchersCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0 :
                return onChangeViewModelWelcomeHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWelcomeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCardBlocked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUsageVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastUsageDirection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastUsageTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBridgeStatusIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelBridgeStatus((androidx.databinding.ObservableField<com.evverix.evverix.home.BridgeStatus>) object, fieldId);
            case 8 :
                return onChangeViewModelFeaturedOffer((androidx.databinding.ObservableField<com.evverix.evverix.offer.OfferItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelOffersFirstCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelOffersFirstCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstCategoryItems((androidx.databinding.ObservableField<com.evverix.evverix.guide.GuideItemViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelOffersSecondCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelOffersSecondCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelSecondCategoryItems((androidx.databinding.ObservableField<com.evverix.evverix.guide.GuideItemViewModel>) object, fieldId);
            case 15 :
                return onChangeViewModelVouchers((androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel>) object, fieldId);
            case 16 :
                return onChangeViewModelVouchersVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelAppVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModel((com.evverix.evverix.redesign.menu.home.HomeViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Handlers 0 to 17 share one rule: only fieldId 0, the notice that the whole field changed,
     * sets the bit equal to 1 shifted left by the local id. For example, local id 0 sets 0x1 and
     * local id 9 sets 0x200. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelWelcomeHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelWelcomeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * welcomeVisible gets its own bit, 0x2, so toggling it refreshes only the header's visibility
     * and not its text.
     */
    private boolean onChangeViewModelWelcomeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWelcomeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers only the visibility of cardBlockedText.
     */
    private boolean onChangeViewModelCardBlocked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCardBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers only the visibility of lastUsageBox, independent of its two texts at bits
     * 0x10 and 0x20.
     */
    private boolean onChangeViewModelUsageVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUsageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastUsageDirection(androidx.databinding.ObservableField<java.lang.String> ViewModelLastUsageDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastUsageTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLastUsageTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The icon and the status are separate bits, 0x40 and 0x80, so a new icon does not re-read the
     * status header.
     */
    private boolean onChangeViewModelBridgeStatusIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBridgeStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 also covers the status header, which is derived from this field's value during the
     * pass.
     */
    private boolean onChangeViewModelBridgeStatus(androidx.databinding.ObservableField<com.evverix.evverix.home.BridgeStatus> ViewModelBridgeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 hands a new offer view model to the included offer card.
     */
    private boolean onChangeViewModelFeaturedOffer(androidx.databinding.ObservableField<com.evverix.evverix.offer.OfferItemViewModel> ViewModelFeaturedOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two carousels use four separate bits: 0x200 and 0x400 for the first, 0x1000 and 0x2000
     * for the second. A change to one of them refreshes only that one indicator setter.
     */
    private boolean onChangeViewModelOffersFirstCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOffersFirstCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersFirstCountField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOffersFirstCountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x800 and 0x4000 feed the two included guide cards separately.
     */
    private boolean onChangeViewModelFirstCategoryItems(androidx.databinding.ObservableField<com.evverix.evverix.guide.GuideItemViewModel> ViewModelFirstCategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersSecondCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOffersSecondCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersSecondCountField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOffersSecondCountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCategoryItems(androidx.databinding.ObservableField<com.evverix.evverix.guide.GuideItemViewModel> ViewModelSecondCategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 replaces the view model of the included vouchers card.
     */
    private boolean onChangeViewModelVouchers(androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel> ViewModelVouchers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives two views at once: the vouchers card root and vouchersLink.
     */
    private boolean onChangeViewModelVouchersVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVouchersVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes only the version text.
     */
    private boolean onChangeViewModelAppVersionText(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A full change notice on the model sets bit 18, which re-reads every field. Notices for
     * fieldIds 19 and 11 set only bits 19 or 20, so those two plain getters refresh without
     * touching any ObservableField.
     */
    private boolean onChangeViewModel(com.evverix.evverix.redesign.menu.home.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // 19 = welcomeInfoText, 11 = loginButtonText: @Bindable properties of the view model.
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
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
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if setHomeViewModel runs meanwhile.
        com.evverix.evverix.redesign.menu.home.HomeViewModel viewModel = mHomeViewModel;

        // Each local starts at null or 0. With a null model or field, views therefore get null
        // text, null drawables or null child models, and safeUnbox turns missing Booleans into
        // false and missing Integers into 0.
        androidx.databinding.ObservableField<java.lang.String> viewModelWelcomeHeader = null;
        java.lang.String viewModelWelcomeHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWelcomeVisible = null;
        java.lang.Boolean viewModelWelcomeVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCardBlocked = null;
        java.lang.Boolean viewModelCardBlockedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUsageVisible = null;
        java.lang.Boolean viewModelUsageVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastUsageDirection = null;
        java.lang.String viewModelLastUsageDirectionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastUsageTime = null;
        java.lang.String viewModelLastUsageTimeGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBridgeStatusIcon = null;
        android.graphics.drawable.Drawable viewModelBridgeStatusIconGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.home.BridgeStatus> viewModelBridgeStatus = null;
        com.evverix.evverix.home.BridgeStatus viewModelBridgeStatusGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.offer.OfferItemViewModel> viewModelFeaturedOffer = null;
        com.evverix.evverix.offer.OfferItemViewModel viewModelFeaturedOfferGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOffersFirstCount = null;
        java.lang.Integer viewModelOffersFirstCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOffersFirstCountField = null;
        java.lang.Integer viewModelOffersFirstCountFieldGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.guide.GuideItemViewModel> viewModelFirstCategoryItems = null;
        com.evverix.evverix.guide.GuideItemViewModel viewModelFirstCategoryItemsGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOffersSecondCount = null;
        java.lang.Integer viewModelOffersSecondCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOffersSecondCountField = null;
        java.lang.Integer viewModelOffersSecondCountFieldGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.guide.GuideItemViewModel> viewModelSecondCategoryItems = null;
        com.evverix.evverix.guide.GuideItemViewModel viewModelSecondCategoryItemsGet = null;
        androidx.databinding.ObservableField<com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel> viewModelVouchers = null;
        com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel viewModelVouchersGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVouchersVisible = null;
        java.lang.Boolean viewModelVouchersVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersionText = null;
        java.lang.String viewModelAppVersionTextGet = null;
        int viewModelWelcomeInfoText = 0;
        int viewModelLoginButtonText = 0;
        java.lang.String viewModelBridgeStatusStatusHeader = null;
        com.evverix.evverix.offer.OfferAdapter viewModelOffersFirstHalf = null;
        com.evverix.evverix.offer.OfferAdapter viewModelOffersSecondHalf = null;

        // 0x3fffff covers bits 0 to 21. With no bit set, all reads are skipped, but the included
        // bindings are still executed at the end.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each field mask is its own bit plus 0x240000, that is bit 18 (model replaced or
            // fully changed) and bit 21 (invalidateAll). For example, a welcomeHeader change gives
            // dirtyFlags 0x1: 0x1 & 0x240001 is non-zero so this block runs, while 0x1 & 0x240002
            // is zero so the visibility block is skipped.
            if ((dirtyFlags & 0x240001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeHeader
                        viewModelWelcomeHeader = viewModel.getWelcomeHeader();
                    }
                    // updateRegistration runs even when the field is null. It moves the listener
                    // for local id 0 to the current field, so an ObservableField newly returned by
                    // the model is observed from now on, and a null one drops the old listener.
                    updateRegistration(0, viewModelWelcomeHeader);


                    if (viewModelWelcomeHeader != null) {
                        // read viewModel.welcomeHeader.get()
                        viewModelWelcomeHeaderGet = viewModelWelcomeHeader.get();
                    }
            }
            // Same read pattern for local id 1: take the field from the model, re-register it,
            // then read its current value.
            if ((dirtyFlags & 0x240002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeVisible
                        viewModelWelcomeVisible = viewModel.getWelcomeVisible();
                    }
                    updateRegistration(1, viewModelWelcomeVisible);


                    if (viewModelWelcomeVisible != null) {
                        // read viewModel.welcomeVisible.get()
                        viewModelWelcomeVisibleGet = viewModelWelcomeVisible.get();
                    }
            }
            // Local id 2, cardBlocked; its value is only read here and written later.
            if ((dirtyFlags & 0x240004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardBlocked
                        viewModelCardBlocked = viewModel.getCardBlocked();
                    }
                    updateRegistration(2, viewModelCardBlocked);


                    if (viewModelCardBlocked != null) {
                        // read viewModel.cardBlocked.get()
                        viewModelCardBlockedGet = viewModelCardBlocked.get();
                    }
            }
            if ((dirtyFlags & 0x240008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usageVisible
                        viewModelUsageVisible = viewModel.getUsageVisible();
                    }
                    updateRegistration(3, viewModelUsageVisible);


                    if (viewModelUsageVisible != null) {
                        // read viewModel.usageVisible.get()
                        viewModelUsageVisibleGet = viewModelUsageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x240010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastUsageDirection
                        viewModelLastUsageDirection = viewModel.getLastUsageDirection();
                    }
                    updateRegistration(4, viewModelLastUsageDirection);


                    if (viewModelLastUsageDirection != null) {
                        // read viewModel.lastUsageDirection.get()
                        viewModelLastUsageDirectionGet = viewModelLastUsageDirection.get();
                    }
            }
            if ((dirtyFlags & 0x240020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastUsageTime
                        viewModelLastUsageTime = viewModel.getLastUsageTime();
                    }
                    updateRegistration(5, viewModelLastUsageTime);


                    if (viewModelLastUsageTime != null) {
                        // read viewModel.lastUsageTime.get()
                        viewModelLastUsageTimeGet = viewModelLastUsageTime.get();
                    }
            }
            // The drawable is read as-is; a null field leaves the icon cleared by the later write.
            if ((dirtyFlags & 0x240040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bridgeStatusIcon
                        viewModelBridgeStatusIcon = viewModel.getBridgeStatusIcon();
                    }
                    updateRegistration(6, viewModelBridgeStatusIcon);


                    if (viewModelBridgeStatusIcon != null) {
                        // read viewModel.bridgeStatusIcon.get()
                        viewModelBridgeStatusIconGet = viewModelBridgeStatusIcon.get();
                    }
            }
            // Besides its own listener, the status value read here feeds the header lookup further
            // down, which uses the same mask 0x240080.
            if ((dirtyFlags & 0x240080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bridgeStatus
                        viewModelBridgeStatus = viewModel.getBridgeStatus();
                    }
                    updateRegistration(7, viewModelBridgeStatus);


                    if (viewModelBridgeStatus != null) {
                        // read viewModel.bridgeStatus.get()
                        viewModelBridgeStatusGet = viewModelBridgeStatus.get();
                    }
            }
            if ((dirtyFlags & 0x240100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.featuredOffer
                        viewModelFeaturedOffer = viewModel.getFeaturedOffer();
                    }
                    updateRegistration(8, viewModelFeaturedOffer);


                    if (viewModelFeaturedOffer != null) {
                        // read viewModel.featuredOffer.get()
                        viewModelFeaturedOfferGet = viewModelFeaturedOffer.get();
                    }
            }
            // offersFirstCount and offersFirstCountField are separate fields with separate local
            // ids, 9 and 10, read here and in the next block.
            if ((dirtyFlags & 0x240200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offersFirstCount
                        viewModelOffersFirstCount = viewModel.getOffersFirstCount();
                    }
                    updateRegistration(9, viewModelOffersFirstCount);


                    if (viewModelOffersFirstCount != null) {
                        // read viewModel.offersFirstCount.get()
                        viewModelOffersFirstCountGet = viewModelOffersFirstCount.get();
                    }
            }
            if ((dirtyFlags & 0x240400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offersFirstCountField
                        viewModelOffersFirstCountField = viewModel.getOffersFirstCountField();
                    }
                    updateRegistration(10, viewModelOffersFirstCountField);


                    if (viewModelOffersFirstCountField != null) {
                        // read viewModel.offersFirstCountField.get()
                        viewModelOffersFirstCountFieldGet = viewModelOffersFirstCountField.get();
                    }
            }
            // Local id 11 holds the item for the first guide card.
            if ((dirtyFlags & 0x240800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstCategoryItems
                        viewModelFirstCategoryItems = viewModel.getFirstCategoryItems();
                    }
                    updateRegistration(11, viewModelFirstCategoryItems);


                    if (viewModelFirstCategoryItems != null) {
                        // read viewModel.firstCategoryItems.get()
                        viewModelFirstCategoryItemsGet = viewModelFirstCategoryItems.get();
                    }
            }
            // Second-carousel fields follow the same pattern under local ids 12 and 13, with masks
            // 0x241000 and 0x242000.
            if ((dirtyFlags & 0x241000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offersSecondCount
                        viewModelOffersSecondCount = viewModel.getOffersSecondCount();
                    }
                    updateRegistration(12, viewModelOffersSecondCount);


                    if (viewModelOffersSecondCount != null) {
                        // read viewModel.offersSecondCount.get()
                        viewModelOffersSecondCountGet = viewModelOffersSecondCount.get();
                    }
            }
            if ((dirtyFlags & 0x242000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offersSecondCountField
                        viewModelOffersSecondCountField = viewModel.getOffersSecondCountField();
                    }
                    updateRegistration(13, viewModelOffersSecondCountField);


                    if (viewModelOffersSecondCountField != null) {
                        // read viewModel.offersSecondCountField.get()
                        viewModelOffersSecondCountFieldGet = viewModelOffersSecondCountField.get();
                    }
            }
            if ((dirtyFlags & 0x244000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondCategoryItems
                        viewModelSecondCategoryItems = viewModel.getSecondCategoryItems();
                    }
                    updateRegistration(14, viewModelSecondCategoryItems);


                    if (viewModelSecondCategoryItems != null) {
                        // read viewModel.secondCategoryItems.get()
                        viewModelSecondCategoryItemsGet = viewModelSecondCategoryItems.get();
                    }
            }
            // Local id 15 holds the list view model for the included vouchers card.
            if ((dirtyFlags & 0x248000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vouchers
                        viewModelVouchers = viewModel.getVouchers();
                    }
                    updateRegistration(15, viewModelVouchers);


                    if (viewModelVouchers != null) {
                        // read viewModel.vouchers.get()
                        viewModelVouchersGet = viewModelVouchers.get();
                    }
            }
            // Mask 0x250000 is bit 16 plus the two refresh bits; the single value read here is
            // used for both voucher views.
            if ((dirtyFlags & 0x250000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vouchersVisible
                        viewModelVouchersVisible = viewModel.getVouchersVisible();
                    }
                    updateRegistration(16, viewModelVouchersVisible);


                    if (viewModelVouchersVisible != null) {
                        // read viewModel.vouchersVisible.get()
                        viewModelVouchersVisibleGet = viewModelVouchersVisible.get();
                    }
            }
            // Mask 0x260000 is bit 17 plus the two refresh bits.
            if ((dirtyFlags & 0x260000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersionText
                        viewModelAppVersionText = viewModel.getAppVersionText();
                    }
                    updateRegistration(17, viewModelAppVersionText);


                    if (viewModelAppVersionText != null) {
                        // read viewModel.appVersionText.get()
                        viewModelAppVersionTextGet = viewModelAppVersionText.get();
                    }
            }
            // welcomeInfoText is a plain getter rather than an ObservableField, so nothing is
            // registered. It is re-read only on bit 19, bit 18 or bit 21: 0x80000 | 0x240000 =
            // 0x2c0000.
            if ((dirtyFlags & 0x2c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeInfoText
                        viewModelWelcomeInfoText = viewModel.getWelcomeInfoText();
                    }
            }
            // Same pattern for loginButtonText with bit 20: 0x100000 | 0x240000 = 0x340000.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonText
                        viewModelLoginButtonText = viewModel.getLoginButtonText();
                    }
            }
            // The adapters are read only when the model is replaced, fully changed or invalidated;
            // they are not observed. A different adapter returned later therefore reaches the
            // RecyclerViews only after one of those three events.
            if ((dirtyFlags & 0x240000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offersFirstHalf and viewModel.offersSecondHalf
                        viewModelOffersFirstHalf = viewModel.getOffersFirstHalf();
                        viewModelOffersSecondHalf = viewModel.getOffersSecondHalf();
                    }
            }
            // This block must stay after the bridgeStatus read, because it uses
            // viewModelBridgeStatusGet. A null status leaves the header text null.
            if ((dirtyFlags & 0x240080L) != 0) {

                    if (viewModelBridgeStatusGet != null) {
                        // read viewModel.bridgeStatus.get().statusHeader
                        viewModelBridgeStatusStatusHeader = viewModelBridgeStatusGet.getStatusHeader();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x240001L) != 0) {
            // Writes begin here; from this point each block only pushes values read above into
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeHeader, viewModelWelcomeHeaderGet);
        }
        if ((dirtyFlags & 0x240002L) != 0) {
            // welcomeVisible controls the welcomeHeader view, not a separate container; a null
            // Boolean unboxes to false.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.welcomeHeader, androidx.databinding.ViewDataBinding.safeUnbox(viewModelWelcomeVisibleGet));
        }
        if ((dirtyFlags & 0x2c0000L) != 0) {
            // The int from the model is passed to BindingUtils as a text resource; with no model
            // it stays 0.
            com.evverix.evverix.utils.BindingUtils.bindTextResource(this.welcomeInfo, viewModelWelcomeInfoText);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // The button label follows the same rule as the info text, but under mask 0x340000.
            com.evverix.evverix.utils.BindingUtils.bindButtonTextResource(this.loginButton, viewModelLoginButtonText);
        }
        if ((dirtyFlags & 0x240004L) != 0) {
            // cardBlocked controls the visibility of cardBlockedText, a view that also takes
            // clicks.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.cardBlockedText, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardBlockedGet));
        }
        if ((dirtyFlags & 0x240008L) != 0) {
            // usageVisible controls lastUsageBox, which is also a click target.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.lastUsageBox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsageVisibleGet));
        }
        if ((dirtyFlags & 0x240010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUsageDirection, viewModelLastUsageDirectionGet);
        }
        if ((dirtyFlags & 0x240020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUsageTime, viewModelLastUsageTimeGet);
        }
        if ((dirtyFlags & 0x240040L) != 0) {
            // The drawable goes straight to the ImageView, so a null value clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bridgeStatusIcon, viewModelBridgeStatusIconGet);
        }
        if ((dirtyFlags & 0x240080L) != 0) {
            // Shows the header derived from the status object rather than the status itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bridgeStatusHeader, viewModelBridgeStatusStatusHeader);
        }
        if ((dirtyFlags & 0x240100L) != 0) {
            // Hands the offer item view model to the included offer card; that binding writes its
            // own views when it is executed at the end of this pass.
            this.featuredOffer.setViewModel(viewModelFeaturedOfferGet);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            // Both carousels are set together because both adapters come from the same read block
            // and mask.
            this.carouselOneRecyclerview.setAdapter(viewModelOffersFirstHalf);
            this.carouselTwoRecyclerview.setAdapter(viewModelOffersSecondHalf);
        }
        if ((dirtyFlags & 0x240200L) != 0) {
            // The first carousel's count goes to the indicator's setRating and its count field to
            // setSelectedIndex. A null Integer becomes 0 for either.
            this.carouselOneIndicator.setRating(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffersFirstCountGet));
        }
        if ((dirtyFlags & 0x240400L) != 0) {
            this.carouselOneIndicator.setSelectedIndex(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffersFirstCountFieldGet));
        }
        if ((dirtyFlags & 0x240800L) != 0) {
            // Passes the first guide item to the included guide card; a null field passes null.
            this.firstGuide.setGuide(viewModelFirstCategoryItemsGet);
        }
        if ((dirtyFlags & 0x241000L) != 0) {
            // Mirrors the first carousel, with count and count field for the second indicator.
            this.carouselTwoIndicator.setRating(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffersSecondCountGet));
        }
        if ((dirtyFlags & 0x242000L) != 0) {
            this.carouselTwoIndicator.setSelectedIndex(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOffersSecondCountFieldGet));
        }
        if ((dirtyFlags & 0x244000L) != 0) {
            // The second guide card gets its item from secondCategoryItems.
            this.secondGuide.setGuide(viewModelSecondCategoryItemsGet);
        }
        if ((dirtyFlags & 0x248000L) != 0) {
            // The vouchers card receives the list view model, or null when the field or model is
            // missing.
            this.vouchersCard.setViewModel(viewModelVouchersGet);
        }
        if ((dirtyFlags & 0x250000L) != 0) {
            // The included card root uses GONE when hidden, so it takes no space, while
            // vouchersLink goes through BindingUtils. A null Boolean gives false to both.
            this.vouchersCard.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVouchersVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.vouchersLink, androidx.databinding.ViewDataBinding.safeUnbox(viewModelVouchersVisibleGet));
        }
        if ((dirtyFlags & 0x260000L) != 0) {
            // The version text is written last among the plain views and has its own mask
            // 0x260000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionText, viewModelAppVersionTextGet);
        }
        // Only bit 21 attaches the listeners, so this happens on the first pass and after each
        // invalidateAll, not on field changes. The listeners stay valid across model changes
        // because onItemClick reads the model at click time.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
            this.cardBlockedText.setOnClickListener(mCallback2);
            this.lastUsageBox.setOnClickListener(mCallback3);
            this.bridgeCard.setOnClickListener(mCallback4);
            this.clubLink.setOnClickListener(mCallback5);
            this.vouchersLink.setOnClickListener(mCallback6);
        }
        // The featured card is bound along with the other included cards.
        executeBindingsOn(featuredOffer);
        // Running each included binding after the setters above lets it pick up the values handed
        // to it in this same pass.
        executeBindingsOn(carouselOneIndicator);
        executeBindingsOn(firstGuide);
        executeBindingsOn(carouselTwoIndicator);
        executeBindingsOn(secondGuide);
        executeBindingsOn(vouchersCard);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current model at click time, and a click with no model set is ignored.
        // sourceId is the index the listener was built with. Index 1 is loginButton, which calls
        // onLoginClicked; 2 is cardBlockedText, calling onSettingsClicked; 3 is lastUsageBox,
        // calling onAccountClicked.
        com.evverix.evverix.redesign.menu.home.HomeViewModel viewModel = mHomeViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        // Index 4 is bridgeCard, calling onBridgeStatusClicked; 5 is clubLink, calling
        // onContactClicked; 6 is vouchersLink, calling onSupportClicked. Any index outside 1 to 6
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onLoginClicked();
                break;
            }
            case 2: {
                viewModel.onSettingsClicked();
                break;
            }
            case 3: {
                viewModel.onAccountClicked();
                break;
            }
            case 4: {
                viewModel.onBridgeStatusClicked();
                break;
            }
            case 5: {
                viewModel.onContactClicked();
                break;
            }
            case 6: {
                viewModel.onSupportClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): viewModel.welcomeHeader
        flag 1 (0x2L): viewModel.welcomeVisible
        flag 2 (0x4L): viewModel.cardBlocked
        flag 3 (0x8L): viewModel.usageVisible
        flag 4 (0x10L): viewModel.lastUsageDirection
        flag 5 (0x20L): viewModel.lastUsageTime
        flag 6 (0x40L): viewModel.bridgeStatusIcon
        flag 7 (0x80L): viewModel.bridgeStatus
        flag 8 (0x100L): viewModel.featuredOffer
        flag 9 (0x200L): viewModel.offersFirstCount
        flag 10 (0x400L): viewModel.offersFirstCountField
        flag 11 (0x800L): viewModel.firstCategoryItems
        flag 12 (0x1000L): viewModel.offersSecondCount
        flag 13 (0x2000L): viewModel.offersSecondCountField
        flag 14 (0x4000L): viewModel.secondCategoryItems
        flag 15 (0x8000L): viewModel.vouchers
        flag 16 (0x10000L): viewModel.vouchersVisible
        flag 17 (0x20000L): viewModel.appVersionText
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): viewModel.welcomeInfoText
        flag 20 (0x100000L): viewModel.loginButtonText
        flag 21 (0x200000L): null
    flag mapping end*/
}
