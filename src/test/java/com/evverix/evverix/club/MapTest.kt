/*
 * Opens the map screen through the club tab's map card and checks its markers against the listed
 * offers, the search field, the filter rows it shares with the club tab, and the info window that
 * leads to an offer. openMap is the way in for every test. It scrolls the club list to the map
 * card and clicks it. It then takes the GoogleMap from the child SupportMapFragment through
 * getMapAsync and waits until markers are drawn. setUp starts the backend before launching the
 * host, so the host sees the backend from its first request.
 */
package com.evverix.evverix.club

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.home.screen
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.map.MapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MapTest {
    /**
     * Set anew in setUp for each test and used by openMap to reach the club tab.
     */
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        AppStart.backend()
        host = AppStart.launch().get()
    }

    /** The club tab's map card opens the map; its markers once the offers are drawn. */
    private fun openMap(): Pair<MapFragment, GoogleMap> {
        val list = host.openClub().binding.clubRecyclerview
        // Position 1 is the card after the header; scrolling there makes the list bind it so the
        // lookup below can find it.
        list.scrollToPosition(1)
        AppStart.waitFor { list.findViewById<android.view.View>(R.id.cardView2) != null }
        list.findViewById<android.view.View>(R.id.cardView2).performClick()
        val map = host.screen<MapFragment>(R.id.mapFragment)
        var google: GoogleMap? = null
        (map.childFragmentManager.findFragmentById(R.id.standard_map) as SupportMapFragment).getMapAsync { google = it }
        // The null-safe chain keeps the wait polling while the map has not been delivered or has
        // no markers yet.
        AppStart.waitFor { google?.markers?.isNotEmpty() == true }
        return map to google!!
    }

    /**
     * Marker titles are compared as a set, so the order of markers does not matter.
     */
    private fun GoogleMap.titles() = markers.map { it.title }.toSet()

    @Test
    fun markersOfTheListedOffersSearchAndTheInfoWindowOpeningTheOffer() {
        val (map, google) = openMap()
        // Five titles, the same as the five offers the club list shows; the two guides get no
        // marker.
        assertEquals(setOf("Havnens Restaurant", "Malmø Museum", "Spahotel ved kysten", "Nordic Design Store",
            "Kaffe til forretningsrejsende"), google.titles())
        // The partial text "museu" leaves only the Malmø Museum marker, even though that title has
        // a capital M.
        map.binding.searchField.setText("museu")
        AppStart.waitFor { google.titles() == setOf("Malmø Museum") }
        val marker = google.markers.single()
        google.showInfoWindow(marker)
        // The info window shows the offer title and its discount formatted through the
        // offer_discount string.
        assertTrue(AppStart.texts(google.infoWindowView).containsAll(listOf("Malmø Museum", host.getString(R.string.offer_discount, "2 for 1"))))
        google.clickInfoWindow(marker)
        AppStart.waitFor { AppStart.destination(host) == R.id.offerDetailFragment }
        assertEquals(1002, host.screen<Fragment>(R.id.offerDetailFragment).requireArguments().getInt("offer_id_key"))
    }

    @Test
    fun filterCountLeavesGuidesOutAndOneCharacterShowsNoMarkers() {
        val (map, google) = openMap()
        // The map screen's view holds the same filter containers, so tapFilter works on it too.
        map.view!!.tapFilter("Oplevelser")
        AppStart.waitFor { google.titles() == setOf("Malmø Museum") }
        // the list has the offer and a guide; the map counts the offer only
        assertEquals(1, map.viewModel.filterCount.get())
        // A single character hides every marker rather than filtering by it.
        map.binding.searchField.setText("m")
        AppStart.waitFor { google.markers.isEmpty() }
    }

    @Test
    fun theFilterShowsEachRowOnceWhenTheMapComesBack() {
        val (map, _) = openMap()
        fun rows() = map.view!!.findViewById<ViewGroup>(R.id.categories_child_container).childCount
        val before = rows()
        // skip(1) leaves out the first value of results, so valueCount counts only later reloads.
        val reloads = map.viewModel.results.skip(1).test()
        // stopped and started again, as when the user comes back to the app
        map.viewModel.onStop()
        map.viewModel.onStart()
        AppStart.waitFor { reloads.valueCount() > 0 }
        // The row count must match the count from before, so the reload does not add the filter
        // rows a second time.
        assertEquals(before, rows())
    }
}
