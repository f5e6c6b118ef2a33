/*
 * Binds a VoucherItem to a voucher row: setVoucherItem stores the item and flags it, and
 * executeBindings reads its title, image URL and highlight state to set the title text, the card
 * image and the visibility of the delete button, image card and container. Two
 * IndexedClickListener instances, indexes 1 and 2, route taps on the container and the delete
 * button to onItemClick, which calls onClick or deleteVoucher on the current item. The item is not
 * registered as an observable, so later changes inside it show only after another setVoucherItem
 * or invalidateAll.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;
import com.evverix.evverix.utils.BindingUtils;
import com.evverix.evverix.viewmodels.empty.VoucherItem;

public class VoucherItemBinding2 extends VoucherItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 5 holds the image card container, the only id-only view, which executeBindings
        // still shows or hides.
        sViewsWithIds.put(R.id.image_card_container, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout containerLayout;

    public VoucherItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoucherItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; nothing here calls updateRegistration, and onFieldChange
        // returns false for any id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CardView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.deleteButton.setTag(null);
        this.imageCardContainer.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.voucherTitle.setTag(null);
        this.voucherImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Index 2 belongs to the delete button and index 1 to the container, matching the cases in
        // onItemClick.
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks tested in executeBindings, so a full rebind sets
                // every view and attaches both listeners.
                mDirtyFlags = 0x2L;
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
            setVoucherItem((VoucherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherItem(@Nullable VoucherItem voucherItem) {
        // The item is stored and flagged only; nothing tracks its later changes.
        this.mVoucherItem = voucherItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so flags raised during the pass remain for the next
            // one.
            mDirtyFlags = 0;
        }
        String voucherItemImageUrl = null;
        boolean voucherItemIsDeletable = false;
        boolean voucherItemHasImage = false;
        String voucherItemTitle = null;
        int voucherItemTitleJavaLangStringLength = 0;
        boolean voucherItemTitleJavaLangStringLengthInt0 = false;
        VoucherItem voucherItem = mVoucherItem;

        // Example: title "Gift" gives length 4, so the container flag is true; a null title leaves
        // length 0 and the flag false.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: null text and URL, and false for
                // all three visibility flags.
                if (voucherItem != null) {
                    // read voucherItem.title
                    voucherItemTitle = voucherItem.getVoucherTitle();
                    // read voucherItem.title.length()
                    if (voucherItemTitle != null) {
                        voucherItemTitleJavaLangStringLength = voucherItemTitle.length();
                    }
                    // read voucherItem.imageUrl
                    voucherItemImageUrl = voucherItem.getVoucherImage();
                    // read voucherItem.voucherImage not empty
                    voucherItemHasImage = voucherItemImageUrl != null && !voucherItemImageUrl.isEmpty();
                    // read voucherItem.isHighlighted: only the vouchers tab's items, which carry
                    // the repository, are highlighted and can be deleted
                    voucherItemIsDeletable = voucherItem.isHighlighted();
                }


                // read (voucherItem.title.length()) > (0)
                voucherItemTitleJavaLangStringLengthInt0 = (voucherItemTitleJavaLangStringLength) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.bindVisibility((View) this.deleteButton, voucherItemIsDeletable);
            // The image card is shown only for a non-null, non-empty URL, while bindCardImage
            // still receives the URL as read, null included.
            BindingUtils.bindVisibility((View) this.imageCardContainer, voucherItemHasImage);
            BindingUtils.bindVisibility(this.containerLayout, voucherItemTitleJavaLangStringLengthInt0);
            TextViewBindingAdapter.setText(this.voucherTitle, voucherItemTitle);
            BindingUtils.bindCardImage(this.voucherImage, voucherItemImageUrl);
        }
        // Listeners are set only on a full rebind; a new item reuses them because each tap reads
        // mVoucherItem afresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deleteButton.setOnClickListener(mCallback2);
            this.containerLayout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View callbackArg_0) {
        // Any index other than 1 or 2 does nothing.
        switch(index) {
            case 2: {
                // localize variables for thread safety
                VoucherItem voucherItem = mVoucherItem;
                // The item is read once into a local, and a null item makes the tap do nothing;
                // case 1 follows the same pattern.
                boolean voucherItemJavaLangObjectNull = false;

                voucherItemJavaLangObjectNull = (voucherItem) != (null);
                if (voucherItemJavaLangObjectNull) {
                    voucherItem.deleteVoucher();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                VoucherItem voucherItem = mVoucherItem;
                boolean voucherItemJavaLangObjectNull = false;

                voucherItemJavaLangObjectNull = (voucherItem) != (null);
                if (voucherItemJavaLangObjectNull) {
                    voucherItem.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucherItem
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
