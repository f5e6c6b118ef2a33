/*
 * Shows one offer with an image pager, a map marker and a horizontal carousel of related offers,
 * and carries out OfferDetailViewModel's view requests through intents, dialogs and the nav
 * controller. Setup runs in order: onAttach injects and binds, onViewCreated wires the pager and
 * asks for the map, and only onMapReady starts loading the offer. Each change of the current offer
 * then adds a marker, moves the camera and logs an analytics event. showOfferOnMap fills the
 * locations list and openMyOffers reads it.
 */
package com.evverix.evverix.redesign.offerdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.OfferDetailBinding
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.mapping.category.CardSpacingDecoration
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.redesign.map.MapViewModel
import com.evverix.evverix.utils.LocationHelper
import com.evverix.evverix.utils.OfferPagerAdapter
import javax.inject.Inject
import javax.inject.Provider
import dagger.android.support.AndroidSupportInjection

class OfferDetailFragment : BaseScreen<OfferDetailViewModel, OfferDetailBinding>(),
        OfferDetailViewModel.OfferDetailView, OnMapReadyCallback {

    /**
     * Filled by AndroidSupportInjection in onAttach; reading it before that throws because it is
     * lateinit.
     */
    @Inject lateinit var viewModelProvider: Provider<OfferDetailViewModel>
    @Inject lateinit var tracker: AnalyticsTracker

    /**
     * Null until onViewCreated finds it, so the lifecycle forwards below do nothing before then.
     */
    private var mapView: MapView? = null
    /**
     * Set only in onMapReady; showOfferOnMap uses safe calls, so no marker is drawn while it is
     * null.
     */
    private var googleMap: GoogleMap? = null
    private val snapHelper = PagerSnapHelper()
    /**
     * Each offer location shown on the map is appended; openMyOffers reads index 0, the first one
     * added.
     */
    private val locations: ArrayList<LatLng> = arrayListOf()

    private fun observeOffer() {
        // A missing argument or bundle falls back to offer id 0.
        viewModel.loadOffer(arguments?.getInt("offer_id_key") ?: 0)

        // Fires on every change of currentOffer, so a reloaded offer adds another marker and logs
        // another event, with an empty title when the offer is null.
        viewModel.currentOffer.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showOfferOnMap(viewModel.currentOffer.get())
                tracker.logEvent("offer_details", viewModel.currentOffer.get()?.title ?: "")
            }
        })
    }

    /**
     * Only pre-fills the dialer; spaces are stripped first, so "12 34" becomes "1234".
     */
    override fun dialNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel: ${phoneNumber.replace(" ", "")}")
        startActivity(intent)
    }

    override fun openWebsite(url: String) {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(webIntent)
    }

    /**
     * A bare mailto: URI with ACTION_SENDTO narrows the chooser to email apps; the address travels
     * in EXTRA_EMAIL as a one-element array.
     */
    override fun sendEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // The chooser starts only when an activity and its package manager are present; otherwise
        // nothing happens.
        if (activity != null && activity!!.packageManager != null) startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }

    override fun showMessage(@StringRes messageId: Int) {
        Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // The view model comes from the injected provider, so injection must run before initBinding.
        super.initBinding(R.layout.offer_detail_fragment, BR.viewModel) { viewModelProvider.get() }
        super.onAttach(context)
    }

    /**
     * MapView must receive the fragment's lifecycle callbacks itself; each override here forwards
     * one of them.
     */
    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topPager = view.findViewById<ViewPager>(R.id.detail_top_pager) as  ViewPager

        viewModel.sliderImages.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each slider change replaces the adapter with a new OfferPagerAdapter; a null
                // image list gives an empty pager.
                topPager.adapter = OfferPagerAdapter(context!!, viewModel.sliderImages.get() ?: listOf())
                topPager.adapter?.notifyDataSetChanged()
            }
        })

        topPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                // The selected page goes back to the view model, e.g. swiping to the third image
                // sets sliderIndex to 2.
                viewModel.sliderIndex.set(position)
            }

        })

        val mapViewBundle = savedInstanceState?.getBundle("MapViewBundleKey")
        mapView = view.findViewById<View>(R.id.map) as MapView
        mapView?.apply {
            onCreate(mapViewBundle)
            // The fragment is the callback, so onMapReady runs once the map is available.
            getMapAsync(this@OfferDetailFragment)
        }
        setupCarousel(view)
    }

    override fun close() {
        activity?.onBackPressed()
    }

    /**
     * Keeps the map for showOfferOnMap and hides the my-location button. Only then does it call
     * observeOffer, so offer changes find a map to draw on.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        if (LocationHelper.hasLocationPermission()) googleMap?.isMyLocationEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        observeOffer()
    }

    override fun openMyOffers() {
        // Opens the first stored offer location in an external maps app
        if (!locations.isEmpty()) {
            // Centres on and queries the first location, labelled with the encoded title; e.g.
            // (52.5, 13.4) with title "Shop A" gives geo:52.5,13.4?q=52.5,13.4(Shop%20A).
            startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:" + locations[0].latitude + "," + locations[0].longitude + "?q=" + locations[0].latitude + "," + locations[0].longitude + "(" + Uri.encode(viewModel.currentOffer.get()?.title ?: "") + ")")
            ))
        }
    }


    /**
     * Null offers and offers without a location are ignored. Otherwise the location is recorded, a
     * pink pin titled with the offer is added, and the camera jumps there at zoom 7.
     */
    private fun showOfferOnMap(offer: Offer?) {
        offer?.let { curOffer ->
            curOffer.getLocationAsLatLng()?.let {
                locations.add(it)
                val options = MarkerOptions()
                options.position(it)
                options.icon(MapViewModel.createMarkerIcon(R.drawable.ic_place_pink))
                options.title(curOffer.title)
                googleMap?.addMarker(options)

                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(options.position, 7f))
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCarousel(view: View) {

        val cardItemSpacing = view.context.resources.getDimensionPixelSize(R.dimen.card_item_spacing)

        val carouselRecyclerView = binding.carouselRecyclerview
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        //Add spacing between items
        binding.carouselRecyclerview.addItemDecoration(CardSpacingDecoration(Rect(cardItemSpacing, 0, cardItemSpacing, 0)))

        //LinearLayoutManager
        carouselRecyclerView.layoutManager = layoutManager

        //Don't scroll
        carouselRecyclerView.isNestedScrollingEnabled = false

        //To display carousel from center
        snapHelper.attachToRecyclerView(binding.carouselRecyclerview)
        // Registered on the related offers adapter, so every full data change jumps the carousel
        // to position Int.MAX_VALUE / 2.
        val observer = CarouselDataObserver(carouselRecyclerView)
        viewModel.relatedOffers.registerAdapterDataObserver(observer)
        carouselRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The snapped card is read only once scrolling stops; if the snap helper finds no
                // view, relatedIndex keeps its value.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = snapHelper.findSnapView(layoutManager) ?: return
                    // Example: with 5 related offers and the centred card at 1073741823
                    // (Int.MAX_VALUE / 2), the index is 1073741823 % 5 = 3.
                    val pos = layoutManager.getPosition(centerView)
                    // Map the position in the endless list back to an offer index
                    viewModel.relatedIndex.set(pos % (viewModel.relatedCount.get() ?: 0))
                }
            }

        })
    }

    /**
     * Fills title, body and confirm text from the arguments. The cancel button gets text,
     * visibility and a listener only when cancelButton is non-null.
     */
    override fun showDialog(title: String, body: String, button: String, isOfVoucher: Boolean,
                            isSignUpButton: Boolean, cancelButton: String?) {
        val parent = binding.root as ViewGroup
        val dialogView: View = layoutInflater.inflate(R.layout.custom_dialog, parent, false)

        dialogView.findViewById<TextView>(R.id.dialog_title).setText(title)
        dialogView.findViewById<TextView>(R.id.dialog_body).setText(body)
        dialogView.findViewById<Button>(R.id.confirm_button).setText(button)

        val builder: AlertDialog.Builder = AlertDialog.Builder(context!!)
        builder.setView(dialogView)
        // Created before any listener is attached, because every listener dismisses this dialog.
        val alertDialog = builder.create()

        if(cancelButton != null) {
            val cancelButtonView = dialogView.findViewById<Button>(R.id.cancel_button)
            cancelButtonView.text = cancelButton
            cancelButtonView.visibility = View.VISIBLE
            cancelButtonView.setOnClickListener(
                    CancelClickListener(dialogView, alertDialog, this, cancelButton, isOfVoucher,
                        isSignUpButton
                ))
        }

        val confirmButtonView = dialogView.findViewById<Button>(R.id.confirm_button)
        confirmButtonView.setOnClickListener(ConfirmClickListener(alertDialog, this,
            cancelButton, isOfVoucher, isSignUpButton))

        val crossButton = dialogView.findViewById<View>(R.id.close_button)
        crossButton.setOnClickListener(CloseClickListener(alertDialog, this,
            cancelButton, isOfVoucher, isSignUpButton))
        alertDialog.show()
    }

    /**
     * A null id is ignored; otherwise this destination opens again with the new id under
     * offer_id_key, the key observeOffer reads.
     */
    override fun openOffer(id: Int?) {
        if (id != null) {
            val bundle = Bundle()
            bundle.putInt("offer_id_key", id)
            Navigation.findNavController(activity!!, R.id.nav_host_fragment)
                    .navigate(R.id.offerDetailFragment, bundle)
        }
    }
}
