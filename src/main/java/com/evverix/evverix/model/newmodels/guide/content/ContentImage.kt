/*
 * Holds a guide's main image title, alt text and URL. As an embedded object in Content, its
 * columns get a _content_image suffix, which keeps them apart from HeaderImage's columns.
 */
package com.evverix.evverix.model.newmodels.guide.content

import androidx.annotation.Keep
import androidx.room.ColumnInfo

import com.google.gson.annotations.SerializedName

@Keep
data class ContentImage(
    @SerializedName("title")
    @ColumnInfo(name = "title_content_image")
    var title: String,
    @SerializedName("alt")
    @ColumnInfo(name = "alt_content_image")
    var alt: String,
    @SerializedName("url")
    @ColumnInfo(name = "url_content_image")
    var url: String) {}
