/*
 * Wraps one search result for a row. It exposes title, a subtitle read from the result's image
 * field and a Long id, and it hands the whole result to the supplied listener when clicked.
 */
package com.evverix.evverix.redesign.search

import app.ui.recycler.DiffableItem
import app.ui.recycler.StableItem
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffersSearchResult

class SearchResultItem(
        private val guideAndOfferSearch: GuideAndOffersSearchResult,
        private val clickListener: (GuideAndOffersSearchResult) -> Unit)
    : StableItem {

    /**
     * The id is computed once, at construction.
     */
    override val id: Long = guideAndOfferSearch.id.toLong()
    val title get() = guideAndOfferSearch.title
    val subtitle get() = guideAndOfferSearch.image

    fun invokeClick() {
        clickListener(guideAndOfferSearch)
    }

    /**
     * Identity falls back to StableItem's default.
     */
    override fun isSameItem(other: DiffableItem) = super.isSameItem(other)

    /**
     * Contents are always reported as changed.
     */
    override fun isSameContent(other: DiffableItem) = false
}
