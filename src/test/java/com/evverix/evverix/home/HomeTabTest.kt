/*
 * Tests the app's home tab end to end under a custom runner. Before each test the backend is
 * prepared; openHome then launches the app, takes the home fragment from the host and waits until
 * its view model has loaded. The tests compare view model fields and view texts against the
 * expected content, click cards and check which activity, intent or host tab follows. A reflection
 * helper counts the observers on each carousel adapter to show that returning from an offer adds
 * none.
 */
package com.evverix.evverix.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.host.HostScreen
import com.evverix.evverix.redesign.menu.club.ClubFragment
import com.evverix.evverix.redesign.menu.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HomeTabTest {
    @Before
    fun setUp() {
        // Runs before every test, so each launch in openHome starts from the same prepared
        // backend.
        AppStart.backend()
    }

    private fun openHome(): HomeFragment {
        val home = AppStart.launch().get().screen<HomeFragment>(R.id.homeFragment)
        // Returns only when both fields are non-null, so the tests below read a loaded screen
        // rather than racing the first data load.
        AppStart.waitFor { home.viewModel.secondCategoryItems.get() != null && home.viewModel.bridgeStatus.get() != null }
        return home
    }

    @Test
    fun homeShowsCarouselsGuidesCategoriesAndTheBridgeCard() {
        val home = openHome()
        val vm = home.viewModel
        // the 5 published offers by priority, split in two halves
        assertEquals(listOf("Havnens Restaurant", "Malmø Museum"), vm.offersFirstHalf.getOffers().map { it.getTitle().get() })
        // With five offers the split is two and three, so the extra item of an odd count lands in
        // the second carousel.
        assertEquals(listOf("Spahotel ved kysten", "Nordic Design Store", "Kaffe til forretningsrejsende"),
            vm.offersSecondHalf.getOffers().map { it.getTitle().get() })
        // the newest guide first, then the one of lowest priority
        assertEquals("Weekend i Malmø", vm.firstCategoryItems.get()!!.getTitle().get())
        assertEquals("En dag i København", vm.secondCategoryItems.get()!!.getTitle().get())
        assertEquals(listOf("Mad & drikke", "Oplevelser", "Shopping"), AppStart.texts(home.binding.primaryContainer))
        // containsAll allows other texts on the screen; only the open header and the number on the
        // bridge card must appear somewhere.
        assertTrue(AppStart.texts(home.view!!).containsAll(listOf(home.getString(R.string.bridge_status_header_open), "56456")))
        // Both flags must be non-null and false, because a null fails the `!!` before the
        // assertion.
        assertFalse(vm.vouchersVisible.get()!! || vm.usageVisible.get()!!)
    }

    @Test
    fun loggedInBroPasUserSeesNameAndVouchers() {
        val vm = openHome().viewModel
        logIn("100001")
        // Waits rather than asserting at once, because the view model may update after logIn
        // returns.
        AppStart.waitFor { vm.vouchersVisible.get() == true }
        assertEquals("Anna Andersen", vm.welcomeHeader.get())
        assertFalse(vm.usageVisible.get()!!)
    }

    @Test
    fun loggedInOresundPayUserSeesTheLastPassage() {
        val home = openHome()
        logIn("100003")
        AppStart.waitFor { home.viewModel.usageVisible.get() == true }
        // the newest passage went towards Denmark
        assertEquals(home.getString(R.string.danish_languages_button), home.viewModel.lastUsageDirection.get())
        // Expects a two-digit day with a period, a month word, the year, then two-digit hours and
        // minutes.
        assertTrue(home.viewModel.lastUsageTime.get()!!.matches(Regex("\\d\\d\\. \\S+ 2024 \\d\\d:\\d\\d")))
        assertFalse(home.viewModel.vouchersVisible.get()!!)
        // logged out, the screen keeps nothing of the account
        AppComponentHolder.appComponent.authManager.logout(false)
        // The header returning to the generic welcome string marks that the logout has reached the
        // view model.
        AppStart.waitFor { home.viewModel.welcomeHeader.get() == home.getString(R.string.home_welcome_header) }
        assertFalse(home.viewModel.usageVisible.get()!!)
    }

    @Test
    fun cardsOpenTheirTargets() {
        val home = openHome()
        val activity = home.requireActivity() as HostActivity
        home.view!!.click(R.id.bridge_card)
        startedActivity(BridgeStatusDialogActivity::class.java)
        home.view!!.click(R.id.card_blocked_text)
        // The blocked-card text must start a view intent for the self-service page instead of a
        // screen of the app.
        assertEquals("http://127.0.0.1:8089/pages/selfservice_da", startedIntent { it.action == Intent.ACTION_VIEW }.dataString)
        home.view!!.click(R.id.club_link)
        activity.screen<Fragment>(R.id.clubFragment)
        activity.selectTab(HostScreen.HOME)
        // The home fragment is looked up again after the tab switch instead of reusing home, whose
        // view the switch may have replaced.
        activity.screen<HomeFragment>(R.id.homeFragment).view!!.click(R.id.vouchers_link)
        activity.screen<Fragment>(R.id.vouchersFragment)
    }

    @Test
    fun categoryOpensTheClubTabFilteredByIt() {
        val home = openHome()
        // Child 1 is the second category, "Oplevelser" in the order checked above, so the club
        // filter must carry that name.
        home.binding.primaryContainer.getChildAt(1).performClick()
        val club = (home.requireActivity() as HostActivity).screen<ClubFragment>(R.id.clubFragment)
        val state = club.viewModel.repository.getFilterState().value!!
        assertEquals(ContentRepository.FilterType.CATEGORY, state.filterItem)
        // Pairs let one assertion check the id and the name together, here 20 and "Oplevelser".
        assertEquals(20 to "Oplevelser", state.categoryId to state.categoryName)
    }

    @Test
    fun comingBackFromAnOfferLeavesNoObserverOfTheOldCarousels() {
        val home = openHome()
        val adapters = listOf(home.viewModel.offersFirstHalf, home.viewModel.offersSecondHalf)
        val shown = adapters.map { observers(it) }
        home.binding.carouselOneRecyclerview.getChildAt(0).click(R.id.offer_card_content)
        val host = home.requireActivity() as HostActivity
        host.screen<Fragment>(R.id.offerDetailFragment)
        host.onBackPressed()
        val back = host.screen<HomeFragment>(R.id.homeFragment)
        // Equal counts mean that the back navigation left no extra registrations on the old
        // adapters.
        assertEquals(shown, adapters.map { observers(it) })
        assertEquals(listOf("Mad & drikke", "Oplevelser", "Shopping"), AppStart.texts(back.binding.primaryContainer))
    }

    private fun observers(adapter: RecyclerView.Adapter<*>): Int {
        // Reads the adapter's private observable, the android.database.Observable that holds every
        // observer registered on the adapter.
        val observable = RecyclerView.Adapter::class.java.getDeclaredField("mObservable").apply { isAccessible = true }.get(adapter)
        return (android.database.Observable::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(observable) as List<*>).size
    }
}
