package com.evverix.evverix.auth

import android.app.Activity
import android.content.Intent
import com.evverix.evverix.AppStart
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.LoginDialogActivity
import com.evverix.evverix.di.AppComponentHolder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Test helpers for the login: the dialog as the app starts it, and a login without the dialog. */
object SignIn {
    const val PASSWORD = "Secret123"

    val auth get() = AppComponentHolder.appComponent.authManager

    /** Waits until the app starts the login dialog, then creates it from that intent. */
    fun awaitDialog(): ActivityController<LoginDialogActivity> {
        // nextStartedActivity takes intents off the queue, so started activities other than
        // LoginDialogActivity are consumed and skipped.
        var intent: Intent? = null
        AppStart.waitFor {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == LoginDialogActivity::class.java.name }
            intent != null
        }
        // The dialog is built from the app's own intent, so its extras are the ones the app
        // passed.
        return Robolectric.buildActivity(LoginDialogActivity::class.java, intent).setup()
    }

    /** Types the credentials into the dialog and presses its login button. */
    fun submit(dialog: Activity, login: String, password: String = PASSWORD) {
        dialog.findViewById<android.widget.EditText>(R.id.username_input).setText(login)
        dialog.findViewById<android.widget.EditText>(R.id.password_input).setText(password)
        dialog.findViewById<android.view.View>(R.id.login_button).performClick()
    }

    /** Logs in through AuthenticationManager, as the dialog does, and waits for the user data. */
    fun logIn(login: String) {
        // Results and errors are ignored here. The waits below are the real check, and a refused
        // login fails them.
        auth.login(login, PASSWORD).subscribe({}, {})
        AppStart.waitFor { auth.isLoggedIn }
        // Waits for the token as well as the logged-in flag, because callers read jwtToken right
        // after this returns.
        AppStart.waitFor { AppComponentHolder.userComponent.userPreferences.jwtToken.isNotEmpty() }
    }
}

/** Runs a Room query off the main thread, as the app does. */
fun <T : Any> io(query: () -> T): T = Single.fromCallable(query).subscribeOn(Schedulers.io()).blockingGet()
