/*
 * Binds an OfferDetailViewModel to an offer card: setOffer stores the model, and changes to the
 * model or to its discount, title, image and category fields each set their own bit in mDirtyFlags
 * through onFieldChange. executeBindings takes and clears those bits under the lock, re-reads and
 * re-registers only the dirty fields, then writes text, image and visibility to the views. Clicks
 * on the container layout go through an IndexedClickListener to onItemClick, which calls
 * onOfferClicked on the current model. The click listener is attached only when the 0x20 bit, set
 * by invalidateAll, is dirty.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;
import com.evverix.evverix.utils.BindingUtils;
import com.evverix.evverix.viewmodels.offer.OfferDetailViewModel;

public class BridgeStatusCardBinding extends OfferItemCardViewBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions are listed here so mapBindings still places them in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.image goes to slot 6 and R.id.arrow to slot 7; the constructor reads slots 0 to 5
        // as the views with expressions.
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ImageView imageView;

    public BridgeStatusCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, all read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BridgeStatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the cases in
        // onFieldChange; the views passed here are kept by the superclass.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (CardView) bindings[6]
            , (TextView) bindings[4]
            );
        // Once mapBindings has placed a bound view, its layout tag has served its purpose, so each
        // one is set to null.
        this.categoryText.setTag(null);
        this.discountText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        // Marks a full rebind so the first pass sets every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's value is replaced here; assigning 0x20 alone is enough
                // because every mask tested in executeBindings includes that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (22 == variableId) {
            setOffer((OfferDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable OfferDetailViewModel viewModel) {
        // Registers the model under local field 4, replacing any earlier registration, so the
        // model's own change notices reach case 4 of onFieldChange.
        updateRegistration(4, viewModel);
        this.mOffer = viewModel;
        synchronized(this) {
            // Bit 0x10 alone re-reads all four fields, since masks 0x31, 0x32, 0x34 and 0x38 all
            // contain it; a null model leaves every read null and the views are set from nulls.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id outside 0 to 4 is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModel((OfferDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscountText(ObservableField<String> ViewModelDiscountText, int fieldId) {
        // Only fieldId 0, the notice ObservableField sends from set, marks the discount bit; other
        // ids return false and schedule no rebind, and the three handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryText(ObservableField<String> ViewModelCategoryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets the same 0x10 bit as setOffer, so all four fields are read again.
     */
    private boolean onChangeViewModel(OfferDetailViewModel ViewModel, int fieldId) {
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
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model even if setOffer runs
        // meanwhile.
        OfferDetailViewModel viewModel = mOffer;
        String viewModelCategoryTextGet = null;
        String viewModelDiscountTextGet = null;
        String viewModelImageGet = null;
        String viewModelTitleGet = null;
        boolean viewModelTitleJavaLangStringLengthInt0none = false;
        ObservableField<String> viewModelCategoryText = null;
        ObservableField<String> viewModelDiscountText = null;
        ObservableField<String> viewModelImage = null;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each block runs when its own field bit, the model bit or the full-rebind bit is set;
            // for example a title change sets 0x2, which matches only the 0x32 block, so discount,
            // image and category are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelDiscountText = viewModel.getDiscountText();
                }
                // Called even with a null field so a field left over from a previous model is
                // unregistered and stops marking this binding dirty.
                updateRegistration(0, viewModelDiscountText);
                if (viewModelDiscountText != null) {
                    viewModelDiscountTextGet = viewModelDiscountText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }

                // read (viewModel.title.length()) > (0)
                viewModelTitleJavaLangStringLengthInt0none = (viewModelTitleGet != null ? viewModelTitleGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                }
                updateRegistration(2, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelCategoryText = viewModel.getCategoryText();
                }
                updateRegistration(3, viewModelCategoryText);
                if (viewModelCategoryText != null) {
                    viewModelCategoryTextGet = viewModelCategoryText.get();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, viewModelCategoryTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingUtils.bindCardImage(this.imageView, viewModelImageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The flag comes from the title length: a null or empty title gives 0 > 0, false,
            // while "Ab" gives 2 > 0, true.
            BindingUtils.bindVisibility(this.containerLayout, viewModelTitleJavaLangStringLengthInt0none);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener instance is built once in the constructor and only reattached on a full
            // rebind.
            this.containerLayout.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View callbackArg_0) {
        // localize variables for thread safety
        OfferDetailViewModel viewModel = mOffer;
        // mOffer is read once so the null check and the call use the same model; the index is not
        // consulted because this layout has a single listener.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onOfferClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountText
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel.categoryText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): click listener
    flag mapping end*/
}
