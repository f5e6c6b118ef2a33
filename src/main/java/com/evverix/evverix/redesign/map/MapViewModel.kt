/*
 * Feeds the map screen its offer list and holds its search and filter state. onStart subscribes to
 * the repository's item stream, keeps entries typed "OFFER", turns them into MapOffer values and
 * publishes them through offers, which the fragment observes. Each change to searchText runs
 * searchOffers, which empties the list and, for queries of two or more characters, publishes the
 * DAO's matching offers instead. The loading flag ties the two paths together by dropping one
 * repository emission after a search starts. The companion object turns drawables into marker
 * icons.
 */
package com.evverix.evverix.redesign.map

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.mapping.database.BaseViewModel
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffers
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffersSearchResult
import com.evverix.evverix.model.newmodels.offers.MapOffer
import com.evverix.evverix.utils.ContentEntry
import com.evverix.evverix.utils.StringResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MapViewModel(
    offersAndGuidesRepository: ContentRepository,
    database: AppDatabase,
    stringResources: StringResources
) : BaseViewModel(database, offersAndGuidesRepository, stringResources) {

    /**
     * Kept as a property because the constructor parameter alone is not visible in onStart.
     */
    private val offersAndGuidesRepository = offersAndGuidesRepository
    private val dao = database.contentDao()
    /**
     * Set by searchOffers and cleared by the next repository emission, which it swallows.
     */
    private var loading = false
    /**
     * Stays null until the first repository emission or search; the fragment treats null as empty.
     */
    val offers = ObservableField<List<MapOffer>>()
    val filterOpen = ObservableField(false)
    val filterApplied = ObservableField(false)
    /**
     * Once onStart registers its callback, every change to this text starts a new search.
     */
    val searchText = ObservableField("")

    init {
        // The map shows offers only, so its filter leaves guides out of the menu and the count.
        filtered = true
    }

    /**
     * One shared instance logs the message of any error from the item stream.
     */
    private class ErrorLogger : Consumer<Throwable> {
        companion object {
            val instance = MapViewModel.ErrorLogger()
        }

        override fun accept(e: Throwable) {
            Timber.e("Error loading offers %s", e.message)
        }
    }

    fun onBackClicked() {
        navigationListener?.navigateBack()
    }

    fun clearSearch() {
        searchText.set("")
    }

    /**
     * Opening or closing the panel also drops the applied state; e.g. after applyFilter (open
     * false, applied true), toggling gives open true, applied false.
     */
    fun toggleFilter() {
        filterOpen.set(!(filterOpen.get() ?: false))
        if (filterApplied.get() == true)
            filterApplied.set(false)
    }

    /**
     * Marks the filter applied and closes the panel if it was open.
     */
    fun applyFilter() {
        filterApplied.set(true)
        if (filterOpen.get() == true)
            filterOpen.set(false)
    }

    fun resetFilter() {
        filterApplied.set(false)
    }

    override fun onStart() {
        super.onStart()
        // Work runs on the io scheduler and results are delivered on the main thread, where
        // setting offers redraws the map.
        val disposable = offersAndGuidesRepository.getItemsStream().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Consumer<List<out ContentEntry>> {
            override fun accept(list: List<out ContentEntry>) {
                val arrayList = ArrayList<GuideAndOffers>()
                for (guide in list) {
                    if (guide.type != "OFFER") {
                        continue
                    }
                    // The cast relies on every "OFFER" entry being a GuideAndOffers; any other
                    // class throws.
                    arrayList.add(guide as GuideAndOffers)
                }
                val arrayList1 = ArrayList<MapOffer>()
                for (it in arrayList) {
                    // Null geolocation, discount or category become empty strings in the MapOffer.
                    arrayList1.add(
                        MapOffer(
                            it.id,
                            it.title,
                            it.geolocation ?: "",
                            it.discount ?: "",
                            it.getCategory() ?: "",
                            it.business
                        )
                    )
                }
                // E.g. after typing "ca", loading is true, so the next emission is dropped and
                // resets it; the emission after that replaces the search results.
                if (!loading)
                    offers.set(arrayList1)
                else
                    loading = false
            }
        }, MapViewModel.ErrorLogger.instance)

        // Registered with BaseViewModel's addDisposable alongside the view model's other
        // subscriptions.
        addDisposable(disposable)

        searchText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                searchOffers()
            }
        })
    }

    private fun searchOffers() {
        // Skip the next repository update so it does not replace the search results
        loading = true
        offers.set(emptyList())
        // Queries shorter than two characters, such as "" or "a", leave the list empty.
        if ((searchText.get()?.length ?: 0) >= 2) {
            // "ca" becomes "%ca%", a pattern with wildcards on both sides so the text can match
            // anywhere in an entry.
            val pattern = "%" + searchText.get() + "%"
            val disposable = dao.searchContent(pattern).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                val arrayList = ArrayList<GuideAndOffersSearchResult>()
                for (guide in it) {
                    if (guide.type == "OFFER") {
                        arrayList.add(guide)
                    }
                }
                val arrayList1 = ArrayList<MapOffer>()
                for (it in arrayList) {
                    arrayList1.add(
                        MapOffer(
                            it.id,
                            it.title,
                            it.geolocation ?: "",
                            it.discount ?: "",
                            it.categories ?: "",
                            it.business
                        )
                    )
                }
                offers.set(arrayList1)
                Timber.d("result length " + it.size)
            }
            addDisposable(disposable)
        }
    }

    companion object MarkerIconFactory {
        /**
         * Draws the drawable onto an ARGB_8888 bitmap sized from its intrinsic height and wraps it
         * for the map; the !! throws if the resource gives no drawable.
         */
        fun createMarkerIcon(drawableRes: Int): BitmapDescriptor {
            val drawable = ContextCompat.getDrawable(
                AppComponentHolder.appComponent.context,
                drawableRes
            )!!
            val intrinsicHeight = drawable.intrinsicHeight
            val intrinsicHeight2 = drawable.intrinsicHeight
            drawable.setBounds(0, 0, intrinsicHeight, intrinsicHeight2)
            val bm = Bitmap.createBitmap(intrinsicHeight, intrinsicHeight2, Bitmap.Config.ARGB_8888)
            drawable.draw(Canvas(bm))
            return BitmapDescriptorFactory.fromBitmap(bm)
        }
    }
}
