/*
 * Declares the abstract binding for a search screen. It exposes its title, icon, search input and
 * result list views, and holds a bindable SearchViewModel; no setter is declared here.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evverix.evverix.redesign.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    @Bindable
    protected SearchViewModel viewModel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView title;
    /**
     * Keeps only title, icon, recyclerView and searchInput as fields. The remaining views passed
     * in are not stored.
     */
    protected SearchBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView title, final ImageView icon, final RecyclerView recyclerView, final EditText searchInput, final ImageView clearCross, final ConstraintLayout search, final View bottomLine) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }
}
