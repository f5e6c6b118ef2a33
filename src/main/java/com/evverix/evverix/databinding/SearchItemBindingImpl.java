/*
 * Binds a search result row: a root LinearLayout, an ImageView and a TextView, filled into slots 0
 * to 2. A SearchResultItem set as the search model supplies the title text and the image's content
 * description. The root's visibility depends on the title being non-empty, and root clicks call
 * invokeClick on the item. Dirty bit 0x1 marks a new item and 0x2 marks the full rebind started by
 * the constructor. Only 0x2 installs the click listener.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evverix.evverix.listeners.IndexedClickListener;

public class SearchItemBindingImpl extends SearchItemViewBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public SearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives no views and 0 local fields, so the item is never observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setSearchModel((com.evverix.evverix.redesign.search.SearchResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored in mSearchItem without registration, so edits inside the item appear only
     * after this setter is called again.
     */
    public void setSearchModel(@Nullable com.evverix.evverix.redesign.search.SearchResultItem SearchModel) {
        this.mSearchItem = SearchModel;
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
            mDirtyFlags = 0;
        }
        java.lang.String mSearchItemIcon = null;
        com.evverix.evverix.redesign.search.SearchResultItem searchItem = mSearchItem;
        int titleLength = 0;
        java.lang.String mSearchItemTitle = null;
        boolean hasTitle = false;

        // 0x3 means a new item or a full rebind. A null item leaves the title null, titleLength 0
        // and hasTitle false; a title "Parking" gives 7 and true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (searchItem != null) {
                    // read searchItem.title
                    mSearchItemTitle = searchItem.getTitle();
                    // read searchItem.subtitle
                    mSearchItemIcon = searchItem.getSubtitle();
                }

                // read searchItem.title.length()
                titleLength = (mSearchItemTitle) != (null) ? (mSearchItemTitle).length() : 0;
            // read searchItem.title.length() > 0
            hasTitle = (titleLength) > (0);
        }
        // Same mask as above, so all three views are updated from one consistent read of the item.
        if ((dirtyFlags & 0x3L) != 0) {

                com.evverix.evverix.utils.BindingUtils.bindVisibility((android.view.View) this.mboundView0, hasTitle);
                // A null subtitle sets a null content description on the image.
                this.mboundView1.setContentDescription(mSearchItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mSearchItemTitle);
        }
        // The listener is set once, on the full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchModel != null
        boolean searchModelJavaLangObjectNull = false;
        // searchModel
        com.evverix.evverix.redesign.search.SearchResultItem searchModel = mSearchItem;

        // A click that arrives before any item is set does nothing.
        searchModelJavaLangObjectNull = (searchModel) != (null);
        if (searchModelJavaLangObjectNull) {

            searchModel.invokeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchModel
        flag 1 (0x2L): null
    flag mapping end*/
}
