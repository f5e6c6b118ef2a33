/*
 * Binds the vouchers screen to a VoucherListViewModel. It sets the header text resource on the
 * count text, the tertiary button's text and visibility, a group's visibility, and click listeners
 * on three buttons that route by index to the model's login, become-member and action handlers.
 * The model is observed as local field 0; its field ids 0, 4, 7, 2 and 1 map to dirty bits 0x1 to
 * 0x10, and 0x20 is the full-rebind bit. executeBindings reads only the values whose masks are
 * dirty. It also sets local branch bits 0x40 and 0x80 from the login state, then applies each view
 * update whose mask overlaps.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;
import com.evverix.evverix.redesign.menu.vouchers.VoucherListViewModel;
import com.evverix.evverix.utils.BindingUtils;

public class VouchersBindingImpl extends VouchersBaseBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold views with no expressions; slots 0 to 5 hold the root, count text,
        // tertiary, primary and secondary buttons and the group.
        sViewsWithIds.put(R.id.vouchers_header_large, 6);
        sViewsWithIds.put(R.id.vouchers_info, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.bridge_logo, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;

    public VouchersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus the nine numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VouchersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the base constructor: primary is slot 3, secondary slot
        // 4, tertiary slot 2 and count text slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[5];
        this.group.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new IndexedClickListener(this, 2);
        mClickCallback1 = new IndexedClickListener(this, 3);
        mClickCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask tested in executeBindings (0x23, 0x25, 0x29, 0x39, 0x3f) includes
                // 0x20, so a full rebind computes and applies every value.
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
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.redesign.menu.vouchers.VoucherListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evverix.evverix.redesign.menu.vouchers.VoucherListViewModel ViewModel) {
        // Registering the model as local field 0 routes its property change events into
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evverix.evverix.redesign.menu.vouchers.VoucherListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evverix.evverix.redesign.menu.vouchers.VoucherListViewModel ViewModel, int fieldId) {
        // Field id 0 marks 0x1, 4 marks 0x2, 7 marks 0x4, 2 marks 0x8 and 1 marks 0x10; any other
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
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
            mDirtyFlags = 0;
        }
        int vouchersBaseText = 0;
        boolean paymentSetupDisabled = false;
        boolean paymentSetupEnabled = false;
        boolean notLoggedIn = false;
        VoucherListViewModel viewModel = this.viewModel;
        int tertiaryButtonCount = 0;
        boolean loggedIn = false;
        boolean tertiaryButtonVisible = false;

        // 0x3f covers every input bit; the branch bits 0x40 and 0x80 exist only in the local copy
        // and are never stored in mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 means a new model, field 4 or a full rebind, and triggers a fresh read of the
            // header text.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vouchersBaseText
                        vouchersBaseText = viewModel.getHeaderText();
                    }
            }
            // 0x39 means a new model, field 2, field 1 or a full rebind. With a null model,
            // loggedIn stays false, so notLoggedIn is true.
            if ((dirtyFlags & 0x39L) != 0) {

                    // read viewModel.isLoggedIn()
                    loggedIn = false;
                    if (viewModel != null) {
                        // read viewModel.isLoggedIn()
                        loggedIn = viewModel.isLoggedIn();
                    }
                    // read !viewModel.isLoggedIn()
                    notLoggedIn = !loggedIn;
                // 0x80: not logged in, 0x40: logged in (payment setup state is read below)
                if((dirtyFlags & 0x39L) != 0) {
                    // The chosen branch bit gates the payment-setup read below; only the logged-in
                    // case sets 0x40.
                    if(notLoggedIn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x25 means a new model, field 7 or a full rebind, and triggers a fresh read of the
            // tertiary button's text value.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        tertiaryButtonCount = viewModel.getButtonText();
                    }
            }

            // Reached only when 0x40 was set above. When the user is not logged in,
            // paymentSetupDisabled stays false, but notLoggedIn already makes the button visible.
            if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaymentSetupEnabled
                        paymentSetupEnabled = viewModel.getBroPasUser();
                    }
                    // read !viewModel.isPaymentSetupEnabled
                    paymentSetupDisabled = !paymentSetupEnabled;
            }
        }
        // shown when not logged in, or when logged in without payment setup
        tertiaryButtonVisible = (dirtyFlags & 0x39L) != 0 ? (notLoggedIn ? true : paymentSetupDisabled) : false;
        // The three listeners are set only on the full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.primaryButton.setOnClickListener(mClickCallback);
            this.secondaryButton.setOnClickListener(mClickCallback1);
            this.tertiaryButton.setOnClickListener(mClickCallback2);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes the int from getButtonText on to bindButtonTextResource; with a null model
            // this is 0.
            BindingUtils.bindButtonTextResource(this.tertiaryButton, tertiaryButtonCount);
        }
        // Traced cases: not logged in gives true; logged in with getBroPasUser false gives true;
        // logged in with getBroPasUser true gives false.
        if ((dirtyFlags & 0x39L) != 0) {

                BindingUtils.bindVisibility(this.tertiaryButton, tertiaryButtonVisible);
        }
        // 0x29 means a new model, field 2 or a full rebind. A change to field 1 alone (0x10)
        // updates the tertiary button but not the group, even though notLoggedIn is recomputed.
        if ((dirtyFlags & 0x29L) != 0) {

                BindingUtils.bindVisibility(this.group, notLoggedIn);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // The int from getHeaderText is passed to bindTextResource for the count text;
                // with a null model this is 0.
                BindingUtils.bindTextResource(this.countText, vouchersBaseText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.evverix.evverix.redesign.menu.vouchers.VoucherListViewModel viewModel1 = this.viewModel;

        // The model is read once before the switch; with a null model, every button click does
        // nothing.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel1.onLoginClicked();
                }
                break;
            }
            // Index 3 belongs to the secondary button.
            case 3: {

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel1.onBecomeMemberClicked();
                }
                break;
            }
            // Index 1 belongs to the tertiary button, whose visibility depends on the login and
            // payment-setup state computed above.
            case 1: {

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel1.onActionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel field 4
        flag 2 (0x4L): viewModel field 7
        flag 3 (0x8L): viewModel field 2
        flag 4 (0x10L): viewModel field 1
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoggedIn() true
        flag 7 (0x80L): viewModel.isLoggedIn() false
    flag mapping end*/
}
