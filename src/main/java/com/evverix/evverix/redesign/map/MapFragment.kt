/*
 * Shows the view model's offers as markers on a Google map and opens an offer's detail screen when
 * its info window is tapped. onAttach injects and binds the view model, onViewCreated finds the
 * child map fragment and asks for the map, and onMapReady sets the map up, registers a callback on
 * viewModel.offers and draws the current list. showOffers adds one marker per located offer,
 * recording its position for camera fitting and its offer in offerMarkers. The info window adapter
 * and the click handler both read offerMarkers to find the offer behind a marker.
 */
package com.evverix.evverix.redesign.map

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.navigation.Navigation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.databinding.MapInfoDialogBinding
import com.evverix.evverix.databinding.MapSearchBinding
import com.evverix.evverix.mapping.category.FilterContainerView
import com.evverix.evverix.mapping.database.BaseViewModel
import com.evverix.evverix.model.newmodels.offers.MapOffer
import com.evverix.evverix.utils.LocationHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements NavigationListener so the view model's back request reaches navigateBack here.
 */
class MapFragment : BaseScreen<MapViewModel, MapSearchBinding>(), BaseViewModel.NavigationListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {
    @Inject
    lateinit var viewModelProvider: Provider<MapViewModel>

    @Inject
    lateinit var tracker: AnalyticsTracker
    /**
     * Created in onMapReady just before the first showOffers call that can reach a map, so every
     * drawn marker gets it.
     */
    private var markerIcon: BitmapDescriptor? = null
    private var googleMap: GoogleMap? = null
    private var supportMapFragment: SupportMapFragment? = null
    /**
     * Read only by fitMarkersToBounds to frame the camera.
     */
    private val offerPositions = ArrayList<LatLng>()
    /**
     * Keyed by the Marker instance returned from addMarker, which is what the map later hands to
     * the adapter and click listener.
     */
    private val offerMarkers = HashMap<Marker, MapOffer>()

    /**
     * Clearing endContainer first keeps a repeated onViewCreated from stacking a second filter
     * view; nothing is added while the fragment has no context.
     */
    private fun addInfoOverlay() {
        context?.let {
            val filterView = FilterContainerView(it)
            filterView.setModel(viewModel)
            binding.endContainer.removeAllViews()
            binding.endContainer.addView(filterView)
        }
    }

    private fun fitMarkersToBounds() {
        // Bounds cannot be built without at least one included position
        if (offerPositions.isEmpty()) {
            return
        }

        val builder = LatLngBounds.Builder()

        for (pos in offerPositions) {
            builder.include(pos)
        }

        // For two offers the bounds are the smallest box holding both points; 100 is padding in
        // pixels kept around that box.
        val bounds = builder.build()
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }

    private fun observeOffers() {
        viewModel.offers.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // A null value is drawn as no offers, which leaves the map empty.
                this@MapFragment.showOffers(viewModel.offers.get() ?: emptyList())
            }
        })
    }

    override fun onAttach(context: Context) {
        // Injection must run before initBinding, whose factory calls viewModelProvider.get(); the
        // listener can only be set once that view model exists.
        AndroidSupportInjection.inject(this)
        initBinding<MapViewModel>(R.layout.map_fragment, BR.viewModel) { viewModelProvider.get() }
        viewModel.navigationListener = this
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so location broadcasts run only while the screen is visible and
        // permission is held.
        if (LocationHelper.hasLocationPermission()) {
            LocationHelper.clearPendingBroadcast()
        }
    }

    override fun onResume() {
        super.onResume()
        if (LocationHelper.hasLocationPermission()) {
            LocationHelper.broadcastLocation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            tracker.trackScreen(it, "map")
        }
        // The layout must hold a SupportMapFragment under standard_map; the non-null cast throws
        // otherwise.
        supportMapFragment = childFragmentManager.findFragmentById(R.id.standard_map) as SupportMapFragment
        supportMapFragment?.view?.isClickable = false
        // onMapReady is called back once the map is available.
        supportMapFragment?.getMapAsync(this)
        addInfoOverlay()
    }

    /**
     * The lint check is suppressed because location is enabled only after the runtime check in
     * LocationHelper.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        markerIcon = MapViewModel.MarkerIconFactory.createMarkerIcon(R.drawable.ic_place_pink)

        if (LocationHelper.hasLocationPermission()) {
            googleMap?.setMyLocationEnabled(true)
        }

        googleMap?.setOnInfoWindowClickListener(this)
        // Keeps the location dot but hides the built-in recenter button.
        googleMap?.uiSettings?.setMyLocationButtonEnabled(false)
        googleMap?.setInfoWindowAdapter(OfferInfoWindowAdapter())
        observeOffers()
        // The callback covers later changes; this call draws offers that arrived before the map
        // was ready.
        showOffers(viewModel.offers.get() ?: emptyList())
    }

    private fun showOffers(list: List<MapOffer>) {
        googleMap?.clear()
        for (offer in list) {
            // An offer whose location gives no LatLng gets no marker and no position.
            val lng = offer.getLocationAsLatLng() ?: continue

            offerPositions.add(lng)

            val options = MarkerOptions()
            options.position(lng)
            options.icon(markerIcon)
            options.title(offer.getTitle())

            val marker = googleMap?.addMarker(options)
            if (marker != null) {
                // Only markers the map actually returned are mapped, so lookups by marker match
                // real markers.
                offerMarkers[marker] = offer
            }
        }

        fitMarkersToBounds()
    }

    override fun onInfoWindowClick(marker: Marker) {
        // A marker with no mapped offer yields a null id and nothing happens.
        val id = offerMarkers.get(marker)?.getId()
        if (id != null) {
            val bundle = Bundle()
            // The detail screen receives the id under offer_id_key as an Int.
            bundle.putInt("offer_id_key", id.toInt())
            // activity!! throws if the fragment is detached when the window is tapped.
            Navigation.findNavController(activity!!, R.id.nav_host_fragment)
                .navigate(R.id.offerDetailFragment, bundle)
        }
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * Inner so it can read offerMarkers and getString; one binding is inflated per adapter and
     * refilled for every marker.
     */
    inner class OfferInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        private val infoWindow = MapInfoDialogBinding.inflate(LayoutInflater.from(context), null, false)

        override fun getInfoWindow(marker: Marker): View? {
            // Returning null keeps the map's default frame, so the map asks getInfoContents for
            // the body instead.
            return null
        }

        override fun getInfoContents(marker: Marker): View {
            val offer = offerMarkers[marker]

            infoWindow.mapTitle.setText(offer?.getTitle())

            if (offer != null) {
                val category = offer.getCategory()
                if (!category.isNullOrEmpty()) {
                    infoWindow.mapCategoryTitle.text = category
                }
            }

            // Business value 1 gets the blue badge; any other value, or an unknown marker, gets
            // pink.
            if (offer != null && offer.getBusiness() == 1) {
                infoWindow.mapDiscountText.setBackgroundResource(R.drawable.blue_circle)
            } else {
                infoWindow.mapDiscountText.setBackgroundResource(R.drawable.pink_circle)
            }

            val discount = offer?.getDiscount()
            // A discount such as "10" shows the formatted badge; a null or blank discount hides
            // it.
            if (discount?.isBlank() == false) {
                infoWindow.mapDiscountText.visibility = View.VISIBLE
                infoWindow.mapDiscountText.text = getString(R.string.offer_discount, discount)
            } else {
                infoWindow.mapDiscountText.visibility = View.GONE
            }

            val location = LocationHelper.getLastLocation()
            val lng = offer?.getLocationAsLatLng()
            // Without permission the distance is hidden; with permission and both points known it
            // shows the formatted distance from the last location.
            if (!LocationHelper.hasLocationPermission()) {
                infoWindow.mapDistance.visibility = View.GONE
            } else if (location != null && lng != null) {
                val distance = LocationHelper.distanceBetween(location, lng)
                infoWindow.mapDistance.text = LocationHelper.formatDistance(distance)
            }

            return infoWindow.root
        }
    }
}
