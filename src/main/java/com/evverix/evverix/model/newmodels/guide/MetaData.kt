/*
 * Guide metadata read from JSON and embedded in guide rows, where each field becomes its own
 * column; title is stored as title_meta_data instead of title. Published and priority default to
 * zero when absent, and both id lists may be null.
 */
package com.evverix.evverix.model.newmodels.guide

import androidx.annotation.Keep
import androidx.room.ColumnInfo

import com.google.gson.annotations.SerializedName

@Keep
data class MetaData(
    @SerializedName("title")
    @ColumnInfo(name = "title_meta_data")
    var title : String,
    @SerializedName("description")
    var description : String,
    @SerializedName("keywords")
    var keyWords : String,
    @SerializedName("type")
    var type : String,
    @SerializedName("categoryId")
    var categoryId : String,
    @SerializedName("categories")
    var categories : List<Int>? = null,
    @SerializedName("published")
    var published : Int = 0,
    @SerializedName("priority")
    var priority: Int = 0,
    @SerializedName("destinations")
    var mDestinations: List<Int>? = null,
    )
