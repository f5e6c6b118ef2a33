/*
 * Connects the voucher detail screen's views to a VoucherDetailViewModel. Each observable field
 * the view model exposes is watched in its own slot, and a change sets one bit in mDirtyFlags;
 * executeBindings later reads only the marked fields and pushes text, visibility, a barcode bitmap
 * and a background into the views. Setting the view model registers it in slot 9 and sets a bit
 * that every field block checks, so every field is re-read and re-registered on the next pass.
 * Taps come back through eight IndexedClickListener instances into onItemClick, which calls one
 * view model action per index. The dirty bits are shared by the change callbacks and the binding
 * pass, and they are read and written only while holding this object's lock.
 */
package com.evverix.evverix.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;
import com.evverix.evverix.model.newmodels.offers.Offer;
import com.evverix.evverix.redesign.menu.vouchers.VoucherDetailViewModel;
import com.evverix.evverix.utils.BindingUtils;

public class VoucherDetailBinding extends ViewBindingBase implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts exist, so mapBindings gets null for them and finds every view directly
     * under the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to array slots for views that carry an id but are looked up by id rather than
     * placed by mapBindings itself.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        // These ids fill slots 17 through 26, which is why the constructor asks mapBindings for an
        // array of 27 entries; slots 0 to 16 are filled by mapBindings from the views themselves.
        viewIndexes.put(R.id.tool_bar_bg, 17);
        viewIndexes.put(R.id.tool_bar_header, 18);
        viewIndexes.put(R.id.coupon_card, 19);
        viewIndexes.put(R.id.coupon_title, 20);
        viewIndexes.put(R.id.barcode_button_container, 21);
        viewIndexes.put(R.id.terms_header, 22);
        viewIndexes.put(R.id.contact_tile, 23);
        viewIndexes.put(R.id.contact_header, 24);
        viewIndexes.put(R.id.map_tile, 25);
        viewIndexes.put(R.id.disclaimer, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener4;
    /**
     * Each listener field holds an IndexedClickListener created once in the constructor, and each
     * is attached to its view only in the 0x400 block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener3;
    @Nullable
    private final android.view.View.OnClickListener onClickListener7;
    @Nullable
    private final android.view.View.OnClickListener onClickListener5;
    @Nullable
    private final android.view.View.OnClickListener onClickListener8;
    @Nullable
    private final android.view.View.OnClickListener onClickListener6;
    @Nullable
    private final android.view.View.OnClickListener onClickListener1;
    @Nullable
    private final android.view.View.OnClickListener onClickListener2;

    /**
     * Public entry point: mapBindings walks the root view into a 27-slot array, and the private
     * constructor below unpacks that array into typed view references.
     */
    public VoucherDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIndexes));
    }
    /**
     * Takes the array filled by mapBindings; slot 0 is the root ConstraintLayout and is kept here
     * rather than handed to the superclass.
     */
    private VoucherDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed on equals the number of observed slots, 0 through 9, that onFieldChange
        // dispatches. The order of the casts must match the parameter order of the ViewBindingBase
        // constructor, so moving a view to another slot means changing its index here as well.
        super(bindingComponent, root, 10
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[21]
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (CardView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (CardView) bindings[25]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (FrameLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            );
        // Clears the marker tag each view carried so mapBindings could place it in the array;
        // after construction the views are reached through fields, not tags.
        this.addressText.setTag(null);
        this.closeButton.setTag(null);
        this.barcodeImage.setTag(null);
        this.titleText.setTag(null);
        this.barcodeLabelText.setTag(null);
        this.customerNumberText.setTag(null);
        this.deleteButton.setTag(null);
        this.emailText.setTag(null);
        this.dismissButton.setTag(null);
        // The root layout is stored locally because the superclass constructor does not receive
        // slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.discountGuideView.setTag(null);
        this.discountText.setTag(null);
        this.phoneText.setTag(null);
        this.startedButton.setTag(null);
        this.discountTeaserText.setTag(null);
        this.websiteText.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        this.onClickListener4 = new IndexedClickListener(this, 4);
        // The number given to each listener is the position onItemClick switches on; which view
        // gets which number is set in the 0x400 block of executeBindings.
        this.onClickListener3 = new IndexedClickListener(this, 3);
        this.onClickListener7 = new IndexedClickListener(this, 7);
        this.onClickListener5 = new IndexedClickListener(this, 5);
        this.onClickListener8 = new IndexedClickListener(this, 8);
        this.onClickListener6 = new IndexedClickListener(this, 6);
        this.onClickListener1 = new IndexedClickListener(this, 1);
        this.onClickListener2 = new IndexedClickListener(this, 2);
        // Runs after the field initializer for mDirtyFlags, so the initial all-ones value is
        // replaced by the single 0x400 bit, and the first binding pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned rather than ORed, so earlier pending bits are dropped. Nothing is
        // lost, because every mask tested in executeBindings includes 0x400.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Asks for executeBindings to run, so every view is written again from the current view
        // model.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts any set bit as pending work, whether it marks one field, the view model or all
        // bindings.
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
        // 22 is the one variable id this binding accepts. Any other id leaves all state alone and
        // returns false, so the caller can tell the variable was not taken.
        if (22 == variableId) {
            setViewModel((VoucherDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VoucherDetailViewModel ViewModel) {
        // Registering in slot 9 moves observation from the previous view model to this one; a null
        // view model just ends observation of the old one.
        updateRegistration(9, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is part of every field mask in executeBindings. Replacing the view
            // model therefore re-reads all nine fields and re-registers them, which also drops the
            // listeners left on the old model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 22 changed, and then asks for a rebind so
        // the views catch up.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means a dirty
        // bit was set and a rebind is wanted. The handler names do not follow the fields: slot 1
        // holds customerNumber although its handler is onHeadlineChanged, and slot 3 holds
        // circleDrawable under onCountChanged.
        switch (localFieldId) {
            case 0 :
                return onImageChanged((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onHeadlineChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFooterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onLinkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onActiveChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onOfferChanged((androidx.databinding.ObservableField<Offer>) object, fieldId);
            case 9 :
                return onViewModelChanged((VoucherDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its whole value is set. Any other id sets
     * no bit and returns false, so no rebind follows. Each handler below repeats this pattern with
     * its own bit, 0x2 through 0x200.
     */
    private boolean onImageChanged(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelBarcodeBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadlineChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomerNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCircleDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLinkChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDiscountGuideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBarcodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onActiveChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBarcodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onOfferChanged(androidx.databinding.ObservableField<Offer> ViewModelOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change reported for all properties (id 0) marks bit 9 here. A change announced for
     * one named property of the view model is ignored, so its fields are refreshed only through
     * their own slots 0 to 8.
     */
    private boolean onViewModelChanged(VoucherDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A field that changes while
        // this pass runs sets a bit in the fresh mDirtyFlags and causes another pass, instead of
        // being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A block that does not run leaves its value
        // unused, because the write that uses it below tests the same mask.
        int viewModelBarcodeVisibleViewVISIBLEViewGONE = 0;
        ObservableField<Bitmap> viewModelBarcodeBitmap = null;
        Bitmap viewModelBarcodeBitmapGet = null;
        ObservableField<String> viewModelCustomerNumber = null;
        String viewModelCustomerNumberGet = null;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        Offer viewModelOfferGet = null;
        int viewModelDiscountGuideVisibleViewVISIBLEViewGONE = 0;
        String viewModelOfferAddress = null;
        String viewModelOfferTitle = null;
        ObservableField<String> viewModelBarcodeLabel = null;
        String viewModelBarcodeLabelGet = null;
        ObservableField<Boolean> viewModelDiscountGuideVisible = null;
        boolean viewModelDiscountGuideVisibleGet = false;
        VoucherDetailViewModel viewModel = this.viewModel;
        ObservableField<Offer> viewModelOffer = null;
        String viewModelOfferDiscountTeaser = null;
        ObservableField<String> viewModelDiscountText = null;
        String viewModelDiscountTextGet = null;
        boolean viewModelDiscountTextNotEmpty = false;
        String viewModelOfferPhone = null;
        ObservableField<Boolean> viewModelBarcodeVisible = null;
        boolean viewModelBarcodeVisibleGet = false;
        String viewModelOfferEmail = null;
        ObservableField<Integer> viewModelCircleDrawable = null;
        Integer viewModelCircleDrawableGet = null;

        // 0x7ff covers bits 0 through 10, that is the nine fields, the view model and all
        // bindings; if none of these is set, no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Worked example: 0x601 is 0x400 plus 0x200 plus 0x1, so the barcode bitmap is re-read
            // on a full invalidate, on a new view model, or when its own field fires. The blocks
            // below follow the same pattern with bits 0x2 through 0x100.
            if((dirtyFlags & 0x601L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.barcodeBitmap
                        viewModelBarcodeBitmap = viewModel.getBarcodeBitmap();
                    }
                    // Runs even when the field reference is null, so slot 0 stops observing once
                    // the view model or its barcodeBitmap field is gone.
                    updateRegistration(0, viewModelBarcodeBitmap);


                    // With no field, the bitmap stays null and bindBarCode receives null.
                    if (viewModelBarcodeBitmap != null) {
                        // read viewModel.barcodeBitmap.get()
                        viewModelBarcodeBitmapGet = viewModelBarcodeBitmap.get();
                    }
            }
            if((dirtyFlags & 0x602L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.customerNumber
                        viewModelCustomerNumber = viewModel.getCustomerNumber();
                    }
                    updateRegistration(1, viewModelCustomerNumber);


                    if (viewModelCustomerNumber != null) {
                        // read viewModel.customerNumber.get()
                        viewModelCustomerNumberGet = viewModelCustomerNumber.get();
                    }
            }
            if((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.circleDrawable
                        viewModelCircleDrawable = viewModel.getCircleDrawable();
                    }
                    updateRegistration(3, viewModelCircleDrawable);


                    if (viewModelCircleDrawable != null) {
                        // read viewModel.circleDrawable.get()
                        viewModelCircleDrawableGet = viewModelCircleDrawable.get();
                    }
            }
            // The emptiness flag is worked out in the same block as the text. Null or empty text
            // gives false, which bindVisibility receives for discountText.
            if((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountText = viewModel.getDiscountText();
                    }
                    updateRegistration(4, viewModelDiscountText);


                    if (viewModelDiscountText != null) {
                        // read viewModel.discountText.get()
                        viewModelDiscountTextGet = viewModelDiscountText.get();
                    }


                    // read viewModel.discountText.get() != ""
                    viewModelDiscountTextNotEmpty = viewModelDiscountTextGet != null && !viewModelDiscountTextGet.isEmpty();
            }
            if((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.discountGuideVisible
                        viewModelDiscountGuideVisible = viewModel.getDiscountGuideVisible();
                    }
                    // safeUnbox, just below, turns a null Boolean into false. A missing view
                    // model, a missing field or an unset value therefore all hide the discount
                    // guide with GONE.
                    updateRegistration(5, viewModelDiscountGuideVisible);


                    // read viewModel.discountGuideVisible.get()
                    viewModelDiscountGuideVisibleGet = ViewDataBinding.safeUnbox(viewModelDiscountGuideVisible != null ? viewModelDiscountGuideVisible.get() : null);


                    if((dirtyFlags & 0x620L) != 0) {
                        if(viewModelDiscountGuideVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }



                            // read viewModel.discountGuideVisible.get() ? View.VISIBLE : View.GONE
                            viewModelDiscountGuideVisibleViewVISIBLEViewGONE = ((viewModelDiscountGuideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.barcodeLabel
                        viewModelBarcodeLabel = viewModel.getBarcodeLabel();
                    }
                    updateRegistration(6, viewModelBarcodeLabel);


                    if (viewModelBarcodeLabel != null) {
                        // read viewModel.barcodeLabel.get()
                        viewModelBarcodeLabelGet = viewModelBarcodeLabel.get();
                    }
            }
            if((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.barcodeVisible
                        viewModelBarcodeVisible = viewModel.getBarcodeVisible();
                    }
                    // As with the discount guide, a null barcodeVisible value unboxes to false, so
                    // barcodeImage is set to GONE.
                    updateRegistration(7, viewModelBarcodeVisible);


                    // read viewModel.barcodeVisible.get()
                    viewModelBarcodeVisibleGet = ViewDataBinding.safeUnbox(viewModelBarcodeVisible != null ? viewModelBarcodeVisible.get() : null);


                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelBarcodeVisibleGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }



                            // read viewModel.barcodeVisible.get() ? View.VISIBLE : View.GONE
                            viewModelBarcodeVisibleViewVISIBLEViewGONE = ((viewModelBarcodeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x700 is 0x400 plus 0x200 plus 0x100, so the five offer strings are read together
            // whenever the offer, the view model or all bindings are dirty.
            if((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.offer
                        viewModelOffer = viewModel.getOffer();
                    }
                    updateRegistration(8, viewModelOffer);


                    if (viewModelOffer != null) {
                        // read viewModel.offer.get()
                        viewModelOfferGet = viewModelOffer.get();
                    }


                    // If no offer is set, all five strings stay null, and the writes below empty
                    // the address, title, email, phone and teaser views.
                    if (viewModelOfferGet != null) {
                        // read viewModel.offer.address
                        viewModelOfferAddress = viewModelOfferGet.getAddress();
                        // read viewModel.offer.title
                        viewModelOfferTitle = viewModelOfferGet.getTitle();
                        // read viewModel.offer.email
                        viewModelOfferEmail = viewModelOfferGet.getEmail();
                        // read viewModel.offer.phone
                        viewModelOfferPhone = viewModelOfferGet.getPhone();
                        // read viewModel.offer.discountTeaser
                        viewModelOfferDiscountTeaser = viewModelOfferGet.getDiscountTeaser();
                    }
            }
        }

        // The offer title is written to both titleText and titleLabel, so the two always show the
        // same value.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelOfferAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelOfferEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelOfferPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTeaserText, viewModelOfferDiscountTeaser);
        }
        // Listeners are attached only when all bindings are dirty, that is after invalidateAll.
        // setViewModel does not reattach them, because onItemClick reads this.viewModel at tap
        // time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.closeButton.setOnClickListener(onClickListener1);
            this.deleteButton.setOnClickListener(onClickListener8);
            this.emailText.setOnClickListener(onClickListener4);
            this.dismissButton.setOnClickListener(onClickListener3);
            this.discountGuideView.setOnClickListener(onClickListener2);
            this.phoneText.setOnClickListener(onClickListener5);
            this.startedButton.setOnClickListener(onClickListener7);
            this.websiteText.setOnClickListener(onClickListener6);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // barcodeImage gets its visibility from barcodeVisible (0x80) and its content from
            // barcodeBitmap (0x1) in separate steps, so a change to either field does not redo the
            // other.
            this.barcodeImage.setVisibility(viewModelBarcodeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // BindingUtils.bindBarCode receives the bitmap even when it is null.
            BindingUtils.bindBarCode(this.barcodeImage, viewModelBarcodeBitmapGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeLabelText, viewModelBarcodeLabelGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNumberText, viewModelCustomerNumberGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.discountGuideView.setVisibility(viewModelDiscountGuideVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The text and its visibility are written together; empty text hides discountText
            // through bindVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelDiscountTextGet);
            BindingUtils.bindVisibility(this.discountText, viewModelDiscountTextNotEmpty);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // discountText's background follows circleDrawable (bit 0x8), apart from its text, so
            // changing the drawable does not rewrite the text.
            BindingUtils.bindSplashBlobBackground(this.discountText, viewModelCircleDrawableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // websiteText shows the value of the view model's imageUrl field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteText, viewModelImageUrlGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        VoucherDetailViewModel viewModel = this.viewModel;



        // this.viewModel is read once per tap, and every case does nothing when it is null. The
        // positions come from the listener set in executeBindings: 1 close button, 2 discount
        // guide view, 3 dismiss button, 4 email text, 5 phone text, 6 website text, 7 started
        // button, 8 delete button. A position with no case is ignored.
        switch(position) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Position 2 comes from discountGuideView, so a tap on the guide is forwarded
                    // as onOfferClicked.
                    viewModel.onOfferClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDismissClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEmailClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPhoneClicked();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWebsiteClicked();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Position 7 comes from startedButton, whose tap is forwarded to the view
                    // model as onShown.
                    viewModel.onShown();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Position 8 comes from deleteButton and calls deleteVoucher on the view
                    // model.
                    viewModel.deleteVoucher();
                }
                break;
            }
        }
    }
    // dirtyflag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.barcodeBitmap
        flag 1 (0x2L): viewModel.customerNumber
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.circleDrawable
        flag 4 (0x10L): viewModel.discountText
        flag 5 (0x20L): viewModel.discountGuideVisible
        flag 6 (0x40L): viewModel.barcodeLabel
        flag 7 (0x80L): viewModel.barcodeVisible
        flag 8 (0x100L): viewModel.offer
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): viewModel.barcodeVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.barcodeVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.discountGuideVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.discountGuideVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
