/*
 * Waits for the content repository to report ready, then loads offers, guides and categories
 * together and publishes one HomePageData snapshot through a BehaviorRelay. Each ready emission
 * starts a new load, whose lists are sorted and trimmed in publishHomePage on the main thread.
 * Observers of observeHomePage get the latest snapshot when they subscribe and every later one.
 */
package com.evverix.evverix.home

import com.jakewharton.rxrelay2.BehaviorRelay
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.guide.Guide
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.utils.StringResources
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomePagePresenter(
        private val offersRepository: ContentRepository,
        stringResources: StringResources
) {

    private val offersAndGuidesRelay: BehaviorRelay<HomePageData> = BehaviorRelay.create()
    private val disposables = CompositeDisposable()

    fun observeHomePage(): Observable<HomePageData> = offersAndGuidesRelay

    /**
     * Runs at construction, so the relay and disposables must stay declared above it; the ready
     * value itself is ignored.
     */
    init {
        disposables += offersRepository.getReadyState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { loadOffersAndGuides() }
                )
    }

    private fun loadOffersAndGuides() {
        // All three Singles must succeed; if any fails, the error is logged and nothing is
        // published, leaving the relay's previous snapshot in place. subscribeOn affects the
        // upstream wherever it sits in the chain.
        disposables += Singles
                .zip(
                        offersRepository.getOffers(),
                        offersRepository.getGuides(),
                        offersRepository.getCategories()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer { (offers, guides, categories) ->
                            publishHomePage(
                                    offers,
                                    guides,
                                    categories
                            )
                        },
                        OffersAndGuidesErrorLogger
                )
    }

    private fun publishHomePage(offers: List<Offer>?, guides: List<Guide>?, categories: List<Category>?) {

        // Caps the carousel at 10: 14 offers give 10, 3 give 3, and null offers give 0.
        val maxOffers = if ((offers?.size ?: 0) > 10) 10 else offers?.size ?: 0
        // Lowest priority value comes first; sortedWith is stable, so equal priorities keep their
        // input order.
        val carousel = offers?.sortedWith(OfferPriorityComparator)?.take(maxOffers)
        val categories =  categories?.sortedWith(CategoryWeightComparator)
        // guideOne is the most recently changed guide and guideTwo the one with the lowest
        // priority value. Both are null when guides is null or empty, and both can be the same
        // guide.
        val guidesOne = guides?.sortedWith(GuideChangedDateComparator)?.firstOrNull()
        val guidesTwo = guides?.sortedWith(GuidePriorityComparator)?.firstOrNull()

        offersAndGuidesRelay.accept(
                HomePageData(
                        specialOffer = null,
                        offerCarousel = carousel,
                        guideOne = guidesOne,
                        selectedCategories = categories,
                        guideTwo = guidesTwo
                )
        )
    }

    /**
     * Sorts by ascending priority; the three-way when gives the same result as
     * compareValues(a.priority, b.priority).
     */
    object OfferPriorityComparator : Comparator<Offer> {
        override fun compare(a: Offer, b: Offer): Int = when {
            a.priority > b.priority -> 1
            a.priority < b.priority -> -1
            else                    -> 0
        }
    }

    object CategoryWeightComparator : Comparator<Category> {
        override fun compare(a: Category, b: Category): Int = when {
            a.weight > b.weight -> 1
            a.weight < b.weight -> -1
            else                    -> 0
        }
    }

    object GuidePriorityComparator : Comparator<Guide> {
        override fun compare(a: Guide, b: Guide): Int = when {
            a.priority > b.priority -> 1
            a.priority < b.priority -> -1
            else                    -> 0
        }
    }

    // Newest changed date first
    object GuideChangedDateComparator : Comparator<Guide> {
        /**
         * compareValues treats null as smallest, so with the arguments swapped, any guide whose
         * changedDate is null sorts after dated ones.
         */
        override fun compare(a: Guide, b: Guide): Int = when {
            compareValues(b.changedDate, a.changedDate) > 0 -> 1
            compareValues(b.changedDate, a.changedDate) < 0 -> -1
            else                    -> 0
        }
    }

    /**
     * Logs only the message text, not the stack trace.
     */
    private object OffersAndGuidesErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e("Error loading offers and guides %s", it.message)
        }
    }
}
