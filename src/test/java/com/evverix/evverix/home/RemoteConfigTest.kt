/*
 * Checks the URLs that the remote config builds for each country, and when the home and club
 * banners are fetched again at start. Preferences come from the app component, so values written
 * here are what the next AppStart.launch reads. The test shows a banner being fetched when its URL
 * was never stored, when its timestamp is eight days old, and when its stored URL differs. A
 * banner refreshed one day earlier is left alone. Each fetch stores the URL and a timestamp no
 * earlier than the test's start.
 */
package com.evverix.evverix.home

import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.menu.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RemoteConfigTest {
    private val prefs get() = AppComponentHolder.appComponent.appPreferences
    private val homeBanner = "http://127.0.0.1:8089/img/homebanner_da.png"
    private val clubBanner = "http://127.0.0.1:8089/img/clubbanner_da.png"
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L

    @Before
    fun setUp() {
        AppStart.backend()
    }

    @Test
    fun urlsComeFromTheDefaultsOfTheChosenCountry() {
        val config = AppStart.launch().get().screen<HomeFragment>(R.id.homeFragment).remoteConfigManager
        assertEquals("http://127.0.0.1:8089/pages/sign-up_da", config.getSignupUrl())
        // The country is changed without a restart, and the next URL already ends in _sv.
        prefs.countryOfResidence = "sv"
        assertEquals("http://127.0.0.1:8089/pages/selfservice_sv", config.getSelfServiceUrl())
    }

    @Test
    fun bannersAreFetchedWhenNeverStoredOlderThanAWeekOrTheirUrlChanged() {
        val now = System.currentTimeMillis()
        AppStart.launch()
        AppStart.waitFor { prefs.homeBannerURL == homeBanner && prefs.clubBannerURL == clubBanner }
        assertTrue(prefs.homeBannerRefreshTimestamp >= now && prefs.clubBannerRefreshTimestamp >= now)

        prefs.homeBannerURL = homeBanner
        // The home banner is one day old and the club banner eight days old, so only the club
        // banner is past a week.
        prefs.homeBannerRefreshTimestamp = now - day
        prefs.clubBannerURL = clubBanner
        prefs.clubBannerRefreshTimestamp = now - 8 * day
        AppStart.launch()
        AppStart.waitFor { prefs.clubBannerRefreshTimestamp >= now }
        // the fresh home banner, checked in the same pass, is left as it was
        runCatching { AppStart.waitFor(500) { prefs.homeBannerRefreshTimestamp != now - day } }
        assertEquals(now - day, prefs.homeBannerRefreshTimestamp)

        // A changed stored URL brings a fetch even though this banner's timestamp is recent.
        prefs.homeBannerURL = "http://127.0.0.1:8089/img/old.png"
        AppStart.launch()
        AppStart.waitFor { prefs.homeBannerURL == homeBanner }
        assertTrue(prefs.homeBannerRefreshTimestamp >= now)
    }
}
