/*
 * Many-to-many link row between guides and destinations, held to one row per pair by the composite
 * key. contentId must match an existing guide's id_content and destinationId an existing
 * destination id. Deleting either parent cascades to these rows, and both columns are indexed so
 * either side can be queried directly.
 */
package com.evverix.evverix.model.newmodels.guide

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.evverix.evverix.model.newmodels.destinations.Destination

@Entity(
    tableName = "guide_destination_join",
    primaryKeys = ["contentId", "destinationId"],
    foreignKeys = [
        ForeignKey(
            childColumns = ["contentId"],
            entity = Guide::class,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id_content"],
        ),
        ForeignKey(
            childColumns = ["destinationId"],
            entity = Destination::class,
            onDelete = ForeignKey.CASCADE,
            parentColumns = ["id"],
        )
    ],
    indices = [Index(value = ["destinationId"]), Index(value = ["contentId"])]
)
class GuideDestinationJoin (private val contentId: Int, private val destinationId: Int){
    fun getContentId() = contentId

    fun getDestinationId() = destinationId
}
