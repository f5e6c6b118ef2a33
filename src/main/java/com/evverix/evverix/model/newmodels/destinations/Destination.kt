/*
 * Room row for the destination table, keyed by a caller-supplied id with no autoincrement; the
 * optional image's url and title are stored inline as columns.
 */
package com.evverix.evverix.model.newmodels.destinations

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "destination",
)
data class Destination (
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val name: String,
    val children: List<SubDestination>? = null,
    @Embedded
    val image: DestinationImage? = null,
    val weight: Int
)
