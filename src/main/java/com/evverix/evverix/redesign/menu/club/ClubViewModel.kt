/*
 * Backs the club screen with a bindable list of guide and offer card view models, an
 * authentication flag and a welcome text. onStart passes the start on to the child
 * ClubMenuViewModel, subscribes to the auth state and subscribes to the repository stream. Each
 * repository emission rebuilds itemList in place and notifies BR.itemList. Both subscriptions are
 * handed to the base class through addDisposable. The child only receives the forwarded onStart,
 * onStop and onDestroy calls if initContentViewModel has already run.
 */
package com.evverix.evverix.redesign.menu.club

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffers
import com.evverix.evverix.model.newmodels.guide.Guide
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.guide.GuideItemViewModel
import com.evverix.evverix.offer.OfferItemViewModel
import com.evverix.evverix.utils.StringResources
import app.databinding.property.bindField
import app.databinding.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ClubViewModel(
    private val database: AppDatabase,
    val repository: ContentRepository,
    private val authenticationManager: AuthenticationManager,
    private val stringResources: StringResources,
    private val remoteConfigManager: RemoteConfig,
    private val appPreferences: AppPreferences,
    val context: Context
) :
    BaseViewModel<ClubViewModel.ClubNavigator>() {

    /**
     * An observable list of items presented by the club fragment.
     */
    @get:Bindable
    var itemList: MutableList<ClubItem> by bindField(ArrayList<ClubItem>(), BR.itemList)

    /**
     * These hold the unauthenticated state until observeAuthentication delivers its first value.
     */
    val isAuthenticated = ObservableField(false)
    val welcomeInfo = ObservableField(stringResources.getString(R.string.club_welcome_info_unauthenticated))

    /**
     * Stays null until initContentViewModel runs, and the lifecycle calls skip it through the safe
     * calls.
     */
    var contentViewModel: ClubMenuViewModel? = null
        private set

    /**
     * The navigator is passed as it is at call time, so it should be set before this runs.
     */
    fun initContentViewModel() {
        contentViewModel = ClubMenuViewModel(authenticationManager, stringResources, remoteConfigManager, navigator, database, repository, appPreferences)
    }

    override fun onDestroy() {
        super.onDestroy()
        contentViewModel?.onDestroy()
    }

    /**
     * Starts the content view model, observes authentication
     * and loads offers and guides.
     */
    override fun onStart() {
        super.onStart()
        contentViewModel?.onStart()

        // Observe authentication state.
        observeAuthentication()

        // Load all offers and guides.
        loadOffersAndGuides()
    }


    override fun onStop() {
        super.onStop()
        contentViewModel?.onStop()
    }

    private fun loadOffersAndGuides() {
        // Each emission clears itemList and rebuilds it in stream order. A GuideAndOffers typed
        // "GUIDE" or a Guide becomes a GuideItemViewModel, a GuideAndOffers typed "OFFER" or an
        // Offer becomes an OfferItemViewModel, and any other item is dropped; for example, [guide
        // entry, Offer, unknown] gives two cards. The list object stays the same, so the explicit
        // notifyPropertyChanged is what tells bindings to refresh.
        val disposable = repository.getItemsStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ items ->
                // Clear item list, prevents duplications on
                // every emission.
                itemList.clear()

                // Loop through list of elements and add to recyclerView.
                for (item in items) {
                    // Filter out the correct list items and create the appropriate ViewModel.
                    if (item is GuideAndOffers && item.type == "GUIDE") {
                        itemList.add(GuideItemViewModel(item, navigator))
                    }

                    if (item is Guide) {
                        itemList.add(GuideItemViewModel(item, navigator))
                    }
                    if (item is GuideAndOffers && item.type == "OFFER") {
                        itemList.add(OfferItemViewModel(item, stringResources, navigator))
                    }

                    if (item is Offer) {
                        itemList.add(OfferItemViewModel(item, stringResources, navigator))
                    }
                }

                // Binding id of itemList.
                notifyPropertyChanged(BR.itemList)
            }, OffersAndGuidesErrorLogger)

        // Handed to the base class together with the auth subscription.
        addDisposable(disposable)
    }

    private fun observeAuthentication() {
        // No scheduler is set here, so the fields are updated on the thread that emits the auth
        // state.
        val disposable = authenticationManager.observeAuthState().subscribe { isAuthenticated ->
            this.isAuthenticated.set(isAuthenticated)

            if (isAuthenticated) {
                welcomeInfo.set(stringResources.getString(R.string.club_welcome_info_authenticated))
            } else {
                welcomeInfo.set(stringResources.getString(R.string.club_welcome_info_unauthenticated))
            }
        }

        addDisposable(disposable)
    }

    /**
     * Defines functions to be implemented by classes wanting
     * to act on navigation events.
     */
    interface ClubNavigator {
        /**
         * The ids are nullable and are passed on unchanged by the card view models that call them.
         */
        fun navigateToGuide(guideId: Int?)
        fun navigateToOffer(offerId: Int?)
        fun navigateToUrl(url: String?)
        fun navigateToMap()
    }

    /**
     * Only logs the message; after an error the item list keeps its last contents.
     */
    private object OffersAndGuidesErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e("Error loading offers and guides %s", error.message)
        }
    }
}
