/*
 * Inflates one SearchItemViewBinding per row and exposes each SearchResultItem to that layout
 * through the viewModel binding variable.
 */
package com.evverix.evverix.redesign.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.recycler.BindingListAdapter
import com.evverix.evverix.BR
import com.evverix.evverix.databinding.SearchItemViewBinding

class SearchResultAdapter : BindingListAdapter<SearchResultItem, SearchItemViewBinding>() {

    init {
        // Item ids come from SearchResultItem.id, which is the search result's id.
        setHasStableIds(true)
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): SearchItemViewBinding {
        // attachToParent is false because RecyclerView attaches row views itself.
        return SearchItemViewBinding.inflate(inflater, parent, false)
    }
}
