/*
 * Opens a guide from the home screen's first category card and checks its detail screen. The title
 * and body text are read from the view model, and each remaining section is checked with the
 * offers related to it. The test then taps an offer row and checks that the offer detail screen
 * gets that offer's id. Sections load after the screen opens, so the test waits for them before
 * reading the binding.
 */
package com.evverix.evverix.club

import androidx.fragment.app.Fragment
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.home.screen
import com.evverix.evverix.redesign.guidedetail.GuideDetailFragment
import com.evverix.evverix.redesign.menu.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class GuideDetailTest {
    @Before
    fun setUp() {
        AppStart.backend()
    }

    @Test
    fun guideCardOpensTextAndSectionsWithTheirOffers() {
        val host = AppStart.launch().get()
        val home = host.screen<HomeFragment>(R.id.homeFragment)
        // firstCategoryItems stays null until the home content arrives; its item is then clicked
        // as a card would be.
        AppStart.waitFor { home.viewModel.firstCategoryItems.get() != null }
        home.viewModel.firstCategoryItems.get()!!.onItemClick()
        val guide = host.screen<GuideDetailFragment>(R.id.guideDetailFragment)
        AppStart.waitFor { guide.viewModel.sections.get() != null }
        // the first section is the guide's body text, the others follow with their related offers
        assertEquals(listOf("Weekend i Malmø", "Besøg Malmøhus."), listOf(guide.viewModel.title.get(), guide.viewModel.body.get()))
        assertEquals(listOf("Spa" to listOf(1003)), guide.viewModel.sections.get()!!.map { s -> s.title to s.offers.map { it.id } })
        val sections = guide.binding.sectionsContainer
        // One child view, matching the single Spa section in the view model.
        assertEquals(1, sections.childCount)
        assertTrue(AppStart.texts(sections).containsAll(listOf("Spa", "Slap af ved kysten.", "Spahotel ved kysten")))
        // findViewById returns the first offer row in the container, here the only one, which
        // belongs to offer 1003.
        sections.findViewById<android.view.View>(R.id.offer_row).performClick()
        AppStart.waitFor { AppStart.destination(host) == R.id.offerDetailFragment }
        assertEquals(1003, host.screen<Fragment>(R.id.offerDetailFragment).requireArguments().getInt("offer_id_key"))
    }
}
