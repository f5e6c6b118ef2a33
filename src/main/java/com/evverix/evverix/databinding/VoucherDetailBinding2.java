/*
 * Binds an OfferItemViewModel's observable properties onto an offer card's texts, images and
 * visibility, and routes clicks on the inner container back to the model. setViewModel, also
 * reached through setVariable with id 22, registers the model under local field 10, sets bit 0x400
 * and requests a rebind. Each observable read in executeBindings is registered under its own local
 * field id, so a later change reaches onFieldChange, which turns that id into one dirty bit. The
 * next pass re-reads and re-applies only groups whose masks hold that bit, the model bit 0x400 or
 * the invalidate-all bit 0x1000.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;
import com.evverix.evverix.utils.BindingUtils;
import com.evverix.evverix.offer.OfferItemViewModel;

public class VoucherDetailBinding2 extends OfferCardBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardView2 has an id but no expression; it fills slot 10 of the eleven-slot bindings
        // array.
        sViewsWithIds.put(R.id.cardView2, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback4;

    public VoucherDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots: 0 and 1 are the outer and inner ConstraintLayouts, 2 to
        // 9 the bound views and 10 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VoucherDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 reserves local field ids 0 to 11, the slots that onFieldChange switches on.
        super(bindingComponent, root, 12
            , (CardView) bindings[10], (TextView) bindings[7], (ImageView) bindings[5]
            , (TextView) bindings[9], (TextView) bindings[6], (ImageView) bindings[3]
            , (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[4]
            );
        // mapBindings used these tags to locate each bound view; they are cleared once the views
        // are held.
        this.cISearchIndex.setTag(null);
        this.cardLocation.setTag(null);
        this.cardLocationRelated.setTag(null);
        this.cardOfferLabel.setTag(null);
        this.imageAnimLocked.setTag(null);
        this.imageNews.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtHeader.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // The listener calls back onItemClick on this binding with index 1.
        mCallback4 = new IndexedClickListener(this, 1);
        // mCallback4 is already assigned here, so the first pass, which attaches it under bit
        // 0x1000, finds it set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 sits just above the twelve field bits and is part of every mask in
                // executeBindings, so the first or a forced pass re-reads and re-applies
                // everything; assigning rather than OR-ing is enough since it covers all groups.
                mDirtyFlags = 0x1000L;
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
        if (22 == variableId) {
            setViewModel((OfferItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfferItemViewModel ViewModel) {
        // Slot 10 follows the model itself; updateRegistration drops the listener on a previous
        // model, so only the current one can trigger onViewModelChanged.
        updateRegistration(10, ViewModel);
        this.offer = ViewModel;
        synchronized(this) {
            // 0x400 is in every read mask, so a new model refreshes every property group.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts the object
        // back to the type registered there; an unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAccessibleChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onStatusVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onHeaderChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onDetailChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 7 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onDateChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onViewModelChanged((OfferItemViewModel) object, fieldId);
            case 11 :
                return onCounterChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> offer, int fieldId) {
        // Only fieldId 0, the whole-value notice that an observable's set or notifyChange sends,
        // marks a bit; other ids return false so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 gates the group that reads getImage and feeds bindCardImage.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccessibleChanged(ObservableField<Boolean> offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusVisibleChanged(ObservableField<Boolean> offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(ObservableField<String> offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 gates the getTitle group, whose text goes to cISearchIndex.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 gates the getCategory group, which sets both text and visibility of
                    // cardLocationRelated.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(ObservableField<String> offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 gates the getColor group that recolours txtTitle.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(ObservableBoolean offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 gates the getJubileeVisible group that drives the visibility of
                    // imageAnimLocked.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChanged(ObservableField<String> offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 gates the getSplashText group for the label's text and visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(OfferItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same bit as setViewModel: a whole-model change re-reads every group, as a
                    // new model does.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onCounterChanged(ObservableField<Integer> viewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 shares mask 0x1c00 with 0x400 and 0x1000; that group reads
                    // getCircleDrawable for the label background.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made while binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferItemViewModel offer = this.offer;
        String offerTitleGet = null;
        boolean offerStatusVisibleGet = false;
        String offerHeaderGet = null;
        String offerSubtitleGet = null;
        boolean offerSubtitleNotEmpty = false;
        String offerDetailGet = null;
        int offerCountGet = 0;
        boolean offerFlagGet = false;
        String offerDateGet = null;
        String offerLabelGet = null;
        boolean offerLabelNotEmpty = false;
        Integer offerCircleColorGet = null;

        // 0x1fff holds all twelve field bits plus invalidate-all; with none set nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is one field bit plus 0x400 and 0x1000; e.g. 0x1401 = 0x1000 + 0x400 +
            // 0x1, so a lone change on bit 0x1 re-reads only this group, and the other locals keep
            // their defaults, which are not applied because the setters below test the same masks.
            if ((dirtyFlags & 0x1401L) != 0) {
                    ObservableField<String> offerTitle = null;
                    if (offer != null) {
                        offerTitle = offer.getImage();
                    }
                    // Re-registering on every read moves slot 0's listener to the current model's
                    // observable, or clears it when the model or observable is null.
                    updateRegistration(0, offerTitle);

                    if (offerTitle != null) {
                        offerTitleGet = offerTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                    ObservableField<Boolean> offerStatusVisible = null;
                    if (offer != null) {
                        offerStatusVisible = offer.getPlusVisible();
                    }
                    updateRegistration(2, offerStatusVisible);

                    // safeUnbox turns a null Boolean, from no model or an unset field, into false.
                    offerStatusVisibleGet = ViewDataBinding.safeUnbox(offerStatusVisible != null ? offerStatusVisible.get() : null);
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                    ObservableField<String> offerHeader = null;
                    if (offer != null) {
                        offerHeader = offer.getTitle();
                    }
                    updateRegistration(3, offerHeader);

                    if (offerHeader != null) {
                        offerHeaderGet = offerHeader.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                    ObservableField<String> offerSubtitle = null;
                    if (offer != null) {
                        offerSubtitle = offer.getCategory();
                    }
                    updateRegistration(4, offerSubtitle);

                    if (offerSubtitle != null) {
                        offerSubtitleGet = offerSubtitle.get();
                    }

                    // Only an exact empty string gives false; a null subtitle, as with no model,
                    // gives true.
                    offerSubtitleNotEmpty = !"".equals(offerSubtitleGet);
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                    ObservableField<String> offerDetail = null;
                    if (offer != null) {
                        offerDetail = offer.getDistance();
                    }
                    updateRegistration(5, offerDetail);

                    if (offerDetail != null) {
                        offerDetailGet = offerDetail.get();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                    ObservableInt offerCount = null;
                    if (offer != null) {
                        offerCount = offer.getColor();
                    }
                    updateRegistration(6, offerCount);

                    if (offerCount != null) {
                        // ObservableInt holds a primitive, so 0 here comes from the model's value
                        // or from having no model.
                        offerCountGet = offerCount.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                    ObservableBoolean offerFlag = null;
                    if (offer != null) {
                        offerFlag = offer.getJubileeVisible();
                    }
                    updateRegistration(7, offerFlag);

                    if (offerFlag != null) {
                        offerFlagGet = offerFlag.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                    ObservableField<String> offerDate = null;
                    if (offer != null) {
                        offerDate = offer.getSplashText();
                    }
                    updateRegistration(8, offerDate);

                    if (offerDate != null) {
                        offerDateGet = offerDate.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                    ObservableField<String> offerLabel = null;
                    if (offer != null) {
                        offerLabel = offer.getTagText();
                    }
                    updateRegistration(9, offerLabel);

                    if (offerLabel != null) {
                        offerLabelGet = offerLabel.get();
                    }

                    // Same rule as the subtitle: only an empty string gives false, null gives
                    // true.
                    offerLabelNotEmpty = !"".equals(offerLabelGet);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<Integer> offerCircleColor = null;
                    if (offer != null) {
                        offerCircleColor = offer.getCircleDrawable();
                    }
                    updateRegistration(11, offerCircleColor);

                    if (offerCircleColor != null) {
                        // May stay null; it is passed to bindSplashBlobBackground as is.
                        offerCircleColorGet = offerCircleColor.get();
                    }
            }
        }
        // Setters run only for groups whose bits are set, so views of unchanged properties are
        // left untouched.
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.cISearchIndex, offerHeaderGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            BindingUtils.bindVisibility((View) this.cardLocation, offerStatusVisibleGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.cardLocationRelated, offerSubtitleGet);
            BindingUtils.bindVisibility(this.cardLocationRelated, offerSubtitleNotEmpty);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The label view takes its background from group 0x1c00 and its text and visibility
            // from group 0x1500, so each change updates only its own part.
            BindingUtils.bindSplashBlobBackground(this.cardOfferLabel, offerCircleColorGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            TextViewBindingAdapter.setText(this.cardOfferLabel, offerDateGet);
            // The splash circle shows only when the view model gives it a text.
            BindingUtils.bindVisibility(this.cardOfferLabel, offerDateGet != null && !offerDateGet.isEmpty());
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            BindingUtils.bindVisibility((View) this.imageAnimLocked, offerFlagGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // The string from getImage is handed to bindCardImage for imageNews.
            BindingUtils.bindCardImage(this.imageNews, offerTitleGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attached only on an invalidate-all pass; the listener stays valid across model
            // changes because onItemClick reads this.offer at click time.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.txtHeader, offerDetailGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, offerLabelGet);
            BindingUtils.bindVisibility(this.txtTitle, offerLabelNotEmpty);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // 0 (no view model yet) leaves the text colour as it is.
            if (offerCountGet != 0) {
                // The value is used as a colour resource id, resolved through txtTitle's context
                // by getColorFromResource.
                this.txtTitle.setTextColor(getColorFromResource(this.txtTitle, offerCountGet));
            }
        }
    }

    @Override
    public final void onItemClick(int position, View clickView) {
        boolean offerJavaLangObjectNull = false;
        OfferItemViewModel offer = this.offer;

        // The model is read at click time, so with no model set a click does nothing.
        offerJavaLangObjectNull = (offer) != (null);
        if (offerJavaLangObjectNull) {
            offer.onOfferClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer.title
        flag 1 (0x2L): offer.accessible
        flag 2 (0x4L): offer.statusVisible
        flag 3 (0x8L): offer.header
        flag 4 (0x10L): offer.subtitle
        flag 5 (0x20L): offer.detail
        flag 6 (0x40L): offer.count
        flag 7 (0x80L): offer.flag
        flag 8 (0x100L): offer.date
        flag 9 (0x200L): offer.label
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): offer.circleColor
    flag mapping end*/
}
