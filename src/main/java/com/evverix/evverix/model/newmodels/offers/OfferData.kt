/*
 * Gives callers a read-only view of an offer, implemented by Offer, including the raw geolocation
 * and the LatLng parsed from it.
 */
package com.evverix.evverix.model.newmodels.offers

import com.google.android.gms.maps.model.LatLng

interface OfferData {
    val id : Int?
    val title : String?
    val splashText : String?
    val splashType : String?
    val image : String?
    val geolocation : String?
    fun getLocationAsLatLng() : LatLng?
    val business : Int?
    val getAway : Int?
    val plus : Int?
    val jubilee : Int?
    val discount : String?
    fun getCategory(): String?
}
