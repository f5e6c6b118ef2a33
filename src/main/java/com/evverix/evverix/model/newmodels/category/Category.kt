/*
 * Holds one category both as a Room row in table "category" and as a Gson-parsed JSON object. The
 * id comes from the data and is never generated, and the image's fields are embedded as columns of
 * the same row.
 */
package com.evverix.evverix.model.newmodels.category

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "category")
data class Category(

    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    @ColumnInfo(name = "category_id")
    var id: Int,

    @SerializedName("name")
    @ColumnInfo(name = "category_name")
    var name: String,

    @SerializedName("weight")
    var weight: Int = 0,

    @Embedded
    @SerializedName("image")
    var image: CategoryImage? = null,

    @SerializedName("children")
    var subCategories: List<SubCategory>? = null)
