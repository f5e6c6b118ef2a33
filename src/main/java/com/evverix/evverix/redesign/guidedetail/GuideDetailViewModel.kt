/*
 * Loads one guide and the full offer list together on an io thread, then publishes the header,
 * text and sections on the main thread into observable fields that bound views watch. Each section
 * keeps only the offers whose ids appear among its related places' target ids. If either request
 * fails, the error is only logged and every field keeps its old value. The subscription is handed
 * to addDisposable.
 */
package com.evverix.evverix.redesign.guidedetail

import androidx.databinding.ObservableField
import app.databinding.base.BaseViewModel
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.model.newmodels.offers.Offer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GuideDetailViewModel(private val offersAndGuidesRepository: ContentRepository) : BaseViewModel<GuideDetailViewModel.GuideDetailView>() {
    val headerImageUrl: ObservableField<String> = ObservableField()
    val title: ObservableField<String> = ObservableField("")
    val summary: ObservableField<String> = ObservableField("")
    val body: ObservableField<String> = ObservableField("")
    /**
     * Starts null and is set last, so observers of sections find the header and text fields
     * already filled.
     */
    val sections: ObservableField<List<GuideSection>> = ObservableField()

    interface GuideDetailView {
        fun navigateBack()
        fun navigateToOffer(id: Int?)
    }

    fun loadGuide(id: Int) {
        // zip emits once, after both Singles succeed; a failure in either one arrives as throwable
        // instead.
        val disposable = Singles.zip(offersAndGuidesRepository.getGuideContent(id), offersAndGuidesRepository.getOffers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BiConsumer { data, throwable ->
                    if (throwable != null) {
                        Timber.e(throwable)
                    } else {
                        val guide = data.first
                        val offers = data.second
                        val viewModels = mutableListOf<GuideSection>()

                        headerImageUrl.set(guide.headerImage.url)
                        this.title.set(guide.title)
                        this.summary.set(guide.summary)
                        this.body.set(guide.body)

                        guide.sections.forEach { section ->
                            val offerIds = section.relatedPlaces?.map { it.getTargetId()?.toInt() }
                            val relatedOffers = mutableListOf<Offer>()
                            // Matching offers keep the order of the offer list, not of
                            // relatedPlaces, and repeated target ids add an offer only once.
                            offers.forEach {
                                if (offerIds?.contains(it.id) == true) {
                                    relatedOffers.add(it)
                                }
                            }
                            viewModels.add(GuideSection(section.title,
                                                        section.body,
                                                        section.images ?: mutableListOf(),
                                                        relatedOffers))
                        }
                        // Setting this triggers the fragment's property callback, which renders
                        // the sections.
                        this.sections.set(viewModels)
                    }
                })
        addDisposable(disposable)
    }

    fun onBackClicked() {
        // Does nothing while no navigator is attached.
        navigator?.navigateBack()
    }
}
