/*
 * Abstract binding base for a search result row with a bindable SearchResultItem, plus static
 * inflate helpers that build it from the search_item_view layout.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.search.SearchResultItem;

public abstract class SearchItemViewBinding extends ViewDataBinding {

    @Bindable
    protected SearchResultItem mSearchItem;

    protected SearchItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SearchItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout's binding extends this class; with attachToRoot
        // true, the inflated view is added to root.
        return (SearchItemViewBinding) ViewDataBinding.inflateInternal(inflater, com.evverix.evverix.R.layout.search_item_view, root, attachToRoot, component);
    }
}
