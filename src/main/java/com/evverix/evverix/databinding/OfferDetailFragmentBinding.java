/*
 * Binds the offer detail screen's views to an OfferDetailViewModel. The constructor finds the
 * layout's views once. The class then keeps a bitmask of which observable view-model fields have
 * changed, and each rebind re-reads only those fields and passes the values to text, visibility,
 * color, adapter and pager-indicator setters. Change notifications arrive through onFieldChange,
 * which maps each registered observable's slot to one dirty bit, while setViewModel and
 * invalidateAll set wider bits that make every dependent block run. Seven indexed click listeners
 * report back through onItemClick, which dispatches to view-model actions.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;
import com.evverix.evverix.model.newmodels.offers.Offer;
import com.evverix.evverix.offer.OfferAdapter;
import com.evverix.evverix.redesign.offerdetail.OfferDetailViewModel;
import com.evverix.evverix.utils.BindingUtils;

/**
 * Implements ClickCallback so the indexed listeners built in the constructor can report clicks
 * back to this binding; the superclass holds the view fields and the viewModel field used
 * throughout.
 */
public class OfferDetailFragmentBinding extends OfferDetailBinding implements IndexedClickListener.ClickCallback {

    /**
     * Places one horizontal_pager_indicator include inside the view at slot 2 and another inside
     * the view at slot 18, with their bindings stored at slots 24 and 25 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to slots 26 to 36
     * so mapBindings can find them by id and hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots in all: 0 to 23 for tagged views, 24 and 25 for the includes, and 26 to 36 for
        // the id-only views; the public constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(2, 
            new String[] {"horizontal_pager_indicator"},
            new int[] {24},
            new int[] {R.layout.horizontal_pager_indicator});
        sIncludes.setIncludes(18, 
            new String[] {"horizontal_pager_indicator"},
            new int[] {25},
            new int[] {R.layout.horizontal_pager_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_bg, 26);
        sViewsWithIds.put(R.id.tool_bar_header, 27);
        sViewsWithIds.put(R.id.detail_top_pager, 28);
        sViewsWithIds.put(R.id.terms_header, 29);
        sViewsWithIds.put(R.id.contact_tile, 30);
        sViewsWithIds.put(R.id.contact_header, 31);
        sViewsWithIds.put(R.id.map_tile, 32);
        sViewsWithIds.put(R.id.map, 33);
        sViewsWithIds.put(R.id.disclaimer, 34);
        sViewsWithIds.put(R.id.related_offers_header, 35);
        sViewsWithIds.put(R.id.claim_offer_tile, 36);
    }
    /**
     * Views bound here but not passed to the superclass: the root at slot 0, the container at slot
     * 2 that holds the slot-24 include, and the progress bar at slot 23.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout secondLayout;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * One listener for each clickable view, each carrying the index that onItemClick switches on;
     * they are final, so executeBindings attaches them only on the full-rebind bit.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    // one bit per observed field; 0x40000 is only set by invalidateAll and forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and returns the 37-slot array, which the private
     * constructor unpacks by index.
     */
    public OfferDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private OfferDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable registration slots and matches ids 0 to 17 in
        // onFieldChange; each cast must match the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 18
            , (TextView) bindings[13]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (CardView) bindings[36]
            , (TextView) bindings[20]
            , (ImageView) bindings[4]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[12]
            , (ViewPager) bindings[28]
            , (TextView) bindings[34]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (MapView) bindings[33]
            , (TextView) bindings[11]
            , (CardView) bindings[32]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ContainedCardBinding) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[35]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[29]
            , (FrameLayout) bindings[26]
            , (TextView) bindings[27]
            , (ContainedCardBinding) bindings[24]
            , (TextView) bindings[16]
            );
        // These views were found through their binding tags, and the tags are reset to null now
        // that the views are held in fields.
        this.addressText.setTag(null);
        this.closeButton.setTag(null);
        this.carouselRecyclerview.setTag(null);
        this.headingText.setTag(null);
        this.claimButton.setTag(null);
        this.titleText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.titleLabel.setTag(null);
        this.badgeText.setTag(null);
        this.emailButton.setTag(null);
        this.countBadge.setTag(null);
        this.myOffersButton.setTag(null);
        // Fields declared in this class can only be assigned after super returns, so these three
        // are read from the array here instead of being passed up.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLayout = (ConstraintLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[23];
        this.progressBar.setTag(null);
        this.bodyText.setTag(null);
        this.summaryText.setTag(null);
        this.titleHeader.setTag(null);
        this.splashText.setTag(null);
        this.phoneButton.setTag(null);
        this.sliderContainer.setTag(null);
        this.viewButton.setTag(null);
        this.discountTeaserText.setTag(null);
        this.websiteButton.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Indices 1 to 7 line up with the cases in onItemClick; executeBindings pairs each
        // listener with its view.
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        // Schedules the first bind and replaces the all-ones starting flags with 0x40000, which
        // still runs every block in executeBindings because every mask tested there contains that
        // bit.
        invalidateAll();
    }
    /**
     * Assigns the flag instead of OR-ing it, which drops any finer bits already pending without
     * losing work, since every mask in executeBindings contains 0x40000; the two includes are
     * invalidated so they redo their own bindings in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        topPagerIndicator.invalidateAll();
        bottomPagerIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included indicator does, so
     * a caller that flushes bindings also flushes the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topPagerIndicator.hasPendingBindings()) {
            return true;
        }
        if (bottomPagerIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 22 and routes it to setViewModel; any other id returns false and
     * changes nothing, and a value of the wrong type throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (22 == variableId) {
                setViewModel((OfferDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Accepts null, in which case every read in executeBindings yields null, 0 or false and the
     * carousel gets no adapter.
     */
    public void setViewModel(@Nullable OfferDetailViewModel ViewModel) {
        // Points registration slot 16 at the new view model so its change notifications reach
        // onFieldChange case 16 and set the same bit used below.
        updateRegistration(16, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 appears in every read mask in executeBindings, so a new view model makes
            // every field be fetched again from it.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included indicators so any LiveData they observe follows the
     * same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topPagerIndicator.setLifecycleOwner(lifecycleOwner);
        bottomPagerIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from registration slot localFieldId to its handler, and each handler ORs
     * in bit 1 << localFieldId; for example, slot 12, which holds the claim button text, sets
     * 0x1000. A true return makes the base class request a rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeading((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBody((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelOffer((ObservableField<Offer>) object, fieldId);
            case 5 :
                return onChangeViewModelIndex((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPosition((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeIncludedLayoutVisibility((ContainedCardBinding) object, fieldId);
            case 8 :
                return onChangeViewModelFavorite((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelColor((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelRating((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelSummary((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeIncludedLayout((ContainedCardBinding) object, fieldId);
            case 16 :
                return onChangeViewModel((OfferDetailViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelCounter((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to property id 0, the whole-value change an observable field
     * reports; any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelHeading(ObservableField<String> ViewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(ObservableField<String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffer(ObservableField<Offer> ViewModelOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableField<Integer> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(ObservableField<Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayoutVisibility(ContainedCardBinding IncludedLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(ObservableField<Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(ObservableField<Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(ObservableField<Integer> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(ObservableField<String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ContainedCardBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OfferDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit for slot 17 (0x20000) appears only in the 0x70000 mask, so an accent-color change
     * redraws the two badge backgrounds and nothing else.
     */
    private boolean onChangeViewModelCounter(ObservableInt ViewModelCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first phase reads each value whose bit is set and re-registers observers on the fields
     * it read. The second phase writes only to views whose mask matches. The included layouts then
     * run their own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the same lock the handlers use, so a
        // change that arrives during the pass sets a fresh bit and causes another pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses a local copy so the whole pass works against one view model even if setViewModel
        // runs in the meantime.
        OfferDetailViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelHeadingField = null;
        ObservableField<String> viewModelEmailField = null;
        ObservableField<Integer> viewModelCircleDrawableField = null;
        ObservableField<String> viewModelBodyField = null;
        ObservableField<Offer> viewModelCurrentOffer = null;
        ObservableField<Integer> viewModelSliderCountField = null;
        ObservableField<Integer> viewModelSliderPositionField = null;
        ObservableField<Boolean> viewModelAwayJubileeVisibleField = null;
        ObservableField<Boolean> viewModelClaimExpanded = null;
        ObservableField<Integer> viewModelRelatedIndexField = null;
        ObservableField<Integer> viewModelRelatedCountField = null;
        ObservableField<String> viewModelClaimButtonTextField = null;
        ObservableField<String> viewModelSplashTextField = null;
        ObservableField<Boolean> viewModelPlusVisibleField = null;
        ObservableInt viewModelAccentColor = null;
        String viewModelHeading = null;
        String viewModelEmail = null;
        Integer viewModelCircleDrawableGetValue = null;
        String viewModelBody = null;
        Offer viewModelCurrentOfferGet = null;
        String viewModelOfferEmail = null;
        String viewModelTitle = null;
        String viewModelPhone = null;
        String viewModelSummary = null;
        String viewModelDiscountTeaser = null;
        String viewModelAddress = null;
        String viewModelBodyText = null;
        int viewModelSliderCount = 0;
        int viewModelSliderPosition = 0;
        boolean viewModelAwayJubileeVisibleGetValue = false;
        boolean viewModelClaimExpandedGetValue = false;
        int viewModelClaimExpandedViewVISIBLEViewGONE = 0;
        int viewModelRelatedIndex = 0;
        int viewModelRelatedCount = 0;
        boolean viewModelRelatedCountGreaterThanZero = false;
        String viewModelClaimButtonText = null;
        String viewModelSplashText = null;
        boolean viewModelSplashTextNotEmpty = false;
        boolean viewModelPlusVisibleGetValue = false;
        OfferAdapter viewModelRelatedOffers = null;
        int viewModelAccentColorGet = 0;

        // Skips every read when none of the dirty bits belongs to a read mask below; each read
        // block's mask is a subset of this one.
        if ((dirtyFlags & 0x77f7fL) != 0) {


            // Mask 0x50001 is full rebind 0x40000, new view model 0x10000 and slot 0 change 0x1
            // combined, so the heading is re-read in any of those three cases; each slot below
            // follows the same pattern.
            if ((dirtyFlags & 0x50001L) != 0) {

                    if (viewModel != null) {
                        viewModelHeadingField = viewModel.getCategoryText();
                    }
                    // Registering after the fetch attaches the listener to whatever field the view
                    // model holds now, so a view model that swaps in a new ObservableField is
                    // still tracked; a null field leaves the slot empty.
                    updateRegistration(0, viewModelHeadingField);


                    if (viewModelHeadingField != null) {
                        viewModelHeading = viewModelHeadingField.get();
                    }
            }
            if ((dirtyFlags & 0x50002L) != 0) {

                    if (viewModel != null) {
                        viewModelEmailField = viewModel.getUrlText();
                    }
                    updateRegistration(1, viewModelEmailField);


                    if (viewModelEmailField != null) {
                        viewModelEmail = viewModelEmailField.get();
                    }
            }
            // Slot 2 holds the circle drawable as a boxed Integer, kept boxed and passed on
            // unchanged to the splash background binding.
            if ((dirtyFlags & 0x50004L) != 0) {

                    if (viewModel != null) {
                        viewModelCircleDrawableField = viewModel.getCircleDrawable();
                    }
                    updateRegistration(2, viewModelCircleDrawableField);


                    if (viewModelCircleDrawableField != null) {
                        viewModelCircleDrawableGetValue = viewModelCircleDrawableField.get();
                    }
            }
            if ((dirtyFlags & 0x50008L) != 0) {

                    if (viewModel != null) {
                        viewModelBodyField = viewModel.getBadgeText();
                    }
                    updateRegistration(3, viewModelBodyField);


                    if (viewModelBodyField != null) {
                        viewModelBody = viewModelBodyField.get();
                    }
            }
            // The current offer is a single observable holding an Offer, and its seven properties
            // are read from the object it holds now; edits made inside that Offer without setting
            // the field again stay unseen until a rebind that includes bit 0x10.
            if ((dirtyFlags & 0x50010L) != 0) {

                    if (viewModel != null) {
                        viewModelCurrentOffer = viewModel.getCurrentOffer();
                    }
                    updateRegistration(4, viewModelCurrentOffer);


                    if (viewModelCurrentOffer != null) {
                        viewModelCurrentOfferGet = viewModelCurrentOffer.get();
                    }


                    // With no offer, all seven strings stay null and the nine text views written
                    // under mask 0x50010 receive null.
                    if (viewModelCurrentOfferGet != null) {
                        viewModelOfferEmail = viewModelCurrentOfferGet.getEmail();
                        viewModelTitle = viewModelCurrentOfferGet.getTitle();
                        viewModelPhone = viewModelCurrentOfferGet.getPhone();
                        viewModelSummary = viewModelCurrentOfferGet.getSummary();
                        viewModelDiscountTeaser = viewModelCurrentOfferGet.getDiscountTeaser();
                        viewModelAddress = viewModelCurrentOfferGet.getAddress();
                        viewModelBodyText = viewModelCurrentOfferGet.getBody();
                    }
            }
            if ((dirtyFlags & 0x50020L) != 0) {

                    if (viewModel != null) {
                        viewModelSliderCountField = viewModel.getSliderCount();
                    }
                    updateRegistration(5, viewModelSliderCountField);


                    // safeUnbox turns a missing field or a null value into 0, so the top indicator
                    // receives a count of 0 instead of a NullPointerException.
                    viewModelSliderCount = ViewDataBinding.safeUnbox(viewModelSliderCountField != null ? viewModelSliderCountField.get() : null);
            }
            if ((dirtyFlags & 0x50040L) != 0) {

                    if (viewModel != null) {
                        viewModelSliderPositionField = viewModel.getSliderIndex();
                    }
                    updateRegistration(6, viewModelSliderPositionField);


                    viewModelSliderPosition = ViewDataBinding.safeUnbox(viewModelSliderPositionField != null ? viewModelSliderPositionField.get() : null);
            }
            if ((dirtyFlags & 0x50100L) != 0) {

                    if (viewModel != null) {
                        viewModelAwayJubileeVisibleField = viewModel.getAwayJubileeVisible();
                    }
                    updateRegistration(8, viewModelAwayJubileeVisibleField);


                    viewModelAwayJubileeVisibleGetValue = ViewDataBinding.safeUnbox(viewModelAwayJubileeVisibleField != null ? viewModelAwayJubileeVisibleField.get() : null);
            }
            if ((dirtyFlags & 0x50200L) != 0) {

                    if (viewModel != null) {
                        viewModelClaimExpanded = viewModel.getClaimExpanded();
                    }
                    updateRegistration(9, viewModelClaimExpanded);


                    viewModelClaimExpandedGetValue = ViewDataBinding.safeUnbox(viewModelClaimExpanded != null ? viewModelClaimExpanded.get() : null);
                if((dirtyFlags & 0x50200L) != 0) {
                    if(viewModelClaimExpandedGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // True makes the progress bar VISIBLE; false, a null value, a missing field or
                    // no view model all unbox to false and give GONE.
                    viewModelClaimExpandedViewVISIBLEViewGONE = ((viewModelClaimExpandedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x50400L) != 0) {

                    if (viewModel != null) {
                        viewModelRelatedIndexField = viewModel.getRelatedIndex();
                    }
                    updateRegistration(10, viewModelRelatedIndexField);


                    viewModelRelatedIndex = ViewDataBinding.safeUnbox(viewModelRelatedIndexField != null ? viewModelRelatedIndexField.get() : null);
            }
            if ((dirtyFlags & 0x50800L) != 0) {

                    if (viewModel != null) {
                        viewModelRelatedCountField = viewModel.getRelatedCount();
                    }
                    updateRegistration(11, viewModelRelatedCountField);


                    viewModelRelatedCount = ViewDataBinding.safeUnbox(viewModelRelatedCountField != null ? viewModelRelatedCountField.get() : null);


                    // For example, a related count of 3 gives true and shows the slider container,
                    // while null unboxes to 0 and hides it; the count itself also goes to the
                    // bottom indicator's setRating.
                    viewModelRelatedCountGreaterThanZero = viewModelRelatedCount > 0;
            }
            if ((dirtyFlags & 0x51000L) != 0) {

                    if (viewModel != null) {
                        viewModelClaimButtonTextField = viewModel.getClaimButtonText();
                    }
                    updateRegistration(12, viewModelClaimButtonTextField);


                    if (viewModelClaimButtonTextField != null) {
                        viewModelClaimButtonText = viewModelClaimButtonTextField.get();
                    }
            }
            if ((dirtyFlags & 0x52000L) != 0) {

                    if (viewModel != null) {
                        viewModelSplashTextField = viewModel.getSplashText();
                    }
                    updateRegistration(13, viewModelSplashTextField);


                    if (viewModelSplashTextField != null) {
                        viewModelSplashText = viewModelSplashTextField.get();
                    }


                    // The splash text counts as present only when it is non-null and has at least
                    // one character; otherwise the splash view is hidden below.
                    viewModelSplashTextNotEmpty = viewModelSplashText != null && !viewModelSplashText.isEmpty();
            }
            if ((dirtyFlags & 0x54000L) != 0) {

                    // Slot 14 drives only the favorite icon's visibility.
                    if (viewModel != null) {
                        viewModelPlusVisibleField = viewModel.getPlusVisible();
                    }
                    updateRegistration(14, viewModelPlusVisibleField);


                    viewModelPlusVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPlusVisibleField != null ? viewModelPlusVisibleField.get() : null);
            }
            // The related-offers adapter comes from a plain getter, not an observable, so it is
            // fetched again only on a full rebind or a view-model change; replacing it inside the
            // same view model does not reach the carousel until then.
            if ((dirtyFlags & 0x50000L) != 0) {

                    if (viewModel != null) {
                        viewModelRelatedOffers = viewModel.getRelatedOffers();
                    }
            }
            // Mask 0x70000 adds the accent-color bit 0x20000 to the full-rebind and view-model
            // bits.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        viewModelAccentColor = viewModel.getAccentColor();
                    }
                    updateRegistration(17, viewModelAccentColor);


                    if (viewModelAccentColor != null) {
                        viewModelAccentColorGet = viewModelAccentColor.get();
                    }
            }
        }
        // Second phase: each write block tests the same mask as the read block that produced its
        // values, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x50010L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, viewModelAddress);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
            TextViewBindingAdapter.setText(this.emailButton, viewModelOfferEmail);
            TextViewBindingAdapter.setText(this.bodyText, viewModelBodyText);
            TextViewBindingAdapter.setText(this.summaryText, viewModelSummary);
            TextViewBindingAdapter.setText(this.titleHeader, viewModelTitle);
            TextViewBindingAdapter.setText(this.phoneButton, viewModelPhone);
            TextViewBindingAdapter.setText(this.discountTeaserText, viewModelDiscountTeaser);
        }
        // The listeners never change, so they are attached only on the full-rebind bit and not on
        // every view-model change.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.claimButton.setOnClickListener(mCallback7);
            this.emailButton.setOnClickListener(mCallback3);
            this.myOffersButton.setOnClickListener(mCallback2);
            this.phoneButton.setOnClickListener(mCallback4);
            this.viewButton.setOnClickListener(mCallback6);
            this.websiteButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x50000L) != 0) {

            // The carousel receives null as its adapter when no view model is set.
            this.carouselRecyclerview.setAdapter(viewModelRelatedOffers);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            TextViewBindingAdapter.setText(this.headingText, viewModelHeading);
        }
        if ((dirtyFlags & 0x51000L) != 0) {

            TextViewBindingAdapter.setText(this.claimButton, viewModelClaimButtonText);
        }
        // The favorite icon is hidden when the view model or the field is missing, since safeUnbox
        // maps null to false.
        if ((dirtyFlags & 0x54000L) != 0) {

            BindingUtils.bindVisibility((View) this.favoriteIcon, viewModelPlusVisibleGetValue);
        }
        // Both badges share the accent color, which is 0 when no view model or field is present.
        if ((dirtyFlags & 0x70000L) != 0) {

            BindingUtils.bindBackgroundColor(this.badgeText, viewModelAccentColorGet);
            BindingUtils.bindBackgroundColor(this.countBadge, viewModelAccentColorGet);
        }
        // badgeText also shows the splash string, but only splashText has its visibility tied to
        // the string being non-empty.
        if ((dirtyFlags & 0x52000L) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, viewModelSplashText);
            TextViewBindingAdapter.setText(this.splashText, viewModelSplashText);
            BindingUtils.bindVisibility(this.splashText, viewModelSplashTextNotEmpty);
        }
        // countBadge takes its text from slot 3 and its visibility from slot 8 in the next block,
        // so the two update independently.
        if ((dirtyFlags & 0x50008L) != 0) {

            TextViewBindingAdapter.setText(this.countBadge, viewModelBody);
        }
        if ((dirtyFlags & 0x50100L) != 0) {

            BindingUtils.bindVisibility(this.countBadge, viewModelAwayJubileeVisibleGetValue);
        }
        // Bit 0x200 (slot 9) is the only observable input to the progress bar.
        if ((dirtyFlags & 0x50200L) != 0) {

            this.progressBar.setVisibility(viewModelClaimExpandedViewVISIBLEViewGONE);
        }
        // Count and selected index for each indicator come from separate slots, so a count change
        // does not reset the index or the other way round.
        if ((dirtyFlags & 0x50800L) != 0) {

            this.bottomPagerIndicator.setRating(viewModelRelatedCount);
            BindingUtils.bindVisibility(this.sliderContainer, viewModelRelatedCountGreaterThanZero);
        }
        if ((dirtyFlags & 0x50400L) != 0) {

            this.bottomPagerIndicator.setSelectedIndex(viewModelRelatedIndex);
        }
        // The boxed value is passed as is, so this receives null when the view model or its field
        // is missing.
        if ((dirtyFlags & 0x50004L) != 0) {

            BindingUtils.bindSplashBlobBackground(this.splashText, viewModelCircleDrawableGetValue);
        }
        if ((dirtyFlags & 0x50020L) != 0) {

            this.topPagerIndicator.setRating(viewModelSliderCount);
        }
        if ((dirtyFlags & 0x50040L) != 0) {

            this.topPagerIndicator.setSelectedIndex(viewModelSliderPosition);
        }
        if ((dirtyFlags & 0x50002L) != 0) {

            TextViewBindingAdapter.setText(this.websiteButton, viewModelEmail);
        }
        // Runs after the setters above so the included indicators apply the values assigned to
        // them in this same pass.
        executeBindingsOn(topPagerIndicator);
        executeBindingsOn(bottomPagerIndicator);
    }

    /**
     * Receives the index of the listener that fired and ignores the clicked View. Each case
     * re-reads the view model and does nothing when none is set, so clicks that come before
     * setViewModel are dropped.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Index 1 is the close button, 2 my offers, 3 email, 4 phone, 5 website, 6 the view
            // button and 7 claim, matching the listeners attached in executeBindings.
            case 1: {
                OfferDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                OfferDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMyOffers();
                }
                break;
            }
            case 3: {
                OfferDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEmail();
                }
                break;
            }
            case 4: {
                OfferDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dialPhone();
                }
                break;
            }
            case 5: {
                OfferDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openWebsite();
                }
                break;
            }
            // The view button's click calls onStarted on the view model.
            case 6: {
                OfferDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStarted();
                }
                break;
            }
            // The claim button's click goes to onClaimClicked, while the claim button text and the
            // progress bar are driven separately by slots 12 and 9.
            case 7: {
                OfferDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClaimClicked();
                }
                break;
            }
        }
    }
}
