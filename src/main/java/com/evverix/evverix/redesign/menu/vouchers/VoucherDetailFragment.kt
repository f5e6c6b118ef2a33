/*
 * Shows one voucher's details with its offer pinned on an embedded Google map, and handles the
 * view model's requests to call, email, open links or go back. The map loads asynchronously, and
 * the voucher is requested only in onMapReady. At that point the voucher id is read from the
 * arguments and offer changes are observed. Each change logs an analytics event saying whether the
 * user is in range of the offer, then adds a marker and centres the camera on it. Marker positions
 * build up in markerLocations, and onOpenMap hands the first one to an external map app.
 */
package com.evverix.evverix.redesign.menu.vouchers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.databinding.ViewBindingBase
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.redesign.map.MapViewModel
import com.evverix.evverix.utils.LocationHelper
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class VoucherDetailFragment : BaseScreen<VoucherDetailViewModel, ViewBindingBase>(),
    VoucherDetailViewModel.VoucherDetailNavigator, OnMapReadyCallback {

    @Inject lateinit var viewModelProvider: Provider<VoucherDetailViewModel>

    @Inject lateinit var tracker: AnalyticsTracker

    private var googleMap: GoogleMap? = null
    /**
     * Grows by one position per offer change that has a location; onOpenMap reads only index 0.
     */
    private val markerLocations: MutableList<LatLng> = ArrayList()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        initBinding(R.layout.voucher_detail_fragment, BR.viewModel) { viewModelProvider.get() }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must hold a SupportMapFragment under R.id.map, otherwise the cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap?) {
        // The map may be null, and the later ?. calls then skip all map work.
        this.googleMap = googleMap
        if (LocationHelper.hasLocationPermission()) {
            this.googleMap?.setMyLocationEnabled(false)
        }
        this.googleMap?.uiSettings?.setMapToolbarEnabled(false)
        // The voucher loads only after the map exists, so showOfferOnMap has a map to draw on.
        observeSelectedOffer()
    }

    private fun observeSelectedOffer() {
        // A missing arguments bundle or missing key both give id 0.
        viewModel.loadVoucher(arguments?.getInt("voucher_id_key") ?: 0)
        viewModel.offer.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // See if in range
                var inRange: Boolean? = null
                val currentUserLocation = LocationHelper.getLastLocation()
                if (currentUserLocation != null && !viewModel.offer.get()?.geolocation.isNullOrEmpty()) {
                    inRange = LocationHelper.distanceBetween(currentUserLocation, viewModel.offer.get()?.getLocationAsLatLng()) <= 1000
                }
                tracker.logEventWithVoucher("voucher_details", viewModel.offer.get()?.title ?: "", inRange)
                showOfferOnMap(viewModel.offer.get())
            }
        })
    }

    private fun showOfferOnMap(offer: Offer?) {
        if (offer == null) {
            return
        }
        // No marker is added when the offer's location cannot be built as a LatLng.
        val latLng = offer.getLocationAsLatLng() ?: return
        markerLocations.add(latLng)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title(offer.title)
        markerOptions.icon(
            MapViewModel.createMarkerIcon(
                R.drawable.ic_place_pink
            )
        )
        googleMap?.addMarker(markerOptions)
        // Centres on the new marker at the fixed zoom level of 7.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(markerOptions.position, zoom.toFloat()))
    }

    override fun onCallPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // Spaces are stripped from the number, so "012 345" becomes "012345".
        intent.data = Uri.parse("tel: " + phone.replace(" ", ""))
        startActivity(intent)
    }

    override fun onSendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        // The recipient goes in EXTRA_EMAIL as a one-element array while the URI stays a bare
        // "mailto:".
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (activity?.packageManager != null) {
            startActivity(Intent.createChooser(intent, "Send Email"))
        }
    }

    override fun onOpenUrl(url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onClose() {
        activity?.onBackPressed()
    }

    override fun onBack() {
        activity?.onBackPressed()
    }

    override fun onOpenMap() {
        // Does nothing until at least one marker has been placed.
        if (markerLocations.isNotEmpty()) {
            val location = markerLocations[0]
            // For 55.6, 13.0 and the title "Cafe A" this builds
            // geo:55.6,13.0?q=55.6,13.0(Cafe%20A), which puts a labelled pin at that point.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "geo:" + location.latitude + "," + location.longitude + "?q=" + location.latitude + "," + location.longitude + "(" + Uri.encode(viewModel.offer.get()?.title ?: "") + ")"
                )
            )
            startActivity(intent)
        }
    }

    companion object {
        private const val zoom = 7
    }
}
