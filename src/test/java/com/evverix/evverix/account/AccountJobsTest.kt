/*
 * Drives the account tab against the test backend with a logged-in customer. Results are checked
 * in three places: the texts on screen, the server's state read back as JSON, and the app's Room
 * database. Each test opens the tab through openAccountTab. Screens that edit data sit behind a
 * re-login gate, which passGate answers through the EETS login dialog before the target screen
 * appears.
 */
package com.evverix.evverix.account

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.evverix.evverix.AppStart
import com.evverix.evverix.AppTestRunner
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.LoginDialogActivity
import com.evverix.evverix.core.database.createDatabase
import com.evverix.evverix.databinding.LoginEetsDialogBinding
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.host.HostActivity
import com.evverix.evverix.redesign.host.HostScreen
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account tab, licence plates and the profile, logged in against the backend stand-in. */
@RunWith(AppTestRunner::class)
class AccountJobsTest {
    private lateinit var backend: backend.BackendServer
    private lateinit var activity: HostActivity
    private val root get() = activity.window.decorView

    @Before
    fun setUp() {
        backend = AppStart.backend()
    }

    private fun openAccountTab(user: String) {
        activity = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
        val auth = AppComponentHolder.appComponent.authManager
        // Logs in through the AuthenticationManager without the login dialog. Errors are
        // swallowed, so a failed login shows up as the wait below timing out.
        auth.login(user, "Secret123").subscribe({}, {})
        AppStart.waitFor { auth.isLoggedIn }
        activity.selectTab(HostScreen.ACCOUNT)
        // Waiting for a card text as well as the destination makes sure the account data has
        // loaded before a test reads the screen.
        AppStart.waitFor { AppStart.destination(activity) == R.id.accountFragment && shows("Payment card") }
    }

    private fun shows(text: String) = AppStart.texts(root).contains(text)

    private fun view(text: String): View {
        val views = ArrayList<View>()
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText also returns views that are not on screen, so only a shown one is
        // taken; first throws when there is none.
        return views.first { it.isShown }
    }

    /**
     * Reads the server's stored state, not the app's, so assertions here show what the server
     * received. It throws if the customer is absent.
     */
    private fun customer(no: String): JsonObject = backend.state().getAsJsonArray("customers")
        .map { it.asJsonObject }.first { it.get("customerNo").asString == no }

    private fun plates(no: String) = customer(no).getAsJsonArray("licenseplates").map { it.asJsonObject.get("registrationNo").asString }

    /**
     * This is the app's local copy of the plates. It is read on the io scheduler because Room does
     * not allow main-thread queries.
     */
    private fun roomPlates() = createDatabase(activity).contentDao().observeLicensePlates()
        .subscribeOn(Schedulers.io()).blockingGet().map { it.registrationNo }

    /** The re-login gate before an edit: the EETS login dialog opens; logging in there goes on to [destination]. */
    private fun passGate(user: String, destination: Int) {
        val app = shadowOf(activity.application)
        var intent: Intent? = null
        // Each pass of the wait drains the recorded activity starts and keeps only the login
        // dialog's; starts of other activities are discarded.
        AppStart.waitFor {
            intent = generateSequence { app.nextStartedActivity }
                .firstOrNull { it.component?.className == LoginDialogActivity::class.java.name }
            intent != null
        }
        assertTrue(intent!!.getBooleanExtra("eets", false))
        // The gate must hold navigation: the target screen may only open after the dialog's login.
        assertEquals(R.id.accountFragment, AppStart.destination(activity))
        val dialog = Robolectric.buildActivity(LoginDialogActivity::class.java, intent).setup().get()
        // The cast fails unless the dialog was built with the EETS login layout.
        val binding = dialog.getBinding() as LoginEetsDialogBinding
        binding.usernameInput.setText(user)
        binding.passwordInput.setText("Secret123")
        dialog.findViewById<View>(R.id.login_button).performClick()
        AppStart.waitFor { AppStart.destination(activity) == destination }
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun accountTabShowsCardPlatesUsageAndLoginInfo() {
        openAccountTab("100002")
        // Waits until the plate row and the usage entry are on screen too.
        AppStart.waitFor { shows("CD23456") && shows("2024-05-02 11:30") }
        val texts = AppStart.texts(root)
        assertTrue(texts.containsAll(listOf("VISA", "************4242", "12/28", "Familiebil", "Bo Berg bo@example.test 100002")))
        assertTrue(root.findViewById<View>(R.id.add_plate_button).isEnabled)
    }

    @Test
    fun addPlatePassesTheReloginGateThenStopsAtThePrivateLimit() {
        openAccountTab("100002")
        AppStart.waitFor { shows("CD23456") }
        view(activity.getString(R.string.alpr_add_button)).performClick()
        passGate("100002", R.id.alprAddFragment)
        // Waits until the add form shows this value before filling the form in.
        AppStart.waitFor { shows("500002") }
        root.findViewById<EditText>(R.id.license_plate_input).setText("EF34567")
        root.findViewById<EditText>(R.id.reference_input).setText("Campingvogn")
        root.findViewById<CheckBox>(R.id.owner_checkbox).performClick()
        root.findViewById<View>(R.id.submit_button).performClick()
        // The submit returns to the account tab, and the wait also needs the new plate to appear
        // in its list.
        AppStart.waitFor { AppStart.destination(activity) == R.id.accountFragment && shows("EF34567") }

        // The server appends the new plate after the existing one, and the app's database has it
        // as well.
        assertEquals(listOf("CD23456", "EF34567"), plates("100002"))
        assertTrue(roomPlates().contains("EF34567"))
        // A private customer now has two plates: the card offers no further add.
        assertFalse(root.findViewById<View>(R.id.add_plate_button).isEnabled)
    }

    @Test
    fun businessCustomerGetsNoPlateCard() {
        openAccountTab("100003")
        AppStart.waitFor { shows("Cecilia Svensson AB cecilia@example.test 100003") }
        // The plate card is absent entirely: no plate text is shown and no add button is shown.
        assertFalse(shows("ABC123"))
        assertFalse(root.findViewById<View>(R.id.add_plate_button).isShown)
    }

    @Test
    fun platePassesTheGateShowsItsDetailsAndIsDeletedAfterConfirming() {
        openAccountTab("100002")
        AppStart.waitFor { shows("CD23456") }
        (view("CD23456").parent as View).performClick()
        passGate("100002", R.id.alprDetailFragment)
        AppStart.waitFor { shows("Familiebil") && shows("CD23456") }
        assertTrue(shows("Danmark"))

        root.findViewById<View>(R.id.delete_button).performClick()
        latestDialog().findViewById<View>(R.id.confirm_button).performClick()
        AppStart.waitFor { AppStart.destination(activity) == R.id.accountFragment }
        // The server's list is already empty when the tab reappears, but the local delete may land
        // later, so the Room check is polled instead of asserted.
        assertEquals(emptyList<String>(), plates("100002"))
        AppStart.waitFor { !roomPlates().contains("CD23456") }
    }

    private fun openProfile(user: String) {
        openAccountTab(user)
        view(activity.getString(R.string.layout_account_edit_profile)).performClick()
        passGate(user, R.id.profileFragment)
        // Waits for the profile to fill the phone field before the test edits it.
        AppStart.waitFor { root.findViewById<EditText>(R.id.phone_input).text.isNotEmpty() }
    }

    private fun dialogTexts() = AppStart.texts(latestDialog().window!!.decorView)

    @Test
    fun profileIsSavedAndThePasswordRuleIsChecked() {
        openProfile("100002")
        root.findViewById<EditText>(R.id.phone_input).setText("31313131")
        root.findViewById<View>(R.id.save_profile).performClick()
        // Polls the server's stored customer until the new phone number arrives there.
        AppStart.waitFor { customer("100002").get("telephone").asString == "31313131" }

        fun changePassword(current: String, new: String, repeat: String): List<String> {
            root.findViewById<EditText>(R.id.current_password_input).setText(current)
            root.findViewById<EditText>(R.id.new_password_input).setText(new)
            root.findViewById<EditText>(R.id.repeat_password_input).setText(repeat)
            val before = ShadowDialog.getLatestDialog()
            root.findViewById<View>(R.id.change_password_button).performClick()
            // Remembering the dialog shown before the click lets the wait end only on a new
            // dialog, not on one left from the previous call.
            AppStart.waitFor { latestDialog() !== before && latestDialog().isShowing }
            return dialogTexts().also { latestDialog().dismiss() }
        }
        assertTrue(changePassword("Secret123", "Newpass12", "Newpass13")
            .contains(activity.getString(R.string.profile_password_does_not_match)))
        assertTrue(changePassword("Secret123", "newpass", "newpass")
            .contains(activity.getString(R.string.profile_change_password_error)))
        // After the mismatch and the refused new password, the server still holds the old
        // password.
        assertEquals("Secret123", customer("100002").get("password").asString)
        assertTrue(changePassword("Secret123", "Newpass12", "Newpass12")
            .contains(activity.getString(R.string.profile_change_password_success)))
        assertEquals("Newpass12", customer("100002").get("password").asString)
        // A successful change is also stored in the user's preferences, not only on the server.
        assertEquals("Newpass12", AppComponentHolder.userComponent.userPreferences.userPassword)
    }

    @Test
    fun profileTheServerRefusesShowsItsMessageAndReverts() {
        openProfile("100003")
        val phone = root.findViewById<EditText>(R.id.phone_input)
        val stored = phone.text.toString()
        phone.setText("40404040")
        root.findViewById<View>(R.id.save_profile).performClick()
        // The server refuses this customer's change. Its message must be shown, and both the field
        // and the server keep the old number.
        AppStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().contains("This profile cannot be changed online"))
        assertEquals(stored, phone.text.toString())
        assertEquals(stored, customer("100003").get("telephone").asString)
    }
}
