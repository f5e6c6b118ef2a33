/*
 * Holds a child category parsed from JSON, whose id may arrive under either "id" or "categoryId".
 * Its Room column names carry a sub_category prefix.
 */
package com.evverix.evverix.model.newmodels.category

import androidx.annotation.Keep
import androidx.room.ColumnInfo

import com.google.gson.annotations.SerializedName

@Keep
data class SubCategory(
        @SerializedName(value = "id", alternate = ["categoryId"])
        @ColumnInfo(name = "sub_category_id")
        var id: Int,
        @ColumnInfo(name = "sub_category_name")
        var name: String
)
