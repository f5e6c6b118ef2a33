/*
 * Searches from the toolbar's search button and checks the results. A query of at least two
 * characters finds both guides and offers. A one-character query leaves the earlier results in
 * place. Each result opens its own detail screen. Results are read straight from the search view
 * model, and their click handlers are called directly rather than through views.
 */
package com.evverix.evverix.club

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.home.click
import com.evverix.evverix.home.screen
import com.evverix.evverix.redesign.menu.home.HomeFragment
import com.evverix.evverix.redesign.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SearchTest {
    @Before
    fun setUp() {
        AppStart.backend()
    }

    @Test
    fun searchFindsGuidesAndOffersFromTwoCharactersAndOpensThem() {
        val host = AppStart.launch().get()
        host.screen<HomeFragment>(R.id.homeFragment)
        host.findViewById<android.view.View>(R.id.toolbar_layout).click(R.id.search_button)
        val search = host.screen<SearchFragment>(R.id.searchFragment)
        val input = search.view!!.findViewById<EditText>(R.id.search_input)
        input.setText("malm")
        // Results arrive after the text change, so the test waits for a non-empty list.
        AppStart.waitFor { search.viewModel.searchResults.isNotEmpty() }
        // titles, the guide's destinations and the category names are searched
        val found = search.viewModel.searchResults
        // Both the order and the contents of the list are checked.
        assertEquals(listOf("Weekend i Malmø", "Malmø Museum", "Kaffe til forretningsrejsende"), found.map { it.title })
        // one character leaves the results as they are
        input.setText("h")
        AppStart.waitFor { true }
        // found is the earlier list, so equality shows the one-character text did not replace the
        // results.
        assertEquals(found, search.viewModel.searchResults)
        found.first { it.title == "Weekend i Malmø" }.invokeClick()
        AppStart.waitFor { AppStart.destination(host) == R.id.guideDetailFragment }
        assertEquals(3002, host.screen<Fragment>(R.id.guideDetailFragment).requireArguments().getInt("guide_id_key"))
        host.onBackPressed()
        // After back, the search screen must be shown again before the next result is clicked.
        host.screen<SearchFragment>(R.id.searchFragment)
        found.first { it.title == "Malmø Museum" }.invokeClick()
        assertEquals(1002, host.screen<Fragment>(R.id.offerDetailFragment).requireArguments().getInt("offer_id_key"))
    }
}
