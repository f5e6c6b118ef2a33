package com.evverix.evverix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import backend.BackendServer
import com.evverix.evverix.redesign.host.HostActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Test helpers: the backend stand-in, the launcher activity as Android starts it, waiting. */
object AppStart {
    /**
     * The reset clears the server state, so one test does not see another test's changes.
     */
    fun backend(): BackendServer = BackendServer.start().also { it.reset() }

    fun launch(): ActivityController<HostActivity> =
        Robolectric.buildActivity(HostActivity::class.java).setup()

    /** Runs the main looper until [done] holds (work on the io threads and the server goes on meanwhile). */
    fun waitFor(timeoutMs: Long = 40000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // After timeoutMs (40 s by default), this throws IllegalStateException("timed out").
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // The sleep gives the io threads and the server time to work between looper passes.
            Thread.sleep(20)
        }
        // One last idle, so the main-thread work posted by the final step runs before the caller
        // asserts.
        ShadowLooper.idleMainLooper()
    }

    fun destination(activity: HostActivity): Int? =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /** The texts that the views under [view] show, in layout order. */
    fun texts(view: View): List<String> = when {
        // INVISIBLE and GONE subtrees add nothing. Blank texts are dropped as well.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
