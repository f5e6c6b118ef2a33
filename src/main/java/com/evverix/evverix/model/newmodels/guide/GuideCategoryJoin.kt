/*
 * Many-to-many link row between guides and categories, held to one row per pair by the composite
 * key. contentId must match an existing guide's id_content and categoryId an existing category_id.
 * Deleting either parent removes its link rows through cascading foreign keys, and each key column
 * is indexed for lookups from either side.
 */
package com.evverix.evverix.model.newmodels.guide

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.evverix.evverix.model.newmodels.category.Category

@Entity(
    tableName = "guide_category_join",
    primaryKeys = ["contentId", "categoryId"],
    foreignKeys = [
        ForeignKey(
            childColumns = ["contentId"],
            entity = Guide::class,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id_content"],
        ),
        ForeignKey(
            childColumns = ["categoryId"],
            entity = Category::class,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["category_id"]
        )
    ],
    indices = [Index(value = ["categoryId"]), Index(value = ["contentId"])]
)
class GuideCategoryJoin (private val contentId: Int, private val categoryId: Int){
    fun getCategoryId() = categoryId

    fun getContentId() = contentId
}
