/*
 * Runs the search screen. On attach it injects its dependencies, creates the data-bound view model
 * through BaseScreen's initBinding and records a "search" screen view. It implements the view
 * model's SearchListener callbacks: a result click becomes navigation to the offer or guide detail
 * destination with the id in a Bundle, and a back request becomes the activity's back press. Once
 * the view exists, a list adapter is attached to the recycler view and refilled whenever
 * searchResults notifies.
 */
package com.evverix.evverix.redesign.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.evverix.evverix.BR
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.R
import com.evverix.evverix.databinding.SearchBinding
import com.evverix.evverix.di.analytics.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class SearchFragment : BaseScreen<SearchViewModel, SearchBinding>(), SearchViewModel.SearchListener {

    @Inject
    lateinit var viewModelProvider: Provider<SearchViewModel>

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * The id goes under the "offer_id_key" argument. This needs an attached activity, because
     * activity!! throws without one.
     */
    override fun onOfferClicked(id: Int) {
        val bundle = Bundle()
        bundle.putInt("offer_id_key", id)
        Navigation.findNavController(activity!!, R.id.nav_host_fragment).navigate(R.id.offerDetailFragment, bundle)
    }

    /**
     * This works like onOfferClicked, with the id under "guide_id_key" and the guide detail
     * destination.
     */
    override fun onGuideClicked(id: Int) {
        val bundle = Bundle()
        bundle.putInt("guide_id_key", id)
        Navigation.findNavController(activity!!, R.id.nav_host_fragment).navigate(R.id.guideDetailFragment, bundle)
    }

    override fun onBackRequested() {
        activity?.onBackPressed()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // Injection must run before initBinding, because the factory lambda reads viewModelProvider,
        // which is lateinit until injected.
        initBinding(R.layout.search_fragment, BR.viewModel) { viewModelProvider.get() } //This one came from BaseScreen
        super.onAttach(context)
        // Tracking runs after super.onAttach, and it is skipped if no activity is available.
        activity?.let { tracker.trackScreen(it, "search") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter is created for each view creation. setHasFixedSize lets RecyclerView
        // skip relayout of itself when only the items change.
        val adapter = SearchResultAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        //Update the list when search results change
        observeProperty(viewModel, BR.searchResults) {
            // Because SearchResultItem.isSameContent always returns false, every item whose id
            // matches is still rebound on each submit.
            adapter.submitList(viewModel.searchResults)
        }
    }
}
