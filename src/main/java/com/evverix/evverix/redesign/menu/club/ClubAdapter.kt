/*
 * Shows the club screen's mixed list in a RecyclerView and picks a card layout from each item's
 * class. It also keeps a live list of offers for the map card. The constructor subscribes to the
 * repository stream, turns items typed "OFFER" into MapOffer values and stores them in `offers`.
 * Each map card holder reads that field once its map is ready and redraws its markers whenever the
 * field changes. Rows are replaced as a whole through setItems, and the repository subscription is
 * disposed when the adapter is detached from its RecyclerView.
 */
package com.evverix.evverix.redesign.menu.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.databinding.GuideCardItemBinding
import com.evverix.evverix.databinding.MapCardItemBinding
import com.evverix.evverix.databinding.OfferCardBinding
import com.evverix.evverix.databinding.TopItemBinding
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffers
import com.evverix.evverix.model.newmodels.offers.MapOffer
import com.evverix.evverix.mapping.category.FilterContainerView
import com.evverix.evverix.guide.GuideItemViewModel
import com.evverix.evverix.redesign.map.MapViewModel
import com.evverix.evverix.club.ClubItemViewModel
import com.evverix.evverix.offer.OfferItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ClubAdapter(offersAndGuidesRepository: ContentRepository) :
    RecyclerView.Adapter<ClubAdapter.BaseViewHolder>() {

    /**
     * Set from outside the adapter; TopItemViewHolder moves this single view into whichever top
     * row it binds.
     */
    var filterView: FilterContainerView? = null

    private val repository = offersAndGuidesRepository
    /**
     * Written by the init subscription on the main thread and read by every MapCardViewHolder;
     * each set replaces the whole list and fires the holders' change callbacks.
     */
    val offers = ObservableField<List<MapOffer>>()
    /**
     * Holds only the repository subscription made in init; it is disposed in
     * onDetachedFromRecyclerView and is not recreated, so a reattached adapter gets no further
     * offer updates.
     */
    private val disposables = CompositeDisposable()

    /**
     * These codes must match the branches in onCreateViewHolder and onBindViewHolder; any item
     * outside the three listed classes gets 3 and is later cast to ClubItemViewModel, so such an
     * item must be one or binding throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is ClubMenuViewModel -> 0
            is GuideItemViewModel -> 1
            is OfferItemViewModel -> 2
            else -> 3
        }
    }

    init {
        // An item typed "OFFER" is cast to GuideAndOffers, and its null geolocation, discount or
        // category becomes ""; for example, an offer with no discount yields a MapOffer with
        // discount "". An error goes to OffersErrorLogger and ends the stream, so later repository
        // changes no longer reach the map.
        disposables.add(repository.getItemsStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ items ->
                offers.set(items
                    .filter { it.type == "OFFER" }
                    .map { it as GuideAndOffers }
                    .map { MapOffer(it.id, it.title, it.geolocation ?: "", it.discount ?: "", it.getCategory() ?: "", it.business) })
            }, OffersErrorLogger))
    }

    /**
     * The items shown by the adapter.
     */
    private var items: List<ClubItem> = listOf()

    override fun getItemCount(): Int = items.size


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.dispose()
    }

    /**
     * Create the right view holder depending on the view type.
     *
     * Top item view holder if viewType is 0,
     * Guide card view holder for viewType 1,
     * Offer card view holder for viewType 2,
     * Map card view holder for any other viewType.
     */
    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(view.context)

        // The view type comes from getItemViewType, so 3 and any other unknown code inflate the
        // map card.
        return when (viewType) {
            0 -> TopItemViewHolder(
                TopItemBinding.inflate(
                    inflater,
                    view,
                    false
                )
            )
            1 -> GuideCardViewHolder(
                GuideCardItemBinding.inflate(
                    inflater,
                    view,
                    false
                )
            )
            2 -> OfferCardViewHolder(
                OfferCardBinding.inflate(
                    inflater,
                    view,
                    false
                )
            )
            else -> MapCardViewHolder(
                MapCardItemBinding.inflate(
                    inflater,
                    view,
                    false
                )
            )
        }
    }

    /**
     * Fill the view holder with the proper values.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        //Cast the object from item list to proper card view model
        val itemViewModel: ClubItem? = items?.get(position)

        // The holder was created for this same view type, so the holder cast and the item cast
        // line up as long as the item classes match getItemViewType.
        when (getItemViewType(position)) {
            0 -> (holder as TopItemViewHolder).bind(itemViewModel as ClubMenuViewModel)
            1 -> (holder as GuideCardViewHolder).bind(itemViewModel as GuideItemViewModel)
            2 -> (holder as OfferCardViewHolder).bind(itemViewModel as OfferItemViewModel)
            else -> (holder as MapCardViewHolder).bind(itemViewModel as ClubItemViewModel)
        }
    }

    /**
     * Set the items of the recyclerView to the new list.
     */
    fun setItems(newData: List<ClubItem>) {
        // The list is used as given, and notifyDataSetChanged rebinds every visible row, with no
        // diffing or item animations.
        items = newData
        notifyDataSetChanged()
    }

    open class BaseViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so that it can reach the adapter's filterView.
     */
    inner class TopItemViewHolder(private val binding: TopItemBinding) : BaseViewHolder(binding) {
        fun bind(topItemViewModel: ClubMenuViewModel) {
            binding.item = topItemViewModel
            // A view can have only one parent, so the filter view is disposed and detached from
            // its previous container (for example an earlier top row) before addView; otherwise
            // addView would throw IllegalStateException.
            if (filterView?.parent != null) {
                filterView?.dispose()
                (filterView?.parent as ViewGroup).removeView(filterView)
            }
            // When filterView is null, nothing has been detached and a null view is passed to
            // addView.
            binding.container.addView(filterView)
            // Applies the new binding at once, so a recycled row does not show the previous item's
            // values until the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Nested rather than inner because it needs no adapter state.
     */
    class GuideCardViewHolder(private val binding: GuideCardItemBinding) :
        BaseViewHolder(binding) {
        fun bind(guideCardViewModel: GuideItemViewModel) {
            // Binding variable id of the card's view model.
            binding.setVariable(BR.viewModel, guideCardViewModel)
            binding.executePendingBindings()
        }
    }

    class OfferCardViewHolder(private val binding: OfferCardBinding) :
        BaseViewHolder(binding) {

        /**
         * Runs once per holder; the dimension is converted to whole pixels and applied to the left
         * and right margins only.
         */
        init {
            // Resize card view according to margins defined in dimensions.
            binding.cardView2.run {
                (layoutParams as ViewGroup.MarginLayoutParams).let {
                    val margin = (context.resources.getDimension(R.dimen.info_item_margin)).toInt()
                    it.setMargins(margin, 0, margin, 0)
                    requestLayout()
                }
            }
        }

        fun bind(offerCardViewModel: OfferItemViewModel) {
            // Binding variable id of the card's view model.
            binding.setVariable(BR.viewModel, offerCardViewModel)
            binding.executePendingBindings()
        }
    }

    /**
     * Inner so that it can read the adapter's `offers` field.
     */
    inner class MapCardViewHolder(private val binding: MapCardItemBinding) :
        BaseViewHolder(binding), OnMapReadyCallback {

        private var googleMap: GoogleMap? = null
        private var markerIcon: BitmapDescriptor? = null
        /**
         * Gathers the position of every marker drawn during this holder's life; fitBounds frames
         * all of them.
         */
        private val locations = ArrayList<LatLng>()
        /**
         * Links each marker added by showMarkers to the offer it was drawn for.
         */
        private val offersByMarker = HashMap<Marker?, MapOffer>()
        private val defaultCenter = LatLng(55.592651, 12.766924)
        private val cardView = binding.cardView2
        private val mapView = cardView.findViewById<com.google.android.gms.maps.MapView>(
            R.id.map_container
        )

        /**
         * The map is made non-clickable and created without saved state, and getMapAsync calls
         * onMapReady once the GoogleMap is available.
         */
        init {
            mapView.isClickable = false
            mapView.onCreate(null as Bundle?)
            mapView.getMapAsync(this)
        }

        fun bind(mapCardViewModel: ClubItemViewModel) {
            // Binding variable id of the card's view model.
            binding.setVariable(BR.viewModel, mapCardViewModel)
            binding.executePendingBindings()
        }

        /**
         * The marker icon is built only after the map exists. Offers that are already loaded are
         * drawn at once, and the subscription then redraws on every later change.
         */
        override fun onMapReady(map: GoogleMap?) {
            MapsInitializer.initialize(binding.viewModel?.context)

            if (map != null) {

                googleMap = map
                markerIcon = MapViewModel.createMarkerIcon(R.drawable.ic_place_pink)

                googleMap?.uiSettings?.setMyLocationButtonEnabled(false)

                if ((offers.get()?.size ?: 0) > 0) {
                    showMarkers(offers.get() ?: emptyList())
                }

                subscribeToOffers()
            }
        }

        private fun showMarkers(list: List<MapOffer>) {

            // Clearing removes the markers from any earlier call before the new list is drawn;
            // offers with no usable location are skipped.
            googleMap?.clear()

            list.forEach { mapOffer ->
                val location = mapOffer.getLocationAsLatLng()

                if (location != null) {

                    locations.add(location)

                    val markerOptions = MarkerOptions()
                    markerOptions.position(location)
                    markerOptions.icon(markerIcon)
                    markerOptions.title(mapOffer.getTitle())

                    val marker = googleMap?.addMarker(markerOptions)

                    marker?.let {
                        offersByMarker[it] = mapOffer
                    }
                }
            }

            fitBounds()
        }

        /**
         * Every point gathered in locations is added to the builder, and the camera is moved
         * without animation.
         */
        private fun fitBounds() {
            val bounds = LatLngBounds.Builder()
            locations.forEach { location ->
                bounds.include(location)
            }

            if (locations.size > 0) {
                // A padding of 100 pixels keeps the edge markers off the border; with two offers,
                // for example, the camera frames both points inside that margin.
                val cu = CameraUpdateFactory.newLatLngBounds(bounds.build(), 100)
                googleMap?.moveCamera(cu)
            } else {
                // With no locations, the view is centred on the default point at zoom 5.
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        defaultCenter,
                        5f
                    )
                )
            }
            googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        /**
         * The callback fires on each offers.set and redraws every marker from the current list, or
         * clears the map when the list is null.
         */
        private fun subscribeToOffers() {
            offers.addOnPropertyChangedCallback(object :
                androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
                    showMarkers(offers.get() ?: listOf())
                }
            })
        }
    }

    /**
     * Only logs the message; the stream that called it has already terminated.
     */
    private object OffersErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e("Error loading offers %s", error.message)
        }
    }
}
