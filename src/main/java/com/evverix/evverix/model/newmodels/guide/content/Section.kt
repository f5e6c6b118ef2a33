/*
 * Holds one guide section: title, day label and body text, with optional image URLs, related
 * places and related guides.
 */
package com.evverix.evverix.model.newmodels.guide.content

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Section(
    @SerializedName("title")
    var title: String,
    @SerializedName("day")
    var day: String,
    @SerializedName("body_stripped")
    var body: String,
    @SerializedName("images")
    var images: List<String>? = null,
    @SerializedName("relatedPlaces")
    var relatedPlaces: List<RelatedPlace>? = null,
    @SerializedName("relatedGuides")
    var relatedGuides: List<RelatedGuides>? = null
) {}
