/*
 * Home page content as assembled by HomePagePresenter; every field may be null, and that presenter
 * always leaves specialOffer null.
 */
package com.evverix.evverix.home

import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.guide.Guide
import com.evverix.evverix.model.newmodels.offers.Offer

data class HomePageData(
        val specialOffer: Offer?,
        val offerCarousel: List<Offer>?,
        val guideOne: Guide?,
        val selectedCategories: List<Category>?,
        val guideTwo: Guide?
)
