/*
 * Binds an AccountViewModel to the account menu layout. Text views show the card number, card
 * type, valid date and login info, visibility follows sign-in, EETS and business-customer state,
 * and three included card layouts get nested view models. Setting the model, or a change in any
 * observed field, sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits, re-reads only the values whose bits are set, and writes them into the
 * views and included bindings. Six buttons share one ClickCallback, and onItemClick routes each
 * click to a model action by index.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evverix.evverix.R;
import com.evverix.evverix.account.bizz.BizzSelectionViewModel;
import com.evverix.evverix.licenseplate.LicensePlatesViewModel;
import com.evverix.evverix.viewmodels.usage.UsageListViewModel;
import com.evverix.evverix.listeners.IndexedClickListener;
import com.evverix.evverix.redesign.menu.account.AccountViewModel;
import com.evverix.evverix.utils.BindingUtils;

/**
 * Implementing ClickCallback lets the same object that binds the views also receive every button
 * click through onItemClick.
 */
public class AccountMenuBindingImpl extends AccountFragmentBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 33 slots that mapBindings fills. Slots 16 to 19 hold the included
        // bindings declared below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The header layout in slot 1 hosts the business card include, whose binding lands in slot
        // 16.
        sIncludes.setIncludes(1,
            new String[] {"business_card"},
            new int[] {16},
            new int[] {R.layout.business_card});
        // The LinearLayout in slot 11 hosts three includes, bound to slots 17, 18 and 19 in the
        // order of the layout names.
        sIncludes.setIncludes(11,
            new String[] {"licenseplaces_card_item", "bizzes_card_item", "usages_card_item"},
            new int[] {17, 18, 19},
            new int[] {R.layout.licenseplaces_card_item, R.layout.bizzes_card_item, R.layout.usages_card_item});
        // Views found only by id get slots 20 to 32. They are handed to the superclass constructor
        // but executeBindings never writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_divider, 20);
        sViewsWithIds.put(R.id.scroller, 21);
        sViewsWithIds.put(R.id.bridge_logo, 22);
        sViewsWithIds.put(R.id.header_margin, 23);
        sViewsWithIds.put(R.id.become_club_member_group, 24);
        sViewsWithIds.put(R.id.profile_button_group, 25);
        sViewsWithIds.put(R.id.credit_card_card, 26);
        sViewsWithIds.put(R.id.guideline_credit_card, 27);
        sViewsWithIds.put(R.id.credit_card_title, 28);
        sViewsWithIds.put(R.id.credit_card_type_label, 29);
        sViewsWithIds.put(R.id.credit_card_number_label, 30);
        sViewsWithIds.put(R.id.credit_card_valid_until_label, 31);
        sViewsWithIds.put(R.id.divider_credit_card, 32);
    }
    /**
     * Slot 0, the layout root, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout topLayout;
    /**
     * Slot 1, the host of the business card include.
     */
    @NonNull
    private final ConstraintLayout headerLayout;
    /**
     * Slot 9. It is shown only while the user is not signed in, via the 0x490000 step in
     * executeBindings.
     */
    @NonNull
    private final Group creditCardGroup;
    /**
     * The six listeners are built once in the constructor with indices 1 to 6 and attached only on
     * a full rebind. onItemClick switches on the same index to pick the action.
     */
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener6;

    /**
     * mapBindings walks the inflated root and fills a 33-slot array by tag, include and id. The
     * private constructor then unpacks that array.
     */
    public AccountMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private AccountMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local fields, slots 0 to 16, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 17
            , (LinearLayout) bindings[11]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[24]
            , (BizzesCardItemBinding) bindings[18]
            , (ImageView) bindings[22]
            , (BusinessCardBinding) bindings[16]
            , (CardView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[12]
            , (TextView) bindings[29]
            , (TextView) bindings[14]
            , (TextView) bindings[31]
            , (View) bindings[32]
            , (Guideline) bindings[27]
            , (View) bindings[23]
            , (Button) bindings[8]
            , (LicenseplacesCardItemBinding) bindings[17]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[7]
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[25]
            , (ScrollView) bindings[21]
            , (View) bindings[20]
            , (Button) bindings[15]
            , (UsagesCardItemBinding) bindings[19]
            );
        // Each view's tag served only to locate it during mapBindings, so the tags are cleared
        // once the views are held.
        this.container.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        // These three views are not passed to the superclass constructor, so this class keeps them
        // in its own fields.
        this.creditCardGroup = (Group) bindings[9];
        this.creditCardGroup.setTag(null);
        this.detailText.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.infoText.setTag(null);
        this.primaryButton.setTag(null);
        this.retryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        clickListener1 = new IndexedClickListener(this, 1);
        clickListener4 = new IndexedClickListener(this, 4);
        clickListener2 = new IndexedClickListener(this, 2);
        clickListener5 = new IndexedClickListener(this, 5);
        clickListener3 = new IndexedClickListener(this, 3);
        clickListener6 = new IndexedClickListener(this, 6);
        // The field initializer has already run, so this call replaces the all-ones start value
        // with the single full-rebind bit. The first pass therefore fills every view and wires the
        // listeners.
        invalidateAll();
    }

    /**
     * Pending work exists if this binding has dirty bits or any of the four included bindings
     * reports its own. The lock guards only the read of the flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (businessCard.hasPendingBindings()) {
            return true;
        }
        if (licensePlaces.hasPendingBindings()) {
            return true;
        }
        if (bizzesCard.hasPendingBindings()) {
            return true;
        }
        if (clubCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs the full-rebind bit 0x400000. Every mask in executeBindings contains
     * that bit, so the next pass recomputes everything, and it is the only bit that attaches the
     * click listeners. The included bindings are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        businessCard.invalidateAll();
        licensePlaces.invalidateAll();
        bizzesCard.invalidateAll();
        clubCard.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 22 is accepted, as the account view model. Other ids return false so the
     * caller knows the variable is not used here. A value of another type fails the cast in the
     * call below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local slot 16 so its property changes reach onChangeAccountViewModel,
     * then sets bit 0x10000. Every mask in executeBindings except the listener one contains
     * 0x10000, so almost all views are recomputed. A null model is allowed, and the pass then uses
     * null, false or 0 for every value.
     */
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        updateRegistration(16, ViewModel);
        this.account = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the four included bindings so that all of them observe with one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        businessCard.setLifecycleOwner(lifecycleOwner);
        licensePlaces.setLifecycleOwner(lifecycleOwner);
        bizzesCard.setLifecycleOwner(lifecycleOwner);
        clubCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration. Each handler sets the bit 1 shifted
     * left by that slot; for example, slot 5 (login info) sets 0x20 and slot 16 sets 0x10000.
     * Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountStatusField((ObservableField<UsageListViewModel>) object, fieldId);
            case 1 :
                return onChangeBusinessCard((BusinessCardBinding) object, fieldId);
            case 2 :
                return onChangeAccountCardField((ObservableField<BizzSelectionViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelBooleanF((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeAccountDetails((LicensePlatesViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelStringH((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeClubCard((UsagesCardItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelStringC((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeAccountStatus((UsageListViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelBooleanE((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelStringB((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeAccountDetailsField((ObservableField<LicensePlatesViewModel>) object, fieldId);
            case 12 :
                return onChangeLicensePlaces((LicenseplacesCardItemBinding) object, fieldId);
            case 13 :
                return onChangeAccountCard((BizzSelectionViewModel) object, fieldId);
            case 14 :
                return onChangeBizzesCard((BizzesCardItemBinding) object, fieldId);
            case 15 :
                return onChangeViewModelStringD((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeAccountViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the field dirty. Any other id returns
     * false and causes no rebind; the handlers below follow the same rule.
     */
    private boolean onChangeAccountStatusField(ObservableField<UsageListViewModel> AccountStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by an included binding sets its bit, but that bit is outside 0x7fafbd. It
     * causes no model reads, only a new pass that ends in executeBindingsOn.
     */
    private boolean onChangeBusinessCard(BusinessCardBinding BusinessCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountCardField(ObservableField<BizzSelectionViewModel> AccountCardField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanF(ObservableField<Boolean> ViewModelBooleanF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The license plates model itself is observed in slot 4, next to the field holding it in slot
     * 11. Either a new object or a change inside the current one dirties the license plate card.
     */
    private boolean onChangeAccountDetails(LicensePlatesViewModel AccountDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringH(ObservableField<String> ViewModelStringH, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubCard(UsagesCardItemBinding ClubCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringC(ObservableField<String> ViewModelStringC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountStatus(UsageListViewModel AccountStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanE(ObservableField<Boolean> ViewModelBooleanE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringB(ObservableField<String> ViewModelStringB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsField(ObservableField<LicensePlatesViewModel> AccountDetailsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLicensePlaces(LicenseplacesCardItemBinding LicensePlaces, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountCard(BizzSelectionViewModel AccountCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBizzesCard(BizzesCardItemBinding BizzesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringD(ObservableField<String> ViewModelStringD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each account property id gets its own bit so that one property change recomputes only its
     * views. Id 0 maps to 0x10000 (everything), 4 to 0x20000 (info text), 25 to 0x40000 (detail
     * text), 2 to 0x80000 (credit card group, close button, primary and confirm buttons, container
     * and business card), 1 to 0x100000 (primary and confirm buttons only), and 20 to 0x200000
     * (what id 2 touches except the credit card group). Other ids are ignored.
     */
    private boolean onChangeAccountViewModel(AccountViewModel AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Bits above 0x400000 never reach mDirtyFlags; they are set on the
     * local copy to record which way a boolean went, so a later step reads a model value only on a
     * branch where it can change the result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a change that arrives during the pass sets
        // fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        AccountViewModel account = this.account;
        BizzSelectionViewModel accountCard;
        int loginHeaderLargeRes;
        int canAddPlateVisibility;
        int loginHeaderRes;
        String cardType;
        String cardNumberValue;
        LicensePlatesViewModel accountDetails;
        String validDate;
        boolean signedIn;
        boolean notSignedIn;
        UsageListViewModel accountStatus;
        String valueString;

        // 0x7fafbd is every source bit except the four included-binding bits 0x2, 0x40, 0x1000 and
        // 0x4000. When only those are set, every local takes the defaults in the else branch and
        // none of the view masks below match.
        if ((dirtyFlags & 0x7fafbdL) != 0) {
            // The usage field is re-registered as slot 0 and its current value as slot 8.
            // Replacing the field's content and a change inside the usage model both trigger a
            // rebind.
            if ((dirtyFlags & 0x410101L) != 0) {
                ObservableField<UsageListViewModel> accountStatusField;
                if (account != null) {
                    accountStatusField = account.getUsages();
                } else {
                    accountStatusField = null;
                }
                updateRegistration(0, accountStatusField);
                if (accountStatusField != null) {
                    accountStatus = accountStatusField.get();
                } else {
                    accountStatus = null;
                }
                updateRegistration(8, accountStatus);
            } else {
                accountStatus = null;
            }
            // Same scheme for the bizzes card: the field is slot 2 and its current model is slot
            // 13.
            if ((dirtyFlags & 0x412004L) != 0) {
                ObservableField<BizzSelectionViewModel> accountCardField;
                if (account != null) {
                    accountCardField = account.getBizzes();
                } else {
                    accountCardField = null;
                }
                updateRegistration(2, accountCardField);
                if (accountCardField != null) {
                    accountCard = accountCardField.get();
                } else {
                    accountCard = null;
                }
                updateRegistration(13, accountCard);
            } else {
                accountCard = null;
            }
            // Read only when bit 0x40000 (property 25), the model bit or a full rebind is set. A
            // null model yields resource id 0.
            loginHeaderLargeRes = (dirtyFlags & 0x450000L) != 0 && account != null ? account.getLoginHeaderLargeRes() : 0;
            // A null field or null value unboxes to false, so the license plate card is GONE
            // unless canAddPlate is true. The chosen branch is recorded as 0x1000000 for true or
            // 0x800000 for false.
            long canAddPlateFlags = dirtyFlags & 0x410008L;
            if (canAddPlateFlags != 0) {
                ObservableField<Boolean> viewModelBooleanF;
                if (account != null) {
                    viewModelBooleanF = account.getCanAddPlate();
                } else {
                    viewModelBooleanF = null;
                }
                updateRegistration(3, viewModelBooleanF);
                boolean canAddPlate = ViewDataBinding.safeUnbox(viewModelBooleanF != null ? viewModelBooleanF.get() : null);
                if (canAddPlateFlags != 0) {
                    dirtyFlags |= canAddPlate ? 0x1000000L : 0x800000L;
                }
                if (!canAddPlate) {
                    canAddPlateVisibility = View.GONE;
                } else {
                    canAddPlateVisibility = View.VISIBLE;
                }
            } else {
                canAddPlateVisibility = 0;
            }
            // Login info goes to valueText. It stays null when there is no model or no field.
            if ((dirtyFlags & 0x410020L) != 0) {
                ObservableField<String> viewModelStringH;
                if (account != null) {
                    viewModelStringH = account.getLoginInfo();
                } else {
                    viewModelStringH = null;
                }
                updateRegistration(5, viewModelStringH);
                if (viewModelStringH != null) {
                    valueString = viewModelStringH.get();
                } else {
                    valueString = null;
                }
            } else {
                valueString = null;
            }
            // Read under property 4's bit 0x20000, the model bit or a full rebind, for infoText.
            loginHeaderRes = (dirtyFlags & 0x430000L) != 0 && account != null ? account.getLoginHeaderRes() : 0;
            if ((dirtyFlags & 0x410080L) != 0) {
                ObservableField<String> viewModelStringC;
                if (account != null) {
                    viewModelStringC = account.getCardType();
                } else {
                    viewModelStringC = null;
                }
                updateRegistration(7, viewModelStringC);
                if (viewModelStringC != null) {
                    cardType = viewModelStringC.get();
                } else {
                    cardType = null;
                }
            } else {
                cardType = null;
            }
            // The card number is shown in titleText. The card type goes to subtitleText and the
            // valid date to statusText below.
            if ((dirtyFlags & 0x410400L) != 0) {
                ObservableField<String> viewModelStringB;
                if (account != null) {
                    viewModelStringB = account.getCardNumber();
                } else {
                    viewModelStringB = null;
                }
                updateRegistration(10, viewModelStringB);
                if (viewModelStringB != null) {
                    cardNumberValue = viewModelStringB.get();
                } else {
                    cardNumberValue = null;
                }
            } else {
                cardNumberValue = null;
            }
            // The license plates field is slot 11 and its model is slot 4. The model is handed to
            // the included card further down.
            if ((dirtyFlags & 0x410810L) != 0) {
                ObservableField<LicensePlatesViewModel> accountDetailsField;
                if (account != null) {
                    accountDetailsField = account.getLicensePlates();
                } else {
                    accountDetailsField = null;
                }
                updateRegistration(11, accountDetailsField);
                if (accountDetailsField != null) {
                    accountDetails = accountDetailsField.get();
                } else {
                    accountDetails = null;
                }
                updateRegistration(4, accountDetails);
            } else {
                accountDetails = null;
            }
            if ((dirtyFlags & 0x418000L) != 0) {
                ObservableField<String> viewModelStringD;
                if (account != null) {
                    viewModelStringD = account.getValidDate();
                } else {
                    viewModelStringD = null;
                }
                updateRegistration(15, viewModelStringD);
                if (viewModelStringD != null) {
                    validDate = viewModelStringD.get();
                } else {
                    validDate = null;
                }
            } else {
                validDate = null;
            }
            // Sign-in state is read under 0x790200, the union of all masks that depend on it, and
            // a null model counts as signed out. The bits set below make each dependent value get
            // read only on the branch that uses it.
            if ((dirtyFlags & 0x790200L) != 0) {
                if (account != null) {
                    signedIn = account.getLoggedIn();
                } else {
                    signedIn = false;
                }
                // Signed in sets 0x10000000, which lets the next step fetch eetsAuthorized. Signed
                // out sets 0x8000000, and eetsAuthorized then stays false.
                if ((dirtyFlags & 0x690000L) != 0) {
                    if (signedIn) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // Signed in sets 0x100000000 and 0x4000000000, both inside 0x4100000000. So the
                // business-customer field is read and registered as slot 9 only for a signed-in
                // user.
                if ((dirtyFlags & 0x690200L) != 0) {
                    if (signedIn) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Signed in sets 0x1000000000 so hasEets is read below. Signed out sets
                // 0x800000000 instead.
                if ((dirtyFlags & 0x790000L) != 0) {
                    dirtyFlags |= signedIn ? 0x1000000000L : 0x800000000L;
                }
                // notSignedIn drives the credit card group. It is computed only under 0x490000,
                // the same mask that writes that group.
                if ((dirtyFlags & 0x490000L) != 0) {
                    notSignedIn = !signedIn;
                } else {
                    notSignedIn = false;
                }
            } else {
                signedIn = false;
                notSignedIn = false;
            }
        } else {
            validDate = null;
            signedIn = false;
            accountStatus = null;
            cardNumberValue = null;
            accountDetails = null;
            valueString = null;
            loginHeaderRes = 0;
            canAddPlateVisibility = 0;
            cardType = null;
            loginHeaderLargeRes = 0;
            accountCard = null;
            notSignedIn = false;
        }

        // The value stays false for a signed-out user or a null model. That hides the close
        // button, the container and the business card.
        boolean eetsAuthorized;
        if ((dirtyFlags & 0x10000000L) != 0 && account != null) {
            eetsAuthorized = account.getEetsAuthorized();
        } else {
            eetsAuthorized = false;
        }

        // The Boolean read here may be null. safeUnbox turns null into false in the later steps.
        Boolean accountViewModelBusinessCustomer;
        boolean notBusinessCustomer;
        if ((dirtyFlags & 0x4100000000L) != 0) {
            ObservableField<Boolean> viewModelBooleanE;
            if (account != null) {
                viewModelBooleanE = account.getBusinessCustomer();
            } else {
                viewModelBooleanE = null;
            }
            updateRegistration(9, viewModelBooleanE);
            if (viewModelBooleanE != null) {
                accountViewModelBusinessCustomer = viewModelBooleanE.get();
            } else {
                accountViewModelBusinessCustomer = null;
            }
            // For a signed-in user with a null value, unboxing gives false and the negation gives
            // true. A missing flag therefore counts as not being a business customer.
            if ((dirtyFlags & 0x100000000L) != 0) {
                notBusinessCustomer = !ViewDataBinding.safeUnbox(accountViewModelBusinessCustomer);
            } else {
                notBusinessCustomer = false;
            }
        } else {
            accountViewModelBusinessCustomer = null;
            notBusinessCustomer = false;
        }

        // Computed only when signed in. A null model is taken as having EETS, giving false.
        boolean hasNoEets;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            hasNoEets = !(account != null ? account.getHasEets() : false);
        } else {
            hasNoEets = false;
        }

        // The close button shows only when the user is signed in and EETS-authorized. Signed out
        // gives false whatever eetsAuthorized holds.
        boolean eetsAuthorizedWhenSignedIn;
        if ((dirtyFlags & 0x690000L) != 0) {
            eetsAuthorizedWhenSignedIn = signedIn ? eetsAuthorized : false;
        } else {
            eetsAuthorizedWhenSignedIn = false;
        }

        // notBusinessCustomer is forced to false when signed out, so the container stays hidden.
        // businessCustomerWhenSignedIn is false when signed out or when the field holds null or
        // false. The branches are recorded in 0x40000000/0x20000000 and 0x10000000000/0x8000000000
        // for the eetsAuthorized read below.
        long businessFlags = dirtyFlags & 0x690200L;
        boolean businessCustomerWhenSignedIn;
        if (businessFlags != 0) {
            if (!signedIn) {
                notBusinessCustomer = false;
            }
            Boolean businessCustomerValue = signedIn ? accountViewModelBusinessCustomer : Boolean.FALSE;
            if (businessFlags != 0) {
                dirtyFlags |= notBusinessCustomer ? 0x40000000L : 0x20000000L;
            }
            businessCustomerWhenSignedIn = ViewDataBinding.safeUnbox(businessCustomerValue);
            if ((dirtyFlags & 0x690200L) != 0) {
                dirtyFlags |= businessCustomerWhenSignedIn ? 0x10000000000L : 0x8000000000L;
            }
        } else {
            businessCustomerWhenSignedIn = false;
            notBusinessCustomer = false;
        }

        // hasNoEets is cleared when signed out, so the primary and confirm buttons depend on EETS
        // state only for a signed-in user. True sets 0x400000000 and 0x40000000000; false sets
        // 0x200000000 and 0x20000000000.
        long eetsFlags = dirtyFlags & 0x790000L;
        if (eetsFlags != 0) {
            if (!signedIn) {
                hasNoEets = false;
            }
            if (eetsFlags != 0) {
                if (hasNoEets) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x20000000000L;
                }
            }
        } else {
            hasNoEets = false;
        }

        boolean showPrimaryButton;
        // 0x50440000000 joins the true-branch bits for notBusinessCustomer, hasNoEets (both of its
        // bits) and business customer. eetsAuthorized is fetched again because the earlier read
        // happens only when 0x10000000 was set.
        if ((dirtyFlags & 0x50440000000L) != 0) {
            if (account != null) {
                eetsAuthorized = account.getEetsAuthorized();
            }
            // The primary button can show only when there is no EETS and the user is not
            // authorized yet.
            if ((dirtyFlags & 0x400000000L) != 0) {
                showPrimaryButton = !eetsAuthorized;
            } else {
                showPrimaryButton = false;
            }
        } else {
            showPrimaryButton = false;
        }

        // The container needs signed in, not a business customer, and authorized. The business
        // card needs signed in, a business customer, and authorized. For example, signed in with
        // businessCustomer true and eetsAuthorized true gives a VISIBLE card and a hidden
        // container.
        long containerFlags = dirtyFlags & 0x690200L;
        boolean showContainer;
        int businessCardVisibility;
        if (containerFlags != 0) {
            showContainer = notBusinessCustomer ? eetsAuthorized : false;
            boolean showBusinessCard;
            if (businessCustomerWhenSignedIn) {
                showBusinessCard = eetsAuthorized;
            } else {
                showBusinessCard = false;
            }
            if (containerFlags != 0) {
                dirtyFlags |= showBusinessCard ? 0x4000000L : 0x2000000L;
            }
            businessCardVisibility = showBusinessCard ? View.VISIBLE : View.GONE;
        } else {
            businessCardVisibility = 0;
            showContainer = false;
        }

        long buttonFlags = dirtyFlags & 0x790000L;
        boolean showConfirmButton;
        // Primary shows when the user is signed in, has no EETS and is not authorized; confirm
        // shows when signed in, no EETS and authorized. At most one of them is visible, and both
        // hide when EETS exists or the user is signed out.
        if (buttonFlags != 0) {
            if (!hasNoEets) {
                showPrimaryButton = false;
            }
            showConfirmButton = hasNoEets ? eetsAuthorized : false;
        } else {
            showPrimaryButton = false;
            showConfirmButton = false;
        }

        // From here each view is written only when its mask meets the dirty bits. A value that did
        // not change never touches its view.
        if ((dirtyFlags & 0x690200L) != 0) {
            BindingUtils.bindVisibility((View) this.container, showContainer);
            this.businessCard.getRoot().setVisibility(businessCardVisibility);
        }
        // Bit 0x400000 comes only from invalidateAll, which the constructor calls. The listeners
        // are therefore attached in the first pass and again on every full rebind.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.primaryButton.setOnClickListener(clickListener2);
            this.secondaryButton.setOnClickListener(clickListener4);
            this.cancelButton.setOnClickListener(clickListener1);
            this.confirmButton.setOnClickListener(clickListener3);
            this.closeButton.setOnClickListener(clickListener5);
            this.retryButton.setOnClickListener(clickListener6);
        }
        if (buttonFlags != 0) {
            BindingUtils.bindVisibility(this.primaryButton, showPrimaryButton);
            BindingUtils.bindVisibility(this.confirmButton, showConfirmButton);
        }
        // Included bindings receive their models here. Their own views are updated by
        // executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x412004L) != 0) {
            this.bizzesCard.setViewModel(accountCard);
        }
        if ((dirtyFlags & 0x410400L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cardNumberValue);
        }
        if ((dirtyFlags & 0x410080L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, cardType);
        }
        if ((dirtyFlags & 0x418000L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, validDate);
        }
        // The whole license plate card's visibility follows canAddPlate, while its model comes
        // from the license plates field in the next step.
        if ((dirtyFlags & 0x410008L) != 0) {
            this.licensePlaces.getRoot().setVisibility(canAddPlateVisibility);
        }
        if ((dirtyFlags & 0x410810L) != 0) {
            this.licensePlaces.setViewModel(accountDetails);
        }
        // The resource id passed here is 0 when the model is null.
        if ((dirtyFlags & 0x430000L) != 0) {
            BindingUtils.bindTextResource(this.infoText, loginHeaderRes);
        }
        if ((dirtyFlags & 0x450000L) != 0) {
            BindingUtils.bindTextResource(this.detailText, loginHeaderLargeRes);
        }
        if ((dirtyFlags & 0x410020L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
        }
        // The credit card group is visible only while the user is not signed in.
        if ((dirtyFlags & 0x490000L) != 0) {
            BindingUtils.bindVisibility(this.creditCardGroup, notSignedIn);
        }
        if ((dirtyFlags & 0x690000L) != 0) {
            BindingUtils.bindVisibility(this.closeButton, eetsAuthorizedWhenSignedIn);
        }
        if ((dirtyFlags & 0x410101L) != 0) {
            this.clubCard.setViewModel(accountStatus);
        }

        // Runs each included binding's pending work in this same pass, after its model was set
        // above, so the nested cards show the new models at once.
        executeBindingsOn(businessCard);
        executeBindingsOn(licensePlaces);
        executeBindingsOn(bizzesCard);
        executeBindingsOn(clubCard);
    }

    /**
     * A click with no model set, or with an index outside 1 to 6, does nothing. The
     * index-to-action mapping is listed where the listeners are built.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // account != null
        boolean accountJavaLangObjectNull = false;
        // account
        AccountViewModel account = this.account;

        // Each case checks the model for null on its own before calling its single action.
        switch(sourceId) {
            case 1: {
                // account != null
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {
                    account.signOut();
                }
                break;
            }
            case 2: {
                // account != null
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {
                    account.openEetsInfo();
                }
                break;
            }
            case 3: {
                // account != null
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {
                    account.login();
                }
                break;
            }
            case 4: {
                // account != null
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {
                    account.openHelp();
                }
                break;
            }
            case 5: {
                // account != null
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {
                    account.editProfile();
                }
                break;
            }
            case 6: {
                // account != null
                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {
                    account.openTermsPage();
                }
                break;
            }
        }
    }
    // dirty flag: one bit per observed value, all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
