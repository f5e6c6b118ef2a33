package com.evverix.evverix.model.newmodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.destinations.Destination

/**
 * Keep stops shrinking from renaming these fields; the SerializedName annotations pin the serialized names
 * "categories" and "destinations", so renaming a property keeps its key.
 */
@Keep
data class Taxonomies(
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("destinations")
    val destinations: List<Destination>
)
