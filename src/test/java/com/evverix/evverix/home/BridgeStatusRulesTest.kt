package com.evverix.evverix.home

import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.core.webservice.ApiBaseService
import com.evverix.evverix.utils.StringResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BridgeStatusRulesTest {
    private val backend = AppStart.backend()
    private val app = RuntimeEnvironment.getApplication()

    /** The first status that a new presenter publishes for the stand-in's current state. */
    private fun status(trafficStatus: Int, windDegrees: Int, visibility: Int): BridgeStatus {
        backend.setBridgeStatus(trafficStatus)
        backend.setWeather(10.0, visibility, windDegrees, 5.0)
        val presenter = BridgeStatusPresenter(ApiBaseService(), StringResources(app))
        var status: BridgeStatus? = null
        val subscription = presenter.observeStatus().subscribe { status = it }
        AppStart.waitFor { status != null }
        subscription.dispose()
        return status!!
    }

    @Test
    fun trafficStatusPicksIconAndHeader() {
        for ((traffic, icon, header) in listOf(
            Triple(1, R.drawable.ic_bridge_open, R.string.bridge_status_header_open),
            Triple(2, R.drawable.ic_bridge_warning, R.string.bridge_status_header_open),
            Triple(3, R.drawable.ic_bridge_closed, R.string.bridge_status_header_closed))) {
            val status = status(traffic, 0, 200)
            assertEquals(icon, status.iconResId)
            assertEquals(app.getString(header), status.statusHeader)
        }
    }

    @Test
    fun windDegreesBecomeACompassPointAndVisibilityAboveItsLimitIsGood() {
        val directions = mapOf(10 to R.string.wind_direction_n, 45 to R.string.wind_direction_ne,
            180 to R.string.wind_direction_s, 300 to R.string.wind_direction_nw, 350 to R.string.wind_direction_n)
        for ((degrees, point) in directions) {
            assertEquals(app.getString(point), status(1, degrees, 200).direction)
        }
        assertEquals(app.getString(R.string.limited_visibility), status(1, 0, 151).visibility)
        assertEquals(app.getString(R.string.good_visibility), status(1, 0, 152).visibility)
    }
}
