package com.evverix.evverix.home

import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BannerRefreshTest {
    private val homeUrl = "http://127.0.0.1:8089/img/homebanner_da.png"
    private val day = 24 * 3600 * 1000L

    /** Stores a banner record, starts the app and gives the home banner's timestamp once home shows. */
    private fun timestampAfterStart(storedAt: Long, storedUrl: String): Long {
        AppStart.backend()
        val prefs = AppComponentHolder.appComponent.appPreferences
        prefs.homeBannerRefreshTimestamp = storedAt
        prefs.homeBannerURL = storedUrl
        val activity = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
        AppStart.waitFor { prefs.clubBannerURL != null }
        return prefs.homeBannerRefreshTimestamp
    }

    @Test
    fun aRecentBannerWithTheSameUrlIsKept() {
        val recent = System.currentTimeMillis() - day
        assertEquals(recent, timestampAfterStart(recent, homeUrl))
    }

    @Test
    fun aBannerOlderThanSevenDaysIsLoadedAgain() {
        val old = System.currentTimeMillis() - 8 * day
        assertTrue(timestampAfterStart(old, homeUrl) > old)
    }

    @Test
    fun aBannerWhoseUrlChangedIsLoadedAgain() {
        val recent = System.currentTimeMillis() - day
        assertTrue(timestampAfterStart(recent, "http://127.0.0.1:8089/img/old.png") > recent)
    }
}
