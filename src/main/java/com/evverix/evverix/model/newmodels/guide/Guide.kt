package com.evverix.evverix.model.newmodels.guide

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index

import com.google.gson.annotations.SerializedName
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.guide.content.Content
import com.evverix.evverix.utils.ContentEntry

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Keyed by the embedded content id; listOfDestinations and categoryList are ignored by Room and
 * must be filled separately.
 */
@Keep
@Entity(
    tableName = "guide",
    primaryKeys = ["id_content"],
    indices = [Index(value = ["id_content"])]
)
class Guide(
    @Embedded
    @SerializedName("content")
    var content : Content,
    @Embedded
    @SerializedName("metadata")
    var metaData : MetaData? = null,
) : ContentEntry, Previewable{

    @Ignore
    override val type: String = "GUIDE"
    @Ignore
    var listOfDestinations: List<String> = ArrayList()


    @Ignore
    var categoryList: MutableList<Category>? = null
    /**
     * Does nothing while categoryList is null; otherwise skips categories already present, using
     * Category equality.
     */
    fun addCategory(category: Category) {
        categoryList?.apply {
            if (!contains(category)) {
                add(category)
            }
        }
    }

    /**
     * A guide without metadata gets priority -1, below the metadata default of 0.
     */
    override val priority: Int
        get() = if (metaData != null) metaData!!.priority else -1

    override val id: Int?
        get() = content.id

    /**
     * Throws if content.id is null; use id where null is possible.
     */
    override val idValue: Int
        get() = id!!

    override val title: String?
        get() = if (metaData != null) metaData!!.title else null

    override val description: String?
        get() = if (metaData != null) metaData!!.description else null

    // Parsed from the content's change timestamp on every access
    override val changedDate: LocalDateTime
        get() = LocalDateTime.parse(content.changed, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

    /**
     * Reads content.image.url directly, so content must always carry an image.
     */
    override val image: String
        get() = content.image.url
}
