/*
 * Shared test helpers for launching the launcher activity, pumping the main looper until a
 * condition holds, reaching the banner fragment, and checking a view's pixels for a drawn word.
 * Both launch functions end in settle, so callers get an activity whose first looper work has run.
 */
package com.cytetra.genshinwishsim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.cytetra.genshinwishsim.view.BannerFragment
import com.cytetra.genshinwishsim.view.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the launcher activity as a device would and lets its first work finish. A device
 * starts the manifest's providers (Firebase's init) with the process; Robolectric starts them
 * only when one is asked for, so it is asked for first.
 */
fun launchApp(): MainActivity = launchAppController().get()

/** [launchApp], keeping the controller that moves the activity through its lifecycle. */
fun launchAppController(): ActivityController<out MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // A null client, where no such provider exists, is skipped. Otherwise the client is closed at
    // once, since only creating the provider matters.
    app.contentResolver.acquireContentProviderClient("com.cytetra.genshinwishsim.firebaseinitprovider")?.close()
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // Throws ClassCastException if the launcher activity is not a MainActivity.
    val activityClass = Class.forName(launcher.component!!.className).asSubclass(MainActivity::class.java)
    val controller = Robolectric.buildActivity(activityClass, launcher).setup()
    settle()
    return controller
}

/**
 * Runs the main looper, its clock moving on so that animations end, until [done] holds, giving
 * Room's background threads time between rounds; fails after about five seconds.
 */
fun settle(done: () -> Boolean = { true }) {
    // Each round moves the looper clock 200 ms in two steps, with a 20 ms real sleep between them.
    // The default done returns true, so settle() with no argument runs one round.
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
    }
    assertTrue("condition not reached", done())
}

/** The banner screen shown in the activity's container. */
val MainActivity.bannerFragment: BannerFragment
    get() = supportFragmentManager.findFragmentById(R.id.container) as BannerFragment

/**
 * Whether the view, drawn alone, shows dark pixels: the word on a placeholder button, which is
 * otherwise one bright solid shape. Needs native graphics.
 */
fun View.showsAWord(): Boolean {
    // The view must already have a nonzero width and height, or createBitmap throws.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
    // Example: an opaque pixel of (40, 40, 40) sums to 120 and counts as dark; more than 20 such
    // pixels make the result true.
    return pixels.count { Color.alpha(it) == 255 && Color.red(it) + Color.green(it) + Color.blue(it) < 150 } > 20
}
