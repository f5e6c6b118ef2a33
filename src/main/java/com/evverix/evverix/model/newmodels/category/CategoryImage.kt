/*
 * Holds a category's image url and title, parsed from JSON and embedded as columns of the category
 * row.
 */
package com.evverix.evverix.model.newmodels.category

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CategoryImage(
    @SerializedName("url")
    var url: String,
    @SerializedName("title")
    var title: String)
