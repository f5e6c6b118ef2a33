/*
 * Covers logging in and out against the test backend: through the login dialog the app opens,
 * through the dialogs for refused logins, by silent renewal of an expired token, and from the More
 * tab. Results are checked in the server's recorded requests and state, in the user preferences
 * and in Room. Room queries go through io so they run off the main thread.
 */
package com.evverix.evverix.auth

import android.content.Intent
import android.view.View
import com.auth0.android.jwt.JWT
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.LoginDialogActivity
import com.evverix.evverix.core.database.createDatabase
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.host.HostScreen
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class AuthJobsTest {
    private lateinit var backend: backend.BackendServer

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    private fun openTab(tab: HostScreen, destination: Int): HostActivity {
        val host = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(host) == R.id.homeFragment }
        host.selectTab(tab)
        AppStart.waitFor { AppStart.destination(host) == destination }
        return host
    }

    /**
     * Counts every request the server recorded whose path ends in /login, so a rise in the count
     * shows that a login was sent.
     */
    private fun loginRequests() = backend.requests().count { it.asJsonObject["path"].asString.endsWith("/login") }

    @Test
    fun logInFromTheVouchersTabStoresTheSessionAndTheUserData() {
        val host = openTab(HostScreen.VOUCHER, R.id.vouchersFragment)
        // Tapping the voucher count while logged out makes the app start the login dialog, which
        // awaitDialog then builds from the recorded intent.
        host.findViewById<View>(R.id.vouchers_count_button).performClick()
        val dialog = SignIn.awaitDialog().get()
        SignIn.submit(dialog, "100001")
        AppStart.waitFor { dialog.isFinishing }
        val prefs = AppComponentHolder.userComponent.userPreferences
        assertTrue(SignIn.auth.isLoggedIn)
        assertEquals("Anna Andersen", prefs.userName)
        assertTrue(prefs.isBroPasUser && prefs.isActiveAccount && prefs.isPlusActive)
        // With a 20-second leeway, isExpired is only true for a token whose expiry lies more than
        // 20 seconds in the past.
        assertFalse(JWT(prefs.jwtToken).isExpired(20))
        val dao = createDatabase(host).contentDao()
        // The user data lands in Room on other threads, so the wait polls until vouchers,
        // countries and usages are all stored.
        AppStart.waitFor { io { dao.getAllVouchers().isNotEmpty() && dao.observeCountries().blockingGet().isNotEmpty()
            && dao.streamUsages().blockingFirst().isNotEmpty() } }
        assertEquals("100001", io { dao.streamCustomer().blockingFirst().customerNo })
        assertEquals(1001, io { dao.getAllVouchers().single().offerId })
    }

    @Test
    fun eachRefusedLoginShowsItsOwnDialog() {
        val cases = listOf(
            "family@example.test" to R.string.multiple_accounts_login_error_header,
            "100007" to R.string.inactive_account_login_error_title,
            "100008" to R.string.no_subscriptions_login_error_title,
            "100004" to R.string.inactive_account_login_error_title, // neither a BroPas nor an ØresundPay user
            "100001" to R.string.error_title // wrong password
        )
        for ((login, title) in cases) {
            LoginDialogActivity.start(RuntimeEnvironment.getApplication(), false)
            val dialog = SignIn.awaitDialog().get()
            // Only the last case uses a wrong password; the others are refused because of the
            // account itself.
            SignIn.submit(dialog, login, if (login == "100001") "wrong" else SignIn.PASSWORD)
            AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val texts = AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            // The login and the shown texts go into the failure message, so a failing case names
            // itself.
            assertTrue("$login: $texts", texts.contains(dialog.getString(title)))
            assertFalse(SignIn.auth.isLoggedIn)
            // Closing the error dialog and the login dialog keeps the next case's waits from
            // finding this case's windows.
            ShadowDialog.getLatestDialog().dismiss()
            dialog.finish()
        }
    }

    @Test
    fun anExpiredTokenIsRenewedBySilentLogin() {
        AppStart.launch()
        // A negative lifetime makes the server hand out a token that expired 60 seconds ago,
        // beyond the 20-second leeway below.
        backend.setTokenTtlSeconds(-60)
        SignIn.logIn("100002")
        val expired = AppComponentHolder.userComponent.userPreferences.jwtToken
        assertTrue(JWT(expired).isExpired(20))
        backend.setTokenTtlSeconds(3600)
        val logins = loginRequests()
        // Asking for the token while an expired one is stored must log in again without the
        // dialog. The token then changes and is valid, and the login count rises.
        val renewed = SignIn.auth.getJwtToken().subscribeOn(Schedulers.io()).test()
        AppStart.waitFor { renewed.valueCount() == 1 }
        assertNotEquals(expired, renewed.values().single())
        assertFalse(JWT(renewed.values().single()).isExpired(20))
        assertTrue(loginRequests() > logins)
        // a call that needs the bearer now goes through with the renewed token
        val usage = AppComponentHolder.appComponent.authManager.loadUserData().test()
        AppStart.waitFor { usage.isTerminated }
        usage.assertComplete()
    }

    @Test
    fun moreTabOpensSettingsAndTheLinks() {
        val host = openTab(HostScreen.MORE, R.id.moreFragment)
        // While logged out, the logout entry is hidden.
        assertEquals(View.GONE, host.findViewById<View>(R.id.logout_frame).visibility)
        host.findViewById<View>(R.id.price_item).performClick()
        // The price row starts an ACTION_VIEW intent for the url_price string, which is read back
        // from the recorded starts.
        val link = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(host.getString(R.string.url_price), link.dataString)
        host.findViewById<View>(R.id.customer_service_item).performClick()
        assertEquals(host.getString(R.string.url_customer_service), shadowOf(host).nextStartedActivity.dataString)
        host.findViewById<View>(R.id.settings_item).performClick()
        AppStart.waitFor { AppStart.destination(host) == R.id.settingsFragment }
    }

    @Test
    fun logOutFromTheMoreTabClearsTheUserData() {
        val host = openTab(HostScreen.MORE, R.id.moreFragment)
        SignIn.logIn("100001")
        val dao = createDatabase(host).contentDao()
        AppStart.waitFor { io { dao.getAllVouchers().isNotEmpty() } }
        AppStart.waitFor { host.findViewById<View>(R.id.logout_frame).visibility == View.VISIBLE }
        host.findViewById<View>(R.id.logout_item).performClick()
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Logout goes through a confirmation dialog, and only its confirm button starts the
        // logout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        AppStart.waitFor { !SignIn.auth.isLoggedIn }
        AppStart.waitFor { io { dao.getAllVouchers().isEmpty() } }
        assertEquals(null, AppComponentHolder.appComponent.appPreferences.userCustomerId)
        // Every session the server handed out is revoked. The Room vouchers, the stored customer
        // id and the logout entry are cleared as well.
        assertTrue(backend.state()["sessions"].asJsonArray.all { it.asJsonObject["revoked"].asBoolean })
        AppStart.waitFor { host.findViewById<View>(R.id.logout_frame).visibility == View.GONE }
    }

    @Test
    fun logOutWithTheServerUnreachableStillClearsTheUserData() {
        openTab(HostScreen.MORE, R.id.moreFragment)
        SignIn.logIn("100001")
        // With the server stopped the logout calls fail, yet the local session and the stored
        // customer id are still cleared.
        backend.stop()
        SignIn.auth.logout(true)
        AppStart.waitFor { !SignIn.auth.isLoggedIn }
        assertEquals(null, AppComponentHolder.appComponent.appPreferences.userCustomerId)
    }
}
