package com.evverix.evverix.vouchers

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.evverix.evverix.App
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.auth.SignIn
import com.evverix.evverix.auth.io
import com.evverix.evverix.core.auth.LoginDialogActivity
import com.evverix.evverix.core.database.ContentDao
import com.evverix.evverix.core.database.createDatabase
import com.evverix.evverix.home.startedActivity
import com.evverix.evverix.home.startedIntent
import com.evverix.evverix.model.newmodels.voucher.Voucher
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.host.HostScreen
import com.evverix.evverix.utils.VoucherCleanupService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class VoucherJobsTest {
    private lateinit var backend: backend.BackendServer
    private lateinit var host: HostActivity
    private lateinit var dao: ContentDao

    @Before
    fun setUp() {
        backend = AppStart.backend()
        host = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(host) == R.id.homeFragment }
        // Every dao call below runs inside io, because Room refuses queries on the main thread.
        dao = createDatabase(host).contentDao()
    }

    private fun logInWithVoucher() {
        SignIn.logIn("100001")
        // Login is only treated as finished once this customer's single voucher has been stored
        // locally.
        AppStart.waitFor { io { dao.getAllVouchers().isNotEmpty() } }
    }

    /**
     * Deletion on the server is a flag, so only rows with deleted == 0 count.
     */
    private fun serverVouchers() = backend.state()["vouchers"].asJsonArray.map { it.asJsonObject }
        .filter { it["deleted"].asInt == 0 }

    private fun open(destination: Int, key: String, id: Int) {
        // This navigates straight to the screen with its id argument, skipping the lists that lead
        // there.
        Navigation.findNavController(host, R.id.nav_host_fragment).navigate(destination, android.os.Bundle().apply { putInt(key, id) })
        AppStart.waitFor { AppStart.destination(host) == destination }
    }

    private fun dialogTexts(): List<String> {
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /**
     * This is nullable because the list only exists while a screen with a recycler_view is shown.
     */
    private fun items(): RecyclerView? = host.findViewById(R.id.recycler_view)

    @Test
    fun claimingAnOfferCreatesTheVoucherOnTheServerAndInRoom() {
        logInWithVoucher()
        open(R.id.offerDetailFragment, "offer_id_key", 1004)
        AppStart.waitFor { AppStart.texts(host.findViewById(R.id.offer_title)).isNotEmpty() }
        host.findViewById<View>(R.id.claim_button).performClick()
        assertTrue(dialogTexts().contains(host.getString(R.string.claim_offer_success_dialog_title)))
        // Both the server and Room hold the new voucher before the dialog is confirmed. Confirming
        // leads to the vouchers tab.
        assertTrue(serverVouchers().any { it["offer_id"].asInt == 1004 && it["customerno"].asString == "100001" })
        assertTrue(io { dao.getAllVouchers().any { it.offerId == 1004 } })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        AppStart.waitFor { AppStart.destination(host) == R.id.vouchersFragment }
    }

    @Test
    fun theClaimIsRefusedToAnInactiveAccountAndPlusOffersToOthers() {
        // Patching the customer swaps in this contract, so the claim is refused with the
        // inactive-account dialog.
        backend.patchCustomer("100001", com.google.gson.JsonParser.parseString(
            """{"contracts":[{"contractNo":"500001","contractType":"BROPAS","status":3,"cardBlocked":true}]}""").asJsonObject)
        logInWithVoucher()
        open(R.id.offerDetailFragment, "offer_id_key", 1004)
        AppStart.waitFor { AppStart.texts(host.findViewById(R.id.offer_title)).isNotEmpty() }
        host.findViewById<View>(R.id.claim_button).performClick()
        assertTrue(dialogTexts().contains(host.getString(R.string.inactive_account_bropas_dialog_title)))
        // A refused claim writes nothing, so the server still holds only the login's voucher.
        assertEquals(1, serverVouchers().size)
        ShadowDialog.getLatestDialog().dismiss()
        host.onBackPressed()

        SignIn.auth.logout(true)
        AppStart.waitFor { !SignIn.auth.isLoggedIn }
        // Offer 1003 is for plus members, so this user gets the plus-only message.
        SignIn.logIn("100005") // a club user without plus
        open(R.id.offerDetailFragment, "offer_id_key", 1003)
        AppStart.waitFor { AppStart.texts(host.findViewById(R.id.offer_title)).isNotEmpty() }
        host.findViewById<View>(R.id.claim_button).performClick()
        assertTrue(dialogTexts().contains(host.getString(R.string.offer_only_for_plus_members)))
        assertEquals(1, serverVouchers().size)
    }

    @Test
    fun offerDetailOpensItsPlaceInAMapsAppAndAWithdrawnOfferSaysSo() {
        open(R.id.offerDetailFragment, "offer_id_key", 1004)
        AppStart.waitFor { AppStart.texts(host.findViewById(R.id.offer_title)).isNotEmpty() }
        host.findViewById<View>(R.id.my_offers_button).performClick()
        // The coordinates appear twice, and the store's name is the URL-encoded label, with the
        // space turned into %20.
        assertEquals("geo:55.6786,12.5771?q=55.6786,12.5771(Nordic%20Design%20Store)",
            startedIntent { it.action == Intent.ACTION_VIEW }.dataString)
        // The server has no offer 4242, so the detail reports it as no longer available.
        open(R.id.offerDetailFragment, "offer_id_key", 4242)
        assertTrue(dialogTexts().contains(host.getString(R.string.offer_no_longer_available)))
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp") // room for the list below the tab's texts and buttons
    fun vouchersTabListsTheUsersVouchersOrAPlaceholder() {
        host.selectTab(HostScreen.VOUCHER)
        // Before login, the list holds a single placeholder row.
        AppStart.waitFor { AppStart.destination(host) == R.id.vouchersFragment && items()?.childCount == 1 }
        logInWithVoucher()
        AppStart.waitFor { items()?.findViewById<View>(R.id.voucher_title) != null }
        assertTrue(AppStart.texts(items()!!).isNotEmpty())
        ((items()!!.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        AppStart.waitFor { AppStart.destination(host) == R.id.voucherDetailFragment }
        host.onBackPressed()
        AppStart.waitFor { items()?.findViewById<View>(R.id.voucher_delete) != null }
        // Delete only flags the voucher deletable and hides it. The row stays in Room.
        items()!!.findViewById<View>(R.id.voucher_delete).performClick() // hidden now, deleted by the cleanup later
        AppStart.waitFor { io { dao.getAllVouchers().single().deletable } }
        AppStart.waitFor { items()?.findViewById<View>(R.id.voucher_delete) == null }
    }

    @Test
    fun loggedOutTheButtonLabelledLogInStartsTheLoginDialog() {
        host.selectTab(HostScreen.VOUCHER)
        AppStart.waitFor { AppStart.destination(host) == R.id.vouchersFragment }
        val buttons = listOf(R.id.vouchers_login_button, R.id.vouchers_become_member_button, R.id.vouchers_count_button)
            .map { host.findViewById<Button>(it) }
        buttons.single { it.isShown && it.text == host.getString(R.string.login_button_text) }.performClick()
        startedActivity(LoginDialogActivity::class.java)
    }

    @Test
    fun voucherDetailShowsTheBarcodeAndDeletesTheVoucher() {
        logInWithVoucher()
        // This customer has exactly one voucher, so single() fails on any other count.
        val voucher = io { dao.getAllVouchers().single() }
        open(R.id.voucherDetailFragment, "voucher_id_key", voucher.voucherId)
        // The barcode is drawn as a bitmap after the screen opens.
        AppStart.waitFor { host.findViewById<ImageView>(R.id.barcode_image).drawable is BitmapDrawable }
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.barcode_image).visibility)
        host.findViewById<View>(R.id.delete_voucher).performClick()
        AppStart.waitFor { AppStart.destination(host) != R.id.voucherDetailFragment }
        // A successful delete removes the voucher from both the server and Room.
        assertTrue(serverVouchers().isEmpty())
        assertTrue(io { dao.getAllVouchers().isEmpty() })
    }

    @Test
    fun aUrlVoucherShowsNoBarcodeAndAFailedDeleteIsKeptForCleanup() {
        logInWithVoucher()
        // This copy has an id and offer that the server doesn't hold, so its delete cannot
        // succeed.
        val urlVoucher = io { dao.getAllVouchers().single() }.copy(voucherId = 999, offerId = 1002, discountType = "268")
        io { dao.insertVouchers(listOf(urlVoucher)) }
        open(R.id.voucherDetailFragment, "voucher_id_key", 999)
        // Without a barcode to wait for, the customer number marks the screen as loaded.
        AppStart.waitFor { AppStart.texts(host.findViewById(R.id.customer_number_text)).isNotEmpty() }
        assertEquals(View.GONE, host.findViewById<View>(R.id.barcode_image).visibility)
        host.findViewById<View>(R.id.delete_voucher).performClick() // the server knows no voucher 999
        AppStart.waitFor { AppStart.destination(host) != R.id.voucherDetailFragment }
        // The failed delete leaves the row in Room, flagged deletable, and the server keeps its
        // single voucher.
        assertTrue(io { dao.getAllVouchers().single { it.voucherId == 999 }.deletable })
        assertEquals(1, serverVouchers().size)
    }

    @Test
    fun theAppsStartCleansUpVouchersWhoseDeleteFailed() {
        logInWithVoucher()
        io { dao.updateVoucher(dao.getAllVouchers().single().copy(deletable = true)) }
        val app = RuntimeEnvironment.getApplication() as App
        // This private method is reached by reflection, so renaming it breaks the test only at run
        // time.
        App::class.java.getDeclaredMethod("startVoucherCleanupIfNeeded").apply { isAccessible = true }.invoke(app)
        // The check only starts the service, so the test runs it by hand from that intent.
        val intent: Intent = shadowOf(app).nextStartedService
        assertEquals(VoucherCleanupService::class.java.name, intent.component?.className)
        // The service is started with flags 0 and start id 1.
        Robolectric.buildService(VoucherCleanupService::class.java, intent).create().startCommand(0, 1)
        // The cleanup removes the flagged voucher from both the server and Room.
        AppStart.waitFor { serverVouchers().isEmpty() && io { dao.getAllVouchers().isEmpty() } }
    }
}
