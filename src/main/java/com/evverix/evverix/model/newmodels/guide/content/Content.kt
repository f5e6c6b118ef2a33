/*
 * Holds one guide's content as parsed by Gson: id, title, summary, body text, change marker, main
 * and header images and its ordered sections. The two images are embedded, so Room stores their
 * fields as columns of the same row.
 */
package com.evverix.evverix.model.newmodels.guide.content

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded

import com.google.gson.annotations.SerializedName

@Keep
data class Content(
    @SerializedName("id")
    @ColumnInfo(name = "id_content")
    var id: Int,
    @SerializedName("title")
    @ColumnInfo(name = "title_content")
    var title: String,
    @SerializedName("summary")
    var summary: String,
    @SerializedName("body_stripped")
    var body: String,
    @SerializedName("changed")
    var changed: String,
    @Embedded
    @SerializedName("image")
    var image: ContentImage,
    @Embedded
    @SerializedName("headerImage")
    var headerImage: HeaderImage,
    @SerializedName("sections")
    var sections: List<Section>
) {}
