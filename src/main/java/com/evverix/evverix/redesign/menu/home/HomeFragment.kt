/*
 * Shows the home screen: two horizontal snapping offer carousels, a category list split over two
 * containers, and navigation actions the view model calls back into. onAttach injects
 * dependencies, binds the layout to a view model from the provider and tracks the screen.
 * onViewCreated builds the carousels, whose adapters belong to the view model, and subscribes to
 * categories. onDestroyView unregisters the carousel observers, detaches the adapters and clears
 * subscriptions so a later view can register again; onDestroy disposes them. Detail screens open
 * through the navigation controller with an id bundle, tab switches go through HostActivity, and
 * URLs open through an ACTION_VIEW intent.
 */
package com.evverix.evverix.redesign.menu.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.CategoryContentItemBinding
import com.evverix.evverix.databinding.HomeMenuBinding
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.mapping.category.CardSpacingDecoration
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.host.HostScreen
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

class HomeFragment : BaseScreen<HomeViewModel, HomeMenuBinding>(),
        HomeViewModel.HomeNavigator {

    @Inject
    lateinit var viewModelProvider: Provider<HomeViewModel>

    @Inject
    lateinit var remoteConfigManager: RemoteConfig

    @Inject
    lateinit var tracker: AnalyticsTracker
    private val carouselOneSnapHelper = PagerSnapHelper()
    private val carouselTwoSnapHelper = PagerSnapHelper()
    private val disposables = CompositeDisposable()
    /**
     * Created in setupCarousels; onDestroyView unregisters both, so it relies on onViewCreated
     * having run.
     */
    private lateinit var carouselOneObserver: CarouselOneCenteringObserver
    private lateinit var carouselTwoObserver: CarouselTwoCenteringObserver

    private fun observeCategories() {
        // Each emission is handled on the main thread and rebuilds both containers from scratch,
        // so the views always match the latest list.
        disposables.add(viewModel.categories.observeOn(AndroidSchedulers.mainThread()).subscribe { categories: List<Category> ->
            binding.primaryContainer.removeAllViews()
            binding.secondaryContainer.removeAllViews()
            var i = 0
            while (i < categories.size) {
                val category = categories[i]
                // The first three categories go to the primary container, the rest to the secondary one
                val itemBinding = if (i < 3) {
                    CategoryContentItemBinding.inflate(LayoutInflater.from(context), binding.primaryContainer, true)
                } else {
                    CategoryContentItemBinding.inflate(LayoutInflater.from(context), binding.secondaryContainer, true)
                }
                itemBinding.position = i
                // The binding's category variable receives the view model, while the title text
                // comes straight from the Category.
                itemBinding.category  = viewModel
                itemBinding.categoryTitle.text = category.name
                i++
            }
        })
    }

    override fun openGuide(guideId: Int?)
    {
        val bundle = Bundle()
        // With a null id the bundle goes unused and nothing opens.
        if (guideId!=null){
            bundle.putInt("guide_id_key", guideId)
            Navigation.findNavController(activity!!, R.id.nav_host_fragment).navigate(R.id.guideDetailFragment, bundle)
        }
    }

    override fun openLogin() {
        openUrl(remoteConfigManager.getSelfServiceUrl())
    }

    override fun openClub() {
        if (activity is HostActivity) {
            (activity as HostActivity).selectTab(HostScreen.CLUB)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModelProvider and tracker are set before initBinding
        // and the tracking call below use them.
        AndroidSupportInjection.inject(this)
        super.initBinding(R.layout.home_fragment, BR.viewModel) { viewModelProvider.get() }
        super.onAttach(context)
        //tracking
        activity?.let {
            tracker.trackScreen(it, "frontpage")
        }
    }

    override fun onDestroy() {
        // Unlike the clear in onDestroyView, dispose also makes the container dispose any
        // disposable added afterwards.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapters live in the view model, so this view's observers and subscriptions are
        // released with it; the next view registers its own.
        viewModel.offersFirstHalf.unregisterAdapterDataObserver(carouselOneObserver)
        viewModel.offersSecondHalf.unregisterAdapterDataObserver(carouselTwoObserver)
        // Detaching unregisters each RecyclerView from the adapter the view model keeps, so that
        // adapter no longer references this view.
        binding.carouselOneRecyclerview.adapter = null
        binding.carouselTwoRecyclerview.adapter = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCarousels(view)
        observeCategories()
    }

    override fun openBridgeStatus() {
        BridgeStatusDialogActivity.start((activity as Activity))
    }

    override fun openVouchers() {
        if (activity is HostActivity) {
            (activity as HostActivity).selectTab(HostScreen.VOUCHER)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCarousels(view: View) {
        val context = view.context
        // One spacing dimension supplies both the left and right inset of every card.
        val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.card_item_spacing)

        /*
        Setup first carousel
         */
        val carouselOne = binding.carouselOneRecyclerview
        val carouselOneLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.carouselOneRecyclerview.addItemDecoration(CardSpacingDecoration(Rect(itemSpacing, 0, itemSpacing, 0)) )
        carouselOne.layoutManager = carouselOneLayoutManager
        // With nested scrolling off, the carousel does not dispatch its scrolls to a
        // nested-scrolling parent.
        carouselOne.isNestedScrollingEnabled = false
        // The PagerSnapHelper settles on one card per fling, and that card is the snap view read
        // below.
        carouselOneSnapHelper.attachToRecyclerView(binding.carouselOneRecyclerview)
        carouselOneObserver = CarouselOneCenteringObserver(carouselOne)
        // Registered on the view model's adapter, so every full data change recenters this
        // carousel.
        viewModel.offersFirstHalf.registerAdapterDataObserver(carouselOneObserver)
        carouselOne.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // offersFirstCountField is updated only once scrolling reaches the idle state, not
                // during the scroll.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val centerView = carouselOneSnapHelper.findSnapView(carouselOneLayoutManager)
                if (centerView != null) {
                    // The snapped position is folded into the real offer count; for example,
                    // position 1073741823 with five offers gives 1073741823 % 5 = 3.
                    viewModel.offersFirstCountField.set(carouselOneLayoutManager.getPosition(centerView) % (viewModel.offersFirstCount.get() ?: 0))
                }
            }
        })

        /*
        Setup second carousel
         */
        val carouselTwo = binding.carouselTwoRecyclerview
        val carouselTwoLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.carouselTwoRecyclerview.addItemDecoration(CardSpacingDecoration(Rect(itemSpacing, 0, itemSpacing, 0)) )
        carouselTwo.layoutManager = carouselTwoLayoutManager
        carouselTwo.isNestedScrollingEnabled = false
        carouselTwoSnapHelper.attachToRecyclerView(binding.carouselTwoRecyclerview)
        carouselTwoObserver = CarouselTwoCenteringObserver(carouselTwo)
        viewModel.offersSecondHalf.registerAdapterDataObserver(carouselTwoObserver)
        carouselTwo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val centerView = carouselTwoSnapHelper.findSnapView(carouselTwoLayoutManager)
                if (centerView != null) {
                    // Same folding as in the first carousel, using offersSecondCount.
                    viewModel.offersSecondCountField.set(carouselTwoLayoutManager.getPosition(centerView) % (viewModel.offersSecondCount.get() ?: 0))
                }
            }
        })
    }

    override fun openCategory(categoryId: Int, categoryName:String) {
        if (activity is HostActivity) {
            val hostActivity = activity as HostActivity
            // The filter is set on the view model before the club tab is selected.
            viewModel.setCategoryFilter(categoryId, categoryName)
            hostActivity.selectTab(HostScreen.CLUB)
        }
    }

    override fun openOffer(offerId: Int?) {
        if (offerId!=null) {
            val bundle = Bundle()
            bundle.putInt("offer_id_key", offerId)
            // Navigation is skipped when the fragment has no activity.
            activity?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment).navigate(R.id.offerDetailFragment, bundle)
            }
        }
    }

    override fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // FLAG_ACTIVITY_NEW_TASK starts the viewing activity in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun openVoucher(voucherId: Int?) {
        if (voucherId!=null) {
            val bundle = Bundle()
            bundle.putInt("voucher_id_key", voucherId)
            activity?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment).navigate(R.id.voucherDetailFragment, bundle)
            }
        }
    }



}
