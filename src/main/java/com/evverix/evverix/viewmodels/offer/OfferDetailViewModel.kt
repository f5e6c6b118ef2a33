/*
 * Exposes an offer's image, title, discount as a percent string and category to a data-bound
 * detail view, and forwards clicks to the listener with the offer id.
 */
package com.evverix.evverix.viewmodels.offer

import androidx.databinding.ObservableField
import com.evverix.evverix.model.newmodels.offers.OfferData
import com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel

class OfferDetailViewModel(private val offer: OfferData?, private val listener: GuideDetailViewModel.GuideDetailView?) : app.databinding.base.BaseViewModel<Any>() {

    val image = ObservableField<String>(offer?.image)
    val title = ObservableField<String>(offer?.title)
    val discountText = ObservableField<String>("${offer?.discount}%")
    val categoryText = ObservableField<String>("")

    init {
        // The category stays empty when the offer is null or its category is null or empty.
        offer?.let {
            categoryText.set(if (!offer.getCategory().isNullOrEmpty()) offer.getCategory() else "")
        }
    }

    fun onOfferClicked() {
        listener?.navigateToOffer(offer?.id)
    }

}
