/*
 * Launches the app the way the launcher does, under Robolectric. The launch intent is resolved
 * from the package manager and its activity is driven through setup to resumed. The main looper is
 * then drained, the window is drawn into a PNG, and its visible texts are printed via texts.
 */
package com.lannobex.timer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program as a launcher would (`mvn -B test -Dtest=StartProgram`): the Application of
 * the manifest, then the launcher activity it names, with the stand-ins of stubs/. Writes the screen
 * to target/start-program.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartProgram {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails if the manifest names no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Runs work posted during start-up so that it shows in the drawing.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView.rootView
        // createBitmap throws if the root has zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-program.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("${app.javaClass.name} -> ${launcher.name}: ${root.width}x${root.height} px in $png")
        println(texts(root).joinToString("\n") { "  $it" })
    }

    /**
     * Walks the tree depth-first in child order. A view that is not shown drops its whole subtree,
     * blank texts are skipped, and an EditText counts as a TextView.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
