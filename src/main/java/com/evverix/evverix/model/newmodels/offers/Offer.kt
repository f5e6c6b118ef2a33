/*
 * Describes a full offer that Gson fills from JSON and Room stores in the offer table, keyed by
 * id_offer. It implements OfferData so callers can read the shared fields without knowing the
 * concrete class. Categories arrive from JSON as subCategories, which Room skips. categoryList is
 * filled through addCategory and supplies getCategory. Location and change time are kept as raw
 * strings and parsed on demand.
 */
package com.evverix.evverix.model.newmodels.offers

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.category.SubCategory
import com.evverix.evverix.utils.ContentEntry
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@Keep
@Entity(tableName = "offer", indices = [Index("id_offer")])
class Offer : ContentEntry,
    OfferData {
    @SerializedName("id")
    @ColumnInfo(name = "id_offer")
    @PrimaryKey(autoGenerate = false)
    override var id: Int = 0

    @SerializedName("getaway")
    override var getAway: Int = 0

    @SerializedName("business")
    override var business: Int = 0

    @SerializedName("osb2020")
    override var jubilee: Int = 0

    @SerializedName("plus")
    override var plus: Int = 0

    @SerializedName("destination")
    var destinationId: Int = 0

    /**
     * With no SerializedName, Gson reads this from a JSON key equal to the property name; the same
     * holds for start and offerLocation.
     */
    override var priority: Int = 0

    /**
     * Excluded from the table; it is "OFFER" for every instance.
     */
    @Ignore
    override val type = "OFFER"

    @SerializedName("changed")
    var changed: String? = ""

    var start: String? = ""

    @SerializedName("end")
    var end: String? = ""

    @SerializedName("promoted")
    var promoted: Int = 0

    @SerializedName("title")
    override var title: String? = ""

    @SerializedName("body_stripped")
    var body: String? = ""

    @SerializedName("published")
    var published: Int = 0

    @SerializedName("discount")
    override var discount: String? = ""

    @SerializedName("discount_title")
    var discountTitle: String? = ""

    @SerializedName("splash_price")
    var splashPrice: String? = ""

    @SerializedName("splash_text")
    override var splashText: String? = ""

    @SerializedName("splash_type")
    override var splashType: String? = ""

    @SerializedName("splash_value")
    var splashValue: String? = ""

    @SerializedName("summary")
    var summary: String? = ""

    /**
     * Read from JSON under "categories" but not stored by Room.
     */
    @SerializedName("categories")
    @Ignore
    var subCategories: MutableList<SubCategory> = mutableListOf()
    /**
     * Adds the category only when no equal one is already present, so repeated calls keep the list
     * free of duplicates. The order of first insertion is kept, and that order decides what
     * getCategory returns.
     */
    fun addCategory(category: Category) {
        if (!categoryList.contains(category)) {
            categoryList.add(category)
        }
    }

    var categoryList = mutableListOf<Category>()


    @SerializedName("slider")
    var sliderUrls: MutableList<SliderUrl> = mutableListOf()

    @SerializedName("image")
    override var image: String? = ""

    @SerializedName("discount_type")
    var discountType: String? = ""

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("url")
    var url: String? = ""

    @SerializedName("phone")
    var phone: String? = ""

    @SerializedName("address")
    var address: String? = ""

    @SerializedName("country")
    var country: String? = ""

    @SerializedName("company")
    var company: String? = ""

    @SerializedName("geolocation")
    override var geolocation: String? = ""

    var offerLocation = ""

    @SerializedName("discount_url")
    var discountUrl: String? = ""

    @SerializedName("discount_hidden")
    var discountHidden: String? = ""

    @SerializedName("discount_guide")
    var discountGuide: String? = ""

    @SerializedName("discount_teaser")
    var discountTeaser: String? = ""


    /**
     * Parses changed with the pattern yyyy-MM-dd HH:mm:ss on each read. Null or empty gives null,
     * and text in any other shape throws DateTimeParseException.
     */
    override val changedDate: LocalDateTime?
        get() {
            return changed?.takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) }
        }

    /**
     * Uses the same parsing as MapOffer: "45.5, 13.2" gives LatLng(45.5, 13.2) and a single part
     * gives null. geolocation must not be null here, since the !! throws NullPointerException.
     */
    override fun getLocationAsLatLng(): LatLng? {
        val splitLocation = geolocation!!.split("""\s*,\s*""".toRegex()).dropLastWhile { it.isEmpty() }
        return if (splitLocation.size > 1) {
            val lat = splitLocation[0].toDouble()
            val lng = splitLocation[1].toDouble()
            LatLng(lat, lng)
        } else null
    }

    /**
     * Returns the name of the first category added, or null when none were added.
     */
    override fun getCategory(): String? {
        return if (categoryList.isNotEmpty()) categoryList[0].name else null
    }
}
