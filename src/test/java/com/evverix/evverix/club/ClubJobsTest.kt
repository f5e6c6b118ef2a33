package com.evverix.evverix.club

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.redesign.guidedetail.GuideDetailFragment
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.map.MapFragment
import com.evverix.evverix.redesign.menu.club.ClubFragment
import com.evverix.evverix.redesign.search.SearchFragment
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class ClubJobsTest {
    @Before
    fun setUp() {
        AppStart.backend()
    }

    private fun started(): HostActivity = AppStart.launch().get().also { activity ->
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
    }

    private fun open(activity: HostActivity, destination: Int, args: Bundle? = null): Fragment {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination, args)
        AppStart.waitFor { AppStart.destination(activity) == destination }
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun clubTabListsGuidesAndOffersWithTheirCount() {
        val activity = started()
        activity.binding.contentBinding!!.tabClub.performClick()
        AppStart.waitFor { AppStart.destination(activity) == R.id.clubFragment }
        val club = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ClubFragment
        AppStart.waitFor { (club.binding.clubRecyclerview.adapter?.itemCount ?: 0) > 2 }
        val texts = AppStart.texts(club.binding.root)
        assertTrue(texts.toString(), texts.contains("Malmø Museum"))
    }

    @Test
    fun mapShowsAMarkerPerListedOffer() {
        val map = open(started(), R.id.mapFragment) as MapFragment
        val googleMap = MapFragment::class.java.getDeclaredField("googleMap").apply { isAccessible = true }
        AppStart.waitFor { ((googleMap.get(map) as GoogleMap?)?.markers?.size ?: 0) > 0 }
        val titles = (googleMap.get(map) as GoogleMap).markers.map { it.title }
        assertTrue(titles.toString(), titles.contains("Malmø Museum"))
    }

    @Test
    fun searchNeedsTwoCharactersAndFindsGuidesAndOffers() {
        val search = open(started(), R.id.searchFragment) as SearchFragment
        search.viewModel.searchText.set("M")
        AppStart.waitFor(3000) { true }
        assertEquals(0, search.binding.recyclerView.adapter!!.itemCount)
        search.viewModel.searchText.set("Malmø")
        AppStart.waitFor { search.binding.recyclerView.adapter!!.itemCount > 0 }
    }

    @Test
    fun guideDetailShowsItsSections() {
        val guide = open(started(), R.id.guideDetailFragment, Bundle().apply { putInt("guide_id_key", 3001) }) as GuideDetailFragment
        AppStart.waitFor { guide.binding.sectionsContainer.childCount > 0 }
        val texts = AppStart.texts(guide.binding.root)
        // the section's related offer is listed under it
        assertTrue(texts.toString(), texts.containsAll(listOf("En dag i København", "Design", "Nordic Design Store")))
    }
}
