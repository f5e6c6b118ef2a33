/*
 * Shows the club screen as a list and acts as the view model's navigator. Dependencies are
 * injected in onAttach, the view model's content model is set up when the view is created, and the
 * recycler is configured on every resume and loses its adapter on pause. On each itemList
 * notification a list is built with the content view model first, a club card second and the view
 * model's items after, then handed to a ClubAdapter before a delayed scroll to the top. Navigation
 * requests become navigation-graph moves, or an ACTION_VIEW intent for links.
 */
package com.evverix.evverix.redesign.menu.club

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.navigation.Navigation
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.databinding.RecyclerBindingBase
import com.evverix.evverix.mapping.category.CardSpacingDecoration
import com.evverix.evverix.mapping.category.FilterContainerView
import com.evverix.evverix.club.ClubItemViewModel
import com.evverix.evverix.utils.CustomLayoutManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

class ClubFragment : BaseScreen<ClubViewModel, RecyclerBindingBase>(), ClubViewModel.ClubNavigator {

    @Inject
    lateinit var viewModelProvider: Provider<ClubViewModel>

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var adapter: ClubAdapter? = null

    private var context: Context? = null

    private val disposables = CompositeDisposable()

    /**
     * Injection runs first so viewModelProvider is set by the time the binding's view model
     * factory calls get().
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.initBinding(R.layout.club_fragment, BR.viewModel) { viewModelProvider.get() }
        super.onAttach(context)
        activity?.let {
            tracker.trackScreen(it, "club_bropass")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initContentViewModel()
        // setupRecyclerView does nothing while this is null, so it has to be set before onResume.
        context = view.context

    }

    override fun onResume() {
        super.onResume()
        setupRecyclerView()
    }

    override fun onPause() {
        super.onPause()
        // The adapter stays in the field and is attached again by setupRecyclerView on the next
        // resume.
        binding.clubRecyclerview.adapter = null
    }

    override fun onStop() {
        super.onStop()
        disposables.dispose()
    }

    private fun setupRecyclerView() {
        context?.let { context ->
           val filterView = FilterContainerView(context)
           val spacing = context.resources.getDimensionPixelSize(R.dimen.club_card_item_spacing)

            // Resume can run many times, so the count check keeps the spacing decoration from
            // being added more than once. Only the bottom side of the Rect gets the spacing value.
            if (binding.clubRecyclerview.itemDecorationCount == 0) {
                binding.clubRecyclerview.addItemDecoration(CardSpacingDecoration(
                    Rect(
                        0,
                        0,
                        0,
                        spacing
                    )))
            }

            binding.clubRecyclerview.layoutManager = CustomLayoutManager(context)

            adapter?.let { adapter ->
                binding.clubRecyclerview.adapter = adapter
            }

            // The adapter is created lazily on the first notification, once the view model's
            // repository can be passed in.
            super.observeProperty(viewModel, BR.itemList) {
                if(adapter == null) {
                    adapter = ClubAdapter(viewModel.repository)
                    binding.clubRecyclerview.adapter = adapter
                }
                // The content view model goes first, followed by the club card item
                val data = ArrayList<ClubItem>().apply {
                    addAll(viewModel.itemList)
                    // Each insert shifts later entries along, so items [a, b] become [content,
                    // card, a, b]. The !! throws if initContentViewModel left contentViewModel
                    // null.
                    add(0, viewModel.contentViewModel!!)
                    add(1, ClubItemViewModel(viewModel.context, viewModel.navigator))
                }
                adapter?.setItems(data)

                adapter?.filterView = filterView

                filterView.setModel(viewModel.contentViewModel!!)

                postScrollToTop()
            }
        }
    }

    private fun postScrollToTop() {
        // The scroll to position 0 starts 400 ms after the new items are set.
        Handler().postDelayed({
            binding.clubRecyclerview.smoothScrollToPosition(0)
        }, 400)
    }

    override fun navigateToGuide(id: Int?) {
        val arguments = Bundle()
        // A null id leaves the bundle empty and skips navigation.
        id?.let {
            arguments.putInt("guide_id_key", it)
            Navigation.findNavController(activity!!, R.id.nav_host_fragment).navigate(R.id.guideDetailFragment, arguments)
        }
    }

    override fun navigateToOffer(id: Int?) {
        id?.let {
            val arguments = Bundle()
            arguments.putInt("offer_id_key", it)
            Navigation.findNavController(activity!!, R.id.nav_host_fragment).navigate(R.id.offerDetailFragment, arguments)
        }
    }

    override fun navigateToUrl(url: String?) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK is added to the flags before the intent is started from the fragment.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(intent)
    }

    /**
     * The map destination gets an empty argument bundle.
     */
    override fun navigateToMap() {
        Navigation.findNavController(
            activity as Activity,
            R.id.nav_host_fragment
        ).navigate(R.id.mapFragment, Bundle())
    }
}
