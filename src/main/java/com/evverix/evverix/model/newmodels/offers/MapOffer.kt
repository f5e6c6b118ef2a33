/*
 * Holds a lightweight offer for map display: six fields fixed at construction, read through
 * getters, with value equality over all of them. getLocationAsLatLng turns the comma-separated
 * geolocation text into map coordinates on each call rather than storing them.
 */
package com.evverix.evverix.model.newmodels.offers

import com.google.android.gms.maps.model.LatLng

class MapOffer(private val id: Int,
               private val title: String?,
               private val geolocation: String,
               private val discount: String?,
               private val category: String?,
               private val business: Int) {

    fun getBusiness(): Int {
        return business
    }

    fun getCategory(): String? {
        return category
    }

    fun getDiscount(): String? {
        return discount
    }

    fun getId(): Int {
        return id
    }

    fun getLocationAsLatLng(): LatLng? {
        val splitLocation = geolocation.split("""\s*,\s*""".toRegex()).dropLastWhile { it.isEmpty() }
        return if (splitLocation.size > 1) {
            val lat = splitLocation[0].toDouble()
            val lng = splitLocation[1].toDouble()
            LatLng(lat, lng)
        } else null
    }

    fun getTitle(): String? {
        return title
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MapOffer) {
            return (id == other.id &&
                    title == other.title &&
                    geolocation == other.geolocation &&
                    discount == other.discount &&
                    category == other.category &&
                    business == other.business)
        }
        return false
    }

    /**
     * Combines the same six fields that equals compares, with null strings counting as 0, so equal
     * offers hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + geolocation.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + business.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapOffer(id=$id, title=$title, geolocation=$geolocation, discount=$discount, category=$category, business=$business)"
    }
}
