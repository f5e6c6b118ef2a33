/*
 * Drives the club tab of the host activity, checking that it lists guides and offers, narrows them
 * with destination and category filter rows, opens guide and offer detail screens, and sends
 * non-members to the login dialog. The two top-level extensions are also used by MapTest: openClub
 * reaches the club screen through the home screen and the tab bar and waits for its cards, and
 * tapFilter clicks a filter row by its visible text. Each test starts the backend, launches the
 * app anew and waits on the view model's item list before asserting, because that list fills after
 * the screen is shown.
 */
package com.evverix.evverix.club

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.LoginDialogActivity
import com.evverix.evverix.guide.GuideItemViewModel
import com.evverix.evverix.home.screen
import com.evverix.evverix.home.startedActivity
import com.evverix.evverix.offer.OfferItemViewModel
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.host.HostScreen
import com.evverix.evverix.redesign.menu.club.ClubFragment
import com.evverix.evverix.redesign.menu.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Opens the club tab as the tab bar does and waits for its cards. */
fun HostActivity.openClub(): ClubFragment {
    screen<HomeFragment>(R.id.homeFragment)
    selectTab(HostScreen.CLUB)
    val club = screen<ClubFragment>(R.id.clubFragment)
    // Cards count as loaded once the categories filter container holds at least one row; a
    // container that is not yet there counts as zero, so the wait keeps polling instead of
    // failing.
    AppStart.waitFor { club.binding.clubRecyclerview.findViewById<ViewGroup>(R.id.categories_child_container)?.childCount ?: 0 > 0 }
    return club
}

/** Taps the filter row named [name] of the filter view under this view. */
fun View.tapFilter(name: String) {
    // Both containers must be present under this view, because each one's child rows are read.
    // Their rows are merged into one list, destinations first.
    val rows = listOf(R.id.destinations_child_container, R.id.categories_child_container)
        .map { findViewById<ViewGroup>(it) }.flatMap { c -> (0 until c.childCount).map { c.getChildAt(it) } }
    // The first row whose texts contain name is clicked; if no row matches, first throws
    // NoSuchElementException.
    rows.first { AppStart.texts(it).contains(name) }.performClick()
    AppStart.waitFor { true }
}

@RunWith(AppTestRunner::class)
class ClubTabTest {
    @Before
    fun setUp() {
        AppStart.backend()
    }

    /**
     * Reads each item's title whether it is a guide or an offer; an item of any other type makes
     * the cast to OfferItemViewModel throw.
     */
    private fun titles(club: ClubFragment) = club.viewModel.itemList.map {
        (it as? GuideItemViewModel)?.getTitle()?.get() ?: (it as OfferItemViewModel).getTitle().get()
    }

    @Test
    fun clubTabListsGuidesAndOffersAndFiltersThem() {
        val club = AppStart.launch().get().openClub()
        // The filter menu view model holds the count text and reset; the !! requires it to be set
        // once the tab has loaded.
        val menu = club.viewModel.contentViewModel!!
        AppStart.waitFor { club.viewModel.itemList.size == 7 }
        // header, map card, then 2 guides and 5 offers
        assertEquals(9, club.binding.clubRecyclerview.adapter!!.itemCount)
        // The count text follows the number of listed items: 7 here and 2 after the first filter.
        assertEquals("7 results", menu.filterCountText.get())
        // a parent category takes in the guides tagged with one of its children (3002: Museer)
        club.binding.clubRecyclerview.tapFilter("Oplevelser")
        AppStart.waitFor { club.viewModel.itemList.size == 2 }
        assertEquals(setOf("Malmø Museum", "Weekend i Malmø"), titles(club).toSet())
        assertEquals("2 results", menu.filterCountText.get())
        // destination and category together
        club.binding.clubRecyclerview.tapFilter("Mad & drikke")
        // With Mad & drikke also selected the list holds three items. Selecting the destination
        // Malmö after that leaves a single item.
        AppStart.waitFor { club.viewModel.itemList.size == 3 }
        club.binding.clubRecyclerview.tapFilter("Malmö")
        AppStart.waitFor { titles(club) == listOf("Kaffe til forretningsrejsende") }
        // reset clears the selected filters, so all seven items come back.
        menu.reset()
        AppStart.waitFor { club.viewModel.itemList.size == 7 }
    }

    @Test
    fun guideAndOfferCardsOpenTheirDetail() {
        val host = AppStart.launch().get()
        val club = host.openClub()
        AppStart.waitFor { club.viewModel.itemList.size == 7 }
        val guide = club.viewModel.itemList.filterIsInstance<GuideItemViewModel>().first { it.getTitle().get() == "En dag i København" }
        guide.onItemClick()
        // The guide's id reaches the detail screen as the guide_id_key argument.
        assertEquals(3001, host.screen<Fragment>(R.id.guideDetailFragment).requireArguments().getInt("guide_id_key"))
        // Back returns to the club tab, so the same club view model's list is used for the offer
        // card.
        host.onBackPressed()
        club.viewModel.itemList.filterIsInstance<OfferItemViewModel>().first { it.getTitle().get() == "Malmø Museum" }.onOfferClick()
        assertEquals(1002, host.screen<Fragment>(R.id.offerDetailFragment).requireArguments().getInt("offer_id_key"))
    }

    @Test
    fun headerButtonAsksForLoginWhenNotAMember() {
        val host = AppStart.launch().get()
        val club = host.openClub()
        // The login button sits in the header card at the top of the list; with no member logged
        // in, the click must start LoginDialogActivity.
        club.binding.clubRecyclerview.findViewById<View>(R.id.club_login_button).performClick()
        startedActivity(LoginDialogActivity::class.java)
    }
}
