/*
 * Holds a guide's header image title, alt text and URL. Embedded in Content, its Room columns keep
 * the plain names title, alt and url.
 */
package com.evverix.evverix.model.newmodels.guide.content

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HeaderImage(
    @SerializedName("title")
    var title: String,
    @SerializedName("alt")
    var alt: String,
    @SerializedName("url")
    var url: String
) {}
