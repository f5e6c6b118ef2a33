/*
 * Binds a bottom bar of five text tabs to a HostNavigator. Each pass reads the host's current tab
 * value and marks only the matching tab view as selected, and each tab's click calls
 * host.selectTab with its own HostScreen. A long mDirtyFlags bitmask, guarded by
 * synchronized(this), records what changed: 0x1 is the tab ObservableField, 0x2 is the host and
 * 0x4 is the click listeners. setHost and the observer callbacks set bits and request a rebind,
 * and executeBindings then takes and clears the bits and updates only the affected views.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;
import com.evverix.evverix.redesign.host.HostScreen;

public class BottomNavigationBindingImpl extends TabbarBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 of the bindings array receives active_tab_background, which takes part in no
        // expression and is only handed to the superclass.
        sViewsWithIds.put(R.id.active_tab_background, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public BottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array. Slot 0 is the root ConstraintLayout, slots 1 to 5
        // are the tab TextViews and slot 6 is the background frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: 0 for the host's tab field and 1 for the
        // host itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.tabAccount.setTag(null);
        this.tabClub.setTag(null);
        this.tabHome.setTag(null);
        this.tabMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabVoucher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.evverix.evverix.listeners.IndexedClickListener(this, 4);
        // Each listener carries a fixed index, and onItemClick maps 1 to HOME, 2 to CLUB, 3 to
        // VOUCHER, 4 to ACCOUNT and 5 to MORE.
        mCallback2 = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        mCallback3 = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
        mCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        mCallback5 = new com.evverix.evverix.listeners.IndexedClickListener(this, 5);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with 0x4, so the
        // first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is still a full refresh, because the selected states are tested
                // against 0x7, which includes 0x4.
                mDirtyFlags = 0x4L;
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
            // 22 is the only variable id this layout takes. Other ids return false so the caller
            // knows the value was not used, and a value of the wrong type fails in the cast.
            if (22 == variableId) {
                setHost((com.evverix.evverix.redesign.host.HostNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.evverix.evverix.redesign.host.HostNavigator Host) {
        // Registering the host in slot 1 makes its change notifications arrive through
        // onFieldChange case 1, which marks 0x2.
        updateRegistration(1, Host);
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTab((androidx.databinding.ObservableField<com.evverix.evverix.redesign.host.HostScreen>) object, fieldId);
            case 1 :
                return onChangeHost((com.evverix.evverix.redesign.host.HostNavigator) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(androidx.databinding.ObservableField<com.evverix.evverix.redesign.host.HostScreen> Tab, int fieldId) {
        // Only field id 0 marks the tab dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHost(com.evverix.evverix.redesign.host.HostNavigator Host, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while views are
        // updating sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanGetTabHostScreenVOUCHER = false;
        boolean booleanGetTabHostScreenMORE = false;
        boolean booleanGetTabHostScreenCLUB = false;
        com.evverix.evverix.redesign.host.HostScreen tabGetValue = null;
        com.evverix.evverix.redesign.host.HostNavigator host = mHost;
        boolean booleanGetTabHostScreenACCOUNT = false;
        androidx.databinding.ObservableField<com.evverix.evverix.redesign.host.HostScreen> tab = null;
        boolean booleanGetTabHostScreenHOME = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null host, the tab and its value stay null, every comparison below is
                // false and no tab ends up selected.
                if (host != null) {
                    // read host.tab
                    tab = host.getCurrentTab();
                }
            // Re-registering on each pass keeps slot 0 on whatever field the host returns now, so
            // later set calls on that field reach onChangeTab.
            updateRegistration(0, tab);


                if (tab != null) {
                    // read host.tab.get()
                    tabGetValue = tab.get();
                }


                // read (host.tab.get()) == (HostScreen.VOUCHER)
                booleanGetTabHostScreenVOUCHER = (tabGetValue) == (HostScreen.VOUCHER);
                // read (host.tab.get()) == (HostScreen.ACCOUNT)
                booleanGetTabHostScreenACCOUNT = (tabGetValue) == (HostScreen.ACCOUNT);
                // read (host.tab.get()) == (HostScreen.MORE)
                booleanGetTabHostScreenMORE = (tabGetValue) == (HostScreen.MORE);
                // read (host.tab.get()) == (HostScreen.CLUB)
                booleanGetTabHostScreenCLUB = (tabGetValue) == (HostScreen.CLUB);
                // read (host.tab.get()) == (HostScreen.HOME)
                booleanGetTabHostScreenHOME = (tabGetValue) == (HostScreen.HOME);
        }
        // Example: if the tab value is HostScreen.CLUB, tabClub gets true and the other four get
        // false, so a tab switch also deselects the previous tab.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tabAccount.setSelected(booleanGetTabHostScreenACCOUNT);
            this.tabClub.setSelected(booleanGetTabHostScreenCLUB);
            this.tabHome.setSelected(booleanGetTabHostScreenHOME);
            this.tabMore.setSelected(booleanGetTabHostScreenMORE);
            this.tabVoucher.setSelected(booleanGetTabHostScreenVOUCHER);
        }
        // Listeners are attached only on a full invalidation. A new host does not rewire them,
        // which still works because each click reads mHost when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tabAccount.setOnClickListener(mCallback4);
            this.tabClub.setOnClickListener(mCallback2);
            this.tabHome.setOnClickListener(mCallback1);
            this.tabMore.setOnClickListener(mCallback5);
            this.tabVoucher.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.evverix.evverix.redesign.host.HostNavigator host = mHost;



        // If mHost is null when the click arrives, the click does nothing. A sourceId outside 1 to
        // 5 matches no case and is ignored.
        switch(sourceId) {
            case 4: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.selectTab(HostScreen.ACCOUNT);
                }
                break;
            }
            case 2: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.selectTab(HostScreen.CLUB);
                }
                break;
            }
            case 1: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.selectTab(HostScreen.HOME);
                }
                break;
            }
            case 3: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.selectTab(HostScreen.VOUCHER);
                }
                break;
            }
            case 5: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.selectTab(HostScreen.MORE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host.tab
        flag 1 (0x2L): host
        flag 2 (0x4L): listeners
    flag mapping end*/
}
