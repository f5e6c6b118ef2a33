/*
 * Turns one OfferData into observable display state for an offer card: image, title, splash text
 * and circle, tag color and text, badge visibility, category and distance from the last known
 * location. All values are computed once in the init block; with a null offer they keep their
 * defaults (pink circle, pink color, hidden badges, empty strings, null splash text). A click
 * forwards the offer id to whichever navigator type the listener turns out to be.
 */
package com.evverix.evverix.offer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.evverix.evverix.R
import com.evverix.evverix.model.newmodels.offers.OfferData
import com.evverix.evverix.redesign.menu.club.ClubItem
import com.evverix.evverix.redesign.menu.club.ClubViewModel
import com.evverix.evverix.redesign.menu.home.HomeViewModel
import com.evverix.evverix.redesign.offerdetail.OfferDetailViewModel
import com.evverix.evverix.utils.LocationHelper
import com.evverix.evverix.utils.StringResources

class OfferItemViewModel constructor(private val offer: OfferData?,
                                     stringResources: StringResources,
                                     private val listener: Any?) : app.databinding.base.BaseViewModel<Any>(), ClubItem {

    private val image = ObservableField(offer?.image)

    private val title = ObservableField(offer?.title)

    private val splashText = ObservableField<String?>()

    private val circleDrawable = ObservableField(R.drawable.pink_circle)

    private val plusVisible = ObservableField(false)

    private val getAwayVisible = ObservableField(false)

    private val jubileeVisible = ObservableBoolean(false)

    private val color = ObservableInt(R.color.pink)

    private val tagText = ObservableField<String?>("")

    private val category = ObservableField<String?>("")

    private val distance = ObservableField<String?>("")

    init {
        offer?.let {
            // Starts from the current circle value so offers that are neither business nor jubilee
            // keep the pink default.
            var drawable: Int = circleDrawable.get() ?: R.drawable.pink_circle

            // Only splash types "198" and "199" produce text: the first formats the discount into
            // a string resource, using an empty discount when none is set, the second copies the
            // offer's own splash text; any other type clears it.
            splashText.set(when (it.splashType) {
                "198" -> {
                    stringResources.getString(R.string.offer_discount, it.discount ?: "")
                }
                "199" -> {
                    it.splashText
                }
                else -> {
                    ""
                }
            })

            // set splash color accordingly
            drawable = when {
                // Business wins over jubilee, so an offer with both flags gets the blue circle.
                it.business == 1 -> {
                    R.drawable.blue_circle
                }
                it.jubilee == 1 -> {
                    R.drawable.gold_circle
                }
                else -> {
                    drawable
                }
            }

            circleDrawable.set(drawable)

            // set color for tag text etc
            color.set(when {
                // Jubilee takes priority over getaway; an offer with neither flag gets blue, even
                // though the field starts pink.
                it.jubilee == 1  -> R.color.gold
                it.getAway == 1  -> R.color.pink
                else -> R.color.blue
            })

            // set tag text
            tagText.set(when {
                it.jubilee == 1 -> {
                    stringResources.getString(R.string.menu_jubilee)
                }
                it.getAway == 1 -> {
                    stringResources.getString(R.string.menu_getaway)
                }
                else -> {
                    ""
                }
            })

            // At most one of the plus and getaway badges is shown, and neither for business
            // offers; e.g. business 0, plus 0, jubilee 1 shows the jubilee and getaway badges and
            // hides plus.
            jubileeVisible.set(it.jubilee == 1)

            // set plus visible
            plusVisible.set(it.business != 1 && it.plus == 1 && it.jubilee != 1)

            // set getaway visible
            getAwayVisible.set(it.business != 1 && it.plus != 1 && (it.getAway == 1 || it.jubilee == 1))

            // Setting category
            category.set(if(!it.getCategory().isNullOrEmpty()) it.getCategory() else "")

            // calculate distance
            val lastLocation = LocationHelper.getLastLocation()

            // Distance stays empty when no last location is known or the offer has no geolocation
            // text.
            lastLocation?.let {
                if (!offer.geolocation.isNullOrEmpty()) {
                    val distanceInMeters = LocationHelper.distanceBetween(lastLocation, offer.getLocationAsLatLng())
                    distance.set(LocationHelper.formatDistance(distanceInMeters))
                }
            }
        }
    }

    fun getCategory(): ObservableField<String?> = category

    fun getDistance(): ObservableField<String?> = distance

    fun getAwayVisible(): ObservableField<Boolean> = getAwayVisible

    fun getImage(): ObservableField<String?> = image

    fun getJubileeVisible(): ObservableBoolean = jubileeVisible

    fun getPlusVisible(): ObservableField<Boolean> = plusVisible

    fun getColor(): ObservableInt = color

    fun getTagText(): ObservableField<String?> = tagText

    fun getCircleDrawable(): ObservableField<Int> = circleDrawable

    fun getSplashText(): ObservableField<String?> = splashText

    fun getTitle(): ObservableField<String?> = title

    /**
     * Listener types other than the three navigators below are ignored; a null offer passes a null
     * id.
     */
    fun onOfferClick() {
        listener?.let {
            when (it) {
                is HomeViewModel.HomeNavigator -> it.openOffer(offer?.id)
                is ClubViewModel.ClubNavigator -> it.navigateToOffer(offer?.id)
                is OfferDetailViewModel.OfferDetailView -> it.openOffer(offer?.id)
            }
        }
    }
}
