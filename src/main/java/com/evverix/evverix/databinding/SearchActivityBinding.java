/*
 * Binds the search screen layout to a SearchViewModel and keeps the typed search text in sync in
 * both directions. The constructor resolves views through mapBindings, hands them to
 * SearchBinding, creates two IndexedClickListener instances and calls invalidateAll to schedule
 * the first bind. Bits in mDirtyFlags record what changed: 0x1 is the search text field, 0x2 the
 * view model and 0x4 a full rebind. executeBindings consumes these bits to push the model's text
 * into searchInput. Edits in searchInput travel back through mSearchTextListener into the model's
 * field, and taps on the title or icon come back through onItemClick.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evverix.evverix.R;

public class SearchActivityBinding extends SearchBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions go to fixed indices 4 to 7 of the bindings array;
        // indices 0 to 3 hold the root, title, searchInput and icon, as the casts in the private
        // constructor show.
        sViewsWithIds.put(R.id.tab_bar, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;

    public SearchActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches the search text field and slot 1 the
        // view model, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.title.setTag(null);
        this.icon.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        mCallbackTwo = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only 0x4 remains; 0x4 passes both the 0x7 read mask and
            // the 0x4 listener mask, so the next pass redoes everything.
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
        // 22 is the only variable id accepted; any other id returns false without touching the
        // binding.
        if (22 == variableId) {
            setSearchModel((com.evverix.evverix.redesign.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchModel(@Nullable com.evverix.evverix.redesign.search.SearchViewModel SearchModel) {
        // Moves slot 1 to the new model so its change notices reach onChangeSearchModel; the
        // previous model stops being observed.
        updateRegistration(1, SearchModel);
        this.viewModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration; each handler reacts only
                // to fieldId 0, the whole-object change that ObservableField.set reports, and
                // returns true so the base class schedules a rebind.
                return onChangeSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchModel((com.evverix.evverix.redesign.search.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModel(com.evverix.evverix.redesign.search.SearchViewModel SearchModel, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving while views are updated
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchModelSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchModelSearchText = null;
        com.evverix.evverix.redesign.search.SearchViewModel searchModel = viewModel;

        // 0x7 covers any of the three bits, so a keystroke that only sets 0x1 still re-reads the
        // model's field and its text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (searchModel != null) {
                    // read searchModel.searchText
                    searchModelSearchText = searchModel.getSearchText();
                }
                // Registers slot 0 on every pass, with null when the model or field is missing, so
                // only the current field is watched.
                updateRegistration(0, searchModelSearchText);


                if (searchModelSearchText != null) {
                    // read searchModel.searchText.get()
                    searchModelSearchTextGet = searchModelSearchText.get();
                }
        }
        // Only a full rebind (0x4) wires listeners, so a new view model (0x2) or new text (0x1)
        // leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.title.setOnClickListener(mCallbackOne);
            this.icon.setOnClickListener(mCallbackTwo);
            // No before, on or after callbacks are supplied; mSearchTextListener, the last
            // argument, is called on text changes and writes the typed text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSearchTextListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shares the 0x7 mask with the read above; with no model or no field, the text is set
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchModelSearchTextGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchModel
        com.evverix.evverix.redesign.search.SearchViewModel searchModel = viewModel;
        // searchModel != null
        boolean searchModelJavaLangObjectNull = false;



        // sourceId is the index each IndexedClickListener was built with; any other id does
        // nothing, and so does a tap while no model is set.
        switch(sourceId) {
            case 1: {
                searchModelJavaLangObjectNull = (searchModel) != (null);
                if (searchModelJavaLangObjectNull) {
                    searchModel.closeSearch();
                }
                break;
            }
            case 2: {
                searchModelJavaLangObjectNull = (searchModel) != (null);
                if (searchModelJavaLangObjectNull) {


                    searchModel.clearSearch();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mSearchTextListener = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);

            // localize variables for thread safety
            // searchModel
            com.evverix.evverix.redesign.search.SearchViewModel searchModel = viewModel;
            // searchModel.getSearchText()
            androidx.databinding.ObservableField<java.lang.String> searchModelSearchText = null;
            // searchModel != null
            boolean searchModelJavaLangObjectNull = false;


            // The model is read at event time; if it or its searchText field is null, the typed
            // text is dropped.
            searchModelJavaLangObjectNull = (searchModel) != (null);
            if (searchModelJavaLangObjectNull) {




                searchModelSearchText = searchModel.getSearchText();

                if (searchModelSearchText != null) {
                    searchModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
