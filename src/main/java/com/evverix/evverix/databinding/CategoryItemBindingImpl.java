/*
 * Concrete binding for the category item. It stores a HomeViewModel and a position and installs
 * one click listener on the container, which passes the stored position to the model. The setters
 * mark dirty bits (0x1 for category, 0x2 for position) and request a rebind. executeBindings acts
 * only on 0x4, which only invalidateAll sets, so the listener is attached on the first bind rather
 * than on every update. The category is registered as observed local field 0, so its change
 * notifications set 0x1 again.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;

public class CategoryItemBindingImpl extends CategoryContentItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root container is slot 0, the divider slot 1 and the title slot 2 of the 3-slot
        // array.
        sViewsWithIds.put(R.id.divider_one, 1);
        sViewsWithIds.put(R.id.category_title, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, the observed category at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the unmapped full-rebind bit; the category and position bits stay clear
                // until their setters run.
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
        // Ids 26 and 22 match the property ids that setPosition and setCategory pass to
        // notifyPropertyChanged.
        if (26 == variableId) {
            setPosition((int) variable);
        }
        else if (22 == variableId) {
            setCategory((com.evverix.evverix.redesign.menu.home.HomeViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The position only needs storing here; executeBindings never reads it, and onItemClick
        // reads it at click time.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable com.evverix.evverix.redesign.menu.home.HomeViewModel Category) {
        // Registers the new model as local field 0, replacing any earlier registration, so its
        // change events reach onFieldChange.
        updateRegistration(0, Category);
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.evverix.evverix.redesign.menu.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.evverix.evverix.redesign.menu.home.HomeViewModel category, int fieldId) {
        // Field id 0 stands for the whole object; any other field id of the model is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Only the initial 0x4 does work here. For example, a later setCategory sets only 0x1, so
        // this block is skipped and no view changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = this.position;
        // category
        com.evverix.evverix.redesign.menu.home.HomeViewModel category = this.category;
        // category != null
        boolean categoryJavaLangObjectNull = false;

        // The model is checked against null because a click can arrive before setCategory; in that
        // case the click does nothing.
        categoryJavaLangObjectNull = (category) != (null);
        if (categoryJavaLangObjectNull) {

            // The values are read when the click happens, not at bind time. For example, after
            // setPosition(2) a tap calls onCategoryClicked(2) even if no rebind has run yet.
            category.onCategoryClicked(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
