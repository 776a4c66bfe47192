/*
 * A Robolectric test that launches the app and waits until the banner image has a drawable. It
 * then prints the tab titles, with the selected one in brackets, and the visible texts of the
 * banner fragment's view tree. Last, it draws the whole decor view into a bitmap and writes it out
 * as a PNG.
 */
package com.cytetra.genshinwishsim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the manifest's launcher activity, prints what the screen
 * shows and saves a screenshot of the window to target/start-screen.png. Left out of the test
 * run; started by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val activity = launchApp()
        val root = activity.window.decorView
        val tabs = root.findViewById<TabLayout>(R.id.tab_layout)
        // Glide loads the banner art on its own threads.
        settle { root.findViewById<ImageView>(R.id.image)?.drawable != null }
        println("== ${activity.javaClass.name}")
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") {
            val tab = tabs.getTabAt(it)!!
            // Example: three tabs with the second selected print "Tabs: A | [B] | C".
            if (tab.isSelected) "[${tab.text}]" else "${tab.text}"
        })
        println("Banner screen (${activity.bannerFragment.javaClass.simpleName}):")
        printTexts(activity.bannerFragment.requireView())

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and its target folder must already exist
        // or opening the stream throws.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Returning here also skips the children, so nothing under an invisible or gone view is
        // printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
