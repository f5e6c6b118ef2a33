/*
 * Binds a title, an icon, two clickable containers, a search icon and an included tab bar layout
 * to a HostNavigator view model, using the Android data binding library. Setting the view model,
 * or a change in any of its three observable fields (title text, tab bar visibility, icon), sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * pushes only the affected values into the views. Clicks on the two containers reach onItemClick,
 * which calls the view model's onToolbarNavTarget with BRIDGE_STATUS or SEARCH. The included tab
 * bar binding shares the lifecycle owner, invalidation and pending state, and it is bound after
 * receiving the view model as its host.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Acts as its own click callback, so the two listeners built in the constructor can report back to
 * this object by index.
 */
public class HostActivityBinding2 extends HostActivityBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are collected from the layout; slot 0, the root, includes the tabbar layout,
        // whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"tabbar"},
            new int[] {6},
            new int[] {com.evverix.evverix.R.layout.tabbar});
        // Views that carry only an id, not a binding tag, are mapped by id to slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evverix.evverix.R.id.vertical_divider, 7);
        sViewsWithIds.put(com.evverix.evverix.R.id.search_icon, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener bridgeStatusClickListener;

    // runtime flags
    private long dirtyFlags = -1;

    //getters and setters
    public void setViewModel(@Nullable com.evverix.evverix.redesign.host.HostNavigator viewModel) {
        // Local field 4 registers the view model itself, so a whole-object change it announces
        // reaches onViewModelChanged and sets bit 0x10 again.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every recompute mask in executeBindings (0x31, 0x32, 0x34, 0x30), so
            // a new view model refreshes the title, visibility, icon and tab bar host together.
            dirtyFlags |= (1L << 4);
        }
        // 22 is the same variable id that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public HostActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-element array using the tags, the include table
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HostActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local field ids used with updateRegistration and onFieldChange, 0
        // through 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.evverix.evverix.databinding.TabbarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags that mapBindings read frees the views' tags; the root gets its own
        // binding tag through setRootTag.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.firstContainer.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.secondContainer.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.searchClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        this.bridgeStatusClickListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        // Marks a full bind, so the first executeBindings attaches the listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because bit 0x20 is in every mask checked
                // by executeBindings, so every value is recomputed anyway.
                dirtyFlags = 0x20L;
        }
        // The included tab bar binding is invalidated along with the host, so it also rebinds in
        // full.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts, since executeBindings runs it through
        // executeBindingsOn.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 22 is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.redesign.host.HostNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle owner as the
        // host.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the library
        // that the change was consumed and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTabbarVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.evverix.evverix.redesign.host.HostNavigator) object, fieldId);
            case 3 :
                return onTabbarChanged((com.evverix.evverix.databinding.TabbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the title dirty; any other property id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabbarVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Bit 0x2 selects the visibility branch on the next bind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabbarChanged(com.evverix.evverix.databinding.TabbarBinding Tabbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.evverix.evverix.redesign.host.HostNavigator ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive while views are being set
        // mark fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelTabbarVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGet = null;
        com.evverix.evverix.redesign.host.HostNavigator viewModel = this.viewModel;
        java.lang.Boolean viewModelTabbarVisibleBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTabbarVisible = null;
        boolean viewModelTabbarVisibleGet = false;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;

        // Example: a title change alone sets 0x1; 0x1 & 0x31 is nonzero, but 0x1 & 0x32 and 0x1 &
        // 0x34 are zero, so only the title is read and set.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getNavTitle();
                    }
                    // Registering even when the field is null replaces the previous registration
                    // in slot 0, so a field from an old view model stops triggering rebinds.
                    updateRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            // A null view model, null field or null value all unbox to false, which hides the tab
            // bar with GONE and is passed to bindVisibility for the search icon.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabbarVisible
                        viewModelTabbarVisible = viewModel.getBottomBarVisible();
                    }
                    updateRegistration(1, viewModelTabbarVisible);


                    if (viewModelTabbarVisible != null) {
                        // read viewModel.tabbarVisible.get()
                        viewModelTabbarVisibleBoolean = viewModelTabbarVisible.get();
                    }


                    // read safeUnbox(viewModel.tabbarVisible.get())
                    viewModelTabbarVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabbarVisibleBoolean);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTabbarVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.tabbarVisible.get() ? View.VISIBLE : View.GONE
                    viewModelTabbarVisibleViewVISIBLEViewGONE = ((viewModelTabbarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getNavIcon();
                    }
                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // viewModelIconGet is still null when the view model or its icon is null, so the image
            // is cleared.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSearchTextGet);
        }
        // The listeners depend on no bound value, so they are attached only on a full bind; they
        // read the view model at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstContainer.setOnClickListener(bridgeStatusClickListener);
            this.secondContainer.setOnClickListener(searchClickListener);
        }
        // The included layout's root is shown or hidden as a whole.
        if ((dirtyFlags & 0x32L) != 0) {

            this.contentBinding.getRoot().setVisibility(viewModelTabbarVisibleViewVISIBLEViewGONE);
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.searchIcon, viewModelTabbarVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The included binding receives the current view model, possibly null, as its host.
            this.contentBinding.setHost(viewModel);
        }
        // Runs the included binding's pending work in the same pass, after its host is set.
        executeBindingsOn(contentBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.evverix.evverix.redesign.host.HostNavigator viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copying this.viewModel into a local before the null check keeps a concurrent
        // setViewModel from clearing it between the check and the call; with no view model the
        // click does nothing.
        switch(callbackArg_0) {
            // Index 1 comes from bridgeStatusClickListener, attached to firstContainer.
            case 1: {
                // viewModel
                com.evverix.evverix.redesign.host.HostNavigator viewModel1 = this.viewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {


                    viewModel1.onToolbarNavTarget(com.evverix.evverix.redesign.host.ToolbarNavTarget.BRIDGE_STATUS);
                }
                break;
            }
            // Index 2 comes from searchClickListener, attached to secondContainer.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToolbarNavTarget(com.evverix.evverix.redesign.host.ToolbarNavTarget.SEARCH);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.tabbarVisible
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): tabbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.tabbarVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.tabbarVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
