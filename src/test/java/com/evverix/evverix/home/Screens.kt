package com.evverix.evverix.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.evverix.evverix.AppStart
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.host.HostActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The fragment the host shows once it reached [destination]. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> HostActivity.screen(destination: Int): T {
    // Both conditions are required, so a caller never gets a fragment without its view.
    AppStart.waitFor(60000) { AppStart.destination(this) == destination && shown()?.view != null }
    // The cast is unchecked, so a wrong T only fails where the caller uses the result.
    return shown() as T
}

private fun HostActivity.shown(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

fun View.click(id: Int) {
    findViewById<View>(id).performClick()
    AppStart.waitFor { true }
}

/** Logs a user of the stand-in in, as the login dialog does. */
fun logIn(customerNo: String) {
    AppComponentHolder.appComponent.authManager.login(customerNo, "Secret123").subscribe()
    AppStart.waitFor { AppComponentHolder.appComponent.authManager.isLoggedIn }
}

/** The next intent the app started that [match]es (the permission prompt and others are skipped). */
fun startedIntent(match: (Intent) -> Boolean): Intent {
    var found: Intent? = null
    AppStart.waitFor {
        // generateSequence stops at the first null. Intents that don't match are consumed on the
        // way and cannot be found later.
        found = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(match)
        found != null
    }
    return found!!
}

/**
 * An implicit intent has no component, so it never matches here.
 */
fun startedActivity(type: Class<*>): Intent = startedIntent { it.component?.className == type.name }
