/*
 * Links offers to categories many-to-many in Room. Each row pairs one offer id with one category
 * id, and that pair is the primary key, so a given link can appear only once.
 */
package com.evverix.evverix.model.newmodels.offers

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.evverix.evverix.model.newmodels.category.Category

/**
 * Deleting an offer or a category removes its links. categoryId gets its own index because offerId
 * already leads the composite key.
 */
@Entity(
    tableName = "offer_category_join",
    primaryKeys = ["offerId", "categoryId"],
    foreignKeys = [
        ForeignKey(
            entity = Offer::class,
            parentColumns = ["id_offer"],
            childColumns = ["offerId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = Category::class,
            parentColumns = ["category_id"],
            childColumns = ["categoryId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("categoryId")]
)
class OfferCategoryJoin(private var offerId: Int,
                        private var categoryId: Int) {

    fun getCategoryId(): Int {
        return categoryId
    }

    fun getOfferId(): Int {
        return offerId
    }
}
