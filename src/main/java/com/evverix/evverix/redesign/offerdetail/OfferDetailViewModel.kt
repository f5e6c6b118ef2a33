/*
 * Backs an offer detail screen. It loads the offer list, picks one offer by id, fills data-bound
 * fields for the header, slider, badge and related offers, and drives a claim flow through the
 * view interface. Reads and claims run on the io scheduler, deliver results on the main thread,
 * and register with addDisposable. A claim passes through onClaimClicked, checkAndClaim,
 * claimOrPromptLogin and then handleClaimCompletable or showClaimError. claimExpanded flips when a
 * claim starts and flips back on each exit path, so those toggles must stay paired.
 */
package com.evverix.evverix.redesign.offerdetail

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.evverix.evverix.App
import com.evverix.evverix.OfferClaimManager
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.offer.OfferAdapter
import com.evverix.evverix.offer.OfferItemViewModel
import com.evverix.evverix.utils.LocationHelper
import com.evverix.evverix.utils.StringResources
import com.evverix.evverix.utils.UserRepository
import app.databinding.base.BaseViewModel as ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The navigator is not declared here, so it is inherited from the base class typed by
 * OfferDetailView; it can be null, and every call on it uses ?.
 */
class OfferDetailViewModel(
    private val offersAndGuidesRepository: ContentRepository,
    private val stringResources: StringResources,
    private val userRepository: UserRepository,
    private val authenticationManager: AuthenticationManager,
    private val voucherAndOfferLogic: OfferClaimManager,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel<OfferDetailViewModel.OfferDetailView>() {

    /**
     * These are the screen actions the view model asks for; the view implements them.
     */
    interface OfferDetailView {
        fun openOffer(offerId: Int?)
        /**
         * isSuccess and hasCancel default to false and cancelText to null, so the three-argument
         * calls below set neither flag and pass no cancel text.
         */
        fun showDialog(
            title: String,
            message: String,
            buttonText: String,
            isSuccess: Boolean = false,
            hasCancel: Boolean = false,
            cancelText: String? = null
        )
        fun close()
        fun openMyOffers()
        fun openWebsite(url: String)
        fun sendEmail(email: String)
        fun dialNumber(phone: String)
        fun showMessage(@StringRes message: Int)
    }

    /**
     * This flag and awayJubileeVisible are computed together in populateOffers from the business,
     * plus, jubilee and getAway fields.
     */
    val plusVisible = ObservableField(false)
    val awayJubileeVisible = ObservableField(false)
    /**
     * Holds a color resource id, not a color value; populateOffers overwrites this pink default.
     */
    val accentColor = ObservableInt(R.color.pink)
    val badgeText = ObservableField("")
    val sliderIndex = ObservableField(0)
    /**
     * Nullable because it is set from sliderImages.get()?.size; it reads 3 until an offer loads.
     */
    val sliderCount = ObservableField<Int?>(3)
    val sliderImages = ObservableField<List<OfferImageData>>()
    val splashText = ObservableField<String>()
    val circleDrawable = ObservableField(R.drawable.pink_circle)
    val categoryText = ObservableField("")
    val currentOffer = ObservableField<Offer>()
    val urlText = ObservableField<String>()
    /**
     * Filled by populateOffers with at most five related items.
     */
    val relatedOffers = OfferAdapter()
    /**
     * Set to the real related count, which can be lower than the initial 5.
     */
    val relatedCount = ObservableField<Int>(5)
    val relatedIndex = ObservableField<Int>(0)
    val claimButtonText = ObservableField(stringResources.getString(R.string.claim_offer))
    /**
     * True while a claim is in progress; toggleClaimState flips it, so each call needs a matching
     * call on every exit path.
     */
    val claimExpanded = ObservableField(false)

    /**
     * With no offer or no url, the view still gets a call, with an empty string; sendEmail and
     * dialPhone behave the same way.
     */
    fun openWebsite() {
        navigator?.openWebsite(currentOffer.get()?.url ?: "")
    }

    fun sendEmail() {
        navigator?.sendEmail(currentOffer.get()?.email ?: "")
    }

    fun dialPhone() {
        navigator?.dialNumber(currentOffer.get()?.phone ?: "")
    }

    fun dismiss() {
        navigator?.close()
    }

    fun onClaimClicked() {
        // Checked before any state changes, so an offline tap leaves the button collapsed.
        if (!App.helper.isNetworkConnected) {
            navigator?.showMessage(R.string.no_network_toast)
            return
        }

        checkAndClaim()
    }

    override fun onStarted() { }

    fun openMyOffers() {
        navigator?.openMyOffers()
    }

    /**
     * Reads the whole list rather than one offer, because populateOffers needs the other offers to
     * pick related ones.
     */
    fun loadOffer(offerId: Int) {
        addDisposable(offersAndGuidesRepository.getOffers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ offers, ti ->
                // A failed read and an offer missing from the list, e.g. withdrawn, both show the
                // unavailable dialog.
                val offer = if (ti == null) offers.firstOrNull { it.id == offerId } else null
                if (offer == null) {
                    navigator?.showDialog(stringResources.getString(R.string.offer_no_longer_available), "", stringResources.getString(R.string.ok))
                } else {
                    currentOffer.set(offer)
                    populateOffers(offers)
                }

            })
        )
        // Subscribes once per loadOffer call, whether or not the read succeeds.
        subscribeToLanguageChanges()
    }

    /**
     * Derives all display state from currentOffer, so it must run after currentOffer.set; the
     * offers list is used only for related items.
     */
    private fun populateOffers(offers: List<Offer>) {
        val currentOffer = currentOffer.get()
        // Keeps the same category without the offer itself, sorts lowest priority first and caps
        // at five. For example, priorities 3, 1, 2 come out as 1, 2, 3.
        val relatedOfferItems = offers
            .filter { it.getCategory() == currentOffer?.getCategory() && it.id != currentOffer?.id }
            .sortedWith(OfferPriorityComparator)
            .take(5)
            .map { OfferItemViewModel(it, stringResources, navigator) }
            .toList()
        relatedOffers.setOffers(relatedOfferItems)

        relatedCount.set(relatedOfferItems.size)

        // Every image of one offer gets the same overlay flag, which is true only when jubilee is
        // 1.
        currentOffer?.let { offer ->
            sliderImages.set(offer.sliderUrls.map { OfferImageData(it.url, offer.jubilee == 1) })
        }
        sliderCount.set(sliderImages.get()?.size)

        // The two splashType codes choose either a formatted discount string or the offer's own
        // splashText; any other value, or no offer, gives an empty string.
        splashText.set(
            when (currentOffer?.splashType) {
                "198" -> stringResources.getString(R.string.offer_discount, currentOffer?.discount ?: "")
                "199" -> currentOffer?.splashText
                else -> ""
            }
        )

        circleDrawable.set(
            when {
                currentOffer?.business == 1 -> R.drawable.blue_circle
                else -> R.drawable.pink_circle
            }
        )

        // business takes precedence over jubilee, and anything else falls back to pink.
        circleDrawable.set(
            when {
                currentOffer?.business == 1 -> R.drawable.blue_circle
                currentOffer?.jubilee == 1 -> R.drawable.gold_circle
                else -> R.drawable.pink_circle
            }
        )

        // jubilee takes precedence over getAway, and an offer with neither gets blue; for example,
        // jubilee 1 with getAway 1 gives gold.
        accentColor.set(
            when {
                currentOffer?.jubilee == 1 -> R.color.gold
                currentOffer?.getAway == 1 -> R.color.pink
                else -> R.color.blue
            }
        )

        // Uses the same precedence as accentColor, so a jubilee offer that is also a getaway shows
        // the jubilee badge.
        badgeText.set(
            when {
                currentOffer?.jubilee == 1 -> stringResources.getString(R.string.menu_jubilee)
                currentOffer?.getAway == 1 -> stringResources.getString(R.string.menu_getaway)
                else -> ""
            }
        )

        // The first flag needs plus to be 1 and the second needs plus not to be 1, so at most one
        // of them is true.
        plusVisible.set(currentOffer?.business != 1 && currentOffer?.plus == 1 && currentOffer?.jubilee != 1)
        awayJubileeVisible.set(currentOffer?.business != 1 && currentOffer?.plus != 1 && (currentOffer?.getAway == 1 || currentOffer?.jubilee == 1))

        // A null or empty category becomes an empty string.
        categoryText.set(if (currentOffer?.getCategory().isNullOrEmpty()) "" else currentOffer?.getCategory())
        urlText.set(currentOffer?.url?.replace("http://", ""))

    }

    /**
     * Only DONE_CHANGED_LANGUAGES triggers a reaction, the same dialog as a failed load; other
     * events are ignored and stream errors are only logged.
     */
    private fun subscribeToLanguageChanges() {
        addDisposable(userRepository.languageChangedEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it == UserRepository.LanguageChangeEvent.DONE_CHANGED_LANGUAGES) {
                    navigator?.showDialog(stringResources.getString(R.string.offer_no_longer_available), "", stringResources.getString(R.string.ok))
                }
            }, { error ->
                Timber.e(error, "Error during language change: ${error.message}")
            })
        )
    }

    /**
     * Assumes claimExpanded is false on entry. It expands first, and every branch below either
     * collapses it or hands off to a step that does.
     */
    private fun checkAndClaim() {
        //show the expanded claim state while waiting for network calls
        toggleClaimState()

        //are we logged in?
        if (authenticationManager.isLoggedIn && (AppComponentHolder.userComponent.userPreferences.isActiveAccount || AppComponentHolder.userComponent.userPreferences.isNewAccount)) {
            // A new but inactive account skips the refresh here and ends in the login dialog.
            claimOrPromptLogin(AppComponentHolder.userComponent.userPreferences.isActiveAccount)
            return
        } else {
            //not logged in: authenticate first
            addDisposable(authenticationManager.refreshSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    if (success) {
                        // Reads isActiveAccount again after the refresh instead of reusing the
                        // earlier value.
                        claimOrPromptLogin(AppComponentHolder.userComponent.userPreferences.isActiveAccount)
                    } else {
                        // The refresh reported failure without throwing, so the state collapses
                        // here; a thrown error collapses in showClaimError instead.
                        toggleClaimState()
                        navigator?.showMessage(R.string.something_went_wrong)
                    }
                }, {
                    showClaimError(it)
                }))
        }
    }

    private fun claimOrPromptLogin(isActiveAccount: Boolean) {
        if (isActiveAccount) {
            // Falls back to id 0 when no offer is loaded.
            voucherAndOfferLogic.claimOffer(currentOffer.get()?.id ?: 0)
                .apply { handleClaimCompletable(this) }
        } else {
            //need to log in to be able to save offer
            toggleClaimState()
            // The positional false and true are isSuccess and hasCancel.
            navigator?.showDialog(
                stringResources.getString(R.string.inactive_account_bropas_dialog_title),
                stringResources.getString(R.string.inactive_account_bropas_dialog_message),
                stringResources.getString(R.string.inactive_account_login_button_text),
                false,
                true,
                stringResources.getString(R.string.inactive_account_bropas_dialog_cancel_button)
            )
        }
    }

    /**
     * On success it logs analytics, shows the success dialog and collapses the claim state; on
     * error showClaimError collapses it instead.
     */
    private fun handleClaimCompletable(completable: Completable) {
        addDisposable(completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ //onComplete
                val location = LocationHelper.getLastLocation()
                // Null when there is no last location or no geolocation, so the event can tell
                // unknown apart from near or far.
                val isNearOffer = if (location != null && ! currentOffer.get()?.geolocation.isNullOrEmpty()) {
                    // Counts as near at a distance of 1000 or less, in whatever unit
                    // LocationHelper.distanceBetween returns.
                    LocationHelper.distanceBetween(location, currentOffer.get()?.getLocationAsLatLng()) <= 1000
                } else null
                analyticsTracker.logEventWithVoucher("claim_offer", currentOffer.get()?.title, isNearOffer)

                // One discountType code gets the barcode wording; every other value, including
                // null, gets the url wording.
                val message = if(currentOffer.get()?.discountType == "269")
                    stringResources.getString(R.string.claim_offer_success_text_barcode)
                else
                    stringResources.getString(R.string.claim_offer_success_text_url)

                // isSuccess is true only here; the error and unavailable dialogs keep the default.
                navigator?.showDialog(
                    stringResources.getString(R.string.claim_offer_success_dialog_title),
                    message,
                    stringResources.getString(R.string.open_my_offers),
                    true
                )

                toggleClaimState()
            }, {
                showClaimError(it)
            })
        )
    }

    private fun showClaimError(throwable: Throwable) {
        //re-hide views
        toggleClaimState()

        Timber.e(throwable)

        var errorText = stringResources.getString(R.string.something_went_wrong)
        // The plus-only message replaces the generic one whenever the offer has plus 1 and plus is
        // inactive, whatever the throwable was.
        if (currentOffer.get()?.plus == 1 && ! AppComponentHolder.userComponent.userPreferences.isPlusActive) {
            errorText = stringResources.getString(R.string.offer_only_for_plus_members)
        }

        navigator?.showDialog(
            stringResources.getString(R.string.error_title_claim_offer),
            errorText,
            stringResources.getString(R.string.ok)
        )
    }

    /**
     * A null flag counts as collapsed, so the first call always expands and clears the button
     * text.
     */
    private fun toggleClaimState() {
        if (claimExpanded.get() == true) {
            claimExpanded.set(false)
            claimButtonText.set(stringResources.getString(R.string.claim_offer))
        } else {
            claimExpanded.set(true)
            claimButtonText.set("")
        }
    }

    /**
     * Sorts ascending through compareValues, which puts a null priority before any value.
     */
    private object OfferPriorityComparator : Comparator<Offer> {
        override fun compare(o1: Offer, o2: Offer): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }


}
