/*
 * Holds one guide section's title, body, image urls and matching offers, as built during guide
 * loading.
 */
package com.evverix.evverix.redesign.guidedetail

import com.evverix.evverix.model.newmodels.offers.Offer

data class GuideSection(val title: String,
                        val body: String,
                        val images: List<String>,
                        val offers: List<Offer>)
