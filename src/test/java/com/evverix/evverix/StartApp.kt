package com.evverix.evverix

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not one of the tests): the backend stand-in, then the app as Android
 * starts it, the texts its screen shows, and a screenshot in target/screenshot.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppStart.backend()
        val activity = AppStart.launch().get()
        AppStart.waitFor { AppStart.destination(activity) == R.id.homeFragment }
        // Waits three more seconds after home shows, so later work can finish before the capture.
        val settled = System.currentTimeMillis() + 3000
        AppStart.waitFor { System.currentTimeMillis() > settled }
        val root = activity.window.decorView
        println("Screen texts:\n" + AppStart.texts(root).joinToString("\n") { "  $it" })
        // The decor view must already be laid out. A width or height of 0 makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. The target directory must exist, or
        // opening the stream throws.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }
}
