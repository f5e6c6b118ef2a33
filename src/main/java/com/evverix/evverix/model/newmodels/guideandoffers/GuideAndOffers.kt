package com.evverix.evverix.model.newmodels.guideandoffers

import com.google.android.gms.maps.model.LatLng
import com.evverix.evverix.model.newmodels.guide.Previewable
import com.evverix.evverix.model.newmodels.offers.OfferData
import com.evverix.evverix.utils.ContentEntry
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class GuideAndOffers(
    private val id: Int,
    private val priority: Int,
    private val title: String?,
    private val description: String?,
    private val image: String?,
    private val plus: Int,
    private val business: Int,
    private val changed: String?,
    private val type: String,
    private val splashType: String?,
    private val splashText: String?,
    private val getAway: Int?,
    private val jubilee: Int?,
    private val geolocation: String?,
    private val discount: String?,
    private val category: String?
) : Previewable, ContentEntry, OfferData {

    override fun getBusiness(): Int {
        return business
    }

    override fun getCategory(): String? {
        return category
    }

    /**
     * Returns null when changed is null. The text must match "yyyy-MM-dd HH:mm:ss", the same
     * pattern GuideAndOffersSearchResult uses.
     */
    override fun getChangedDate(): LocalDateTime? {
        return changed?.let { LocalDateTime.parse(changed, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) }
    }

    override fun getDescription(): String? {
        return description
    }

    override fun getDiscount(): String? {
        return discount
    }

    override fun getGeolocation(): String? {
        return geolocation
    }

    override fun getGetAway(): Int? {
        return getAway
    }

    override fun getId(): Int {
        return id
    }

    override fun getImage(): String? {
        return image
    }

    override fun getJubilee(): Int? {
        return jubilee
    }

    override fun getLocationAsLatLng(): LatLng? {
        // geolocation holds "latitude, longitude"
        val latlong: List<String> = geolocation!!.split("\\s*,\\s*".toRegex()).dropLastWhile { it.isEmpty() }
        // A value with no comma yields a single element, so the result is null instead of an index
        // error.
        return if (latlong.size > 1) {
            LatLng(latlong[0].toDouble(), latlong[1].toDouble())
        } else {
            null
        }
    }

    override fun getPlus(): Int {
        return plus
    }

    override fun getPriority(): Int {
        return priority
    }

    override fun getSplashText(): String? {
        return splashText
    }

    override fun getSplashType(): String? {
        return splashType
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getType(): String {
        return type
    }

    /**
     * The entry id is the same value as getId(), so both interfaces see one identity.
     */
    override fun getEntryId(): Int {
        return id
    }

    /**
     * Equality covers all sixteen constructor fields, not just id. Two entries with the same id
     * but a different title or changed value are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideAndOffers) return false

        return id == other.id &&
            priority == other.priority &&
            title == other.title &&
            description == other.description &&
            image == other.image &&
            plus == other.plus &&
            business == other.business &&
            changed == other.changed &&
            type == other.type &&
            splashType == other.splashType &&
            splashText == other.splashText &&
            getAway == other.getAway &&
            jubilee == other.jubilee &&
            geolocation == other.geolocation &&
            discount == other.discount &&
            category == other.category
    }

    /**
     * Hashes the same fields equals compares, in declaration order with the 31 multiplier, so
     * equal objects hash equally. A null field contributes 0. Keep this in step with equals when
     * adding fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + plus.hashCode()
        result = 31 * result + business.hashCode()
        result = 31 * result + (changed?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (splashType?.hashCode() ?: 0)
        result = 31 * result + (splashText?.hashCode() ?: 0)
        result = 31 * result + (getAway?.hashCode() ?: 0)
        result = 31 * result + (jubilee?.hashCode() ?: 0)
        result = 31 * result + (geolocation?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, including description and geolocation, so logged output can be long.
     */
    override fun toString(): String {
        return "GuideAndOffers(id=$id, priority=$priority, title=$title, description=$description, " +
            "image=$image, plus=$plus, business=$business, changed=$changed, type=$type, " +
            "splashType=$splashType, splashText=$splashText, getAway=$getAway, jubilee=$jubilee, " +
            "geolocation=$geolocation, discount=$discount, category=$category)"
    }
}
