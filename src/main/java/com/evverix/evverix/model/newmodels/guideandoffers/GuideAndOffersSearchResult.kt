package com.evverix.evverix.model.newmodels.guideandoffers

import com.evverix.evverix.utils.ContentEntry
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * This class has a smaller field set than GuideAndOffers and also carries an address. Title, image
 * and changed are non-null here.
 */
class GuideAndOffersSearchResult(
    private val id: Int,
    private val priority: Int,
    val title: String,
    private val address: String,
    val image: String,
    private val changed: String,
    val discount: String?,
    val business: Int,
    val geolocation: String?,
    private val type: String,
    val categories: String?
) : ContentEntry {

    /**
     * changed is non-nullable, so the let always runs. An unparsable string surfaces from the
     * parse, not as null.
     */
    override fun getChangedDate(): LocalDateTime? {
        return changed?.let { LocalDateTime.parse(changed, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) }
    }

    override fun getEntryId(): Int {
        return id
    }

    override fun getPriority(): Int {
        return priority
    }

    override fun getType(): String {
        return type
    }

    /**
     * Compares all eleven fields. Any field that differs, including address, makes two results
     * unequal even when ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideAndOffersSearchResult) return false

        return id == other.id &&
            priority == other.priority &&
            title == other.title &&
            address == other.address &&
            image == other.image &&
            changed == other.changed &&
            discount == other.discount &&
            business == other.business &&
            geolocation == other.geolocation &&
            type == other.type &&
            categories == other.categories
    }

    /**
     * Must hash exactly the fields equals compares. Nullable fields contribute 0 when null.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + changed.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + business.hashCode()
        result = 31 * result + (geolocation?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (categories?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GuideAndOffersSearchResult(id=$id, priority=$priority, title=$title, address=$address, " +
            "image=$image, changed=$changed, discount=$discount, business=$business, " +
            "geolocation=$geolocation, type=$type, categories=$categories)"
    }

}
