/*
 * Drives the wish-result dialog under Robolectric: each test starts the app, makes a pull from the
 * banner screen, then inspects the ResultSetFragment child dialog, its VideoView, the media
 * players and the banner's wish counter. The helper getters look the dialog and recent list up
 * again on every access, so they always see the current fragment rather than one captured earlier.
 * Private fields such as mediaPlayer and pityFiveCount are reached by reflection. Each click is
 * followed by settle because the result flow runs asynchronously, and taps only work once the
 * dialog's main view has a click listener.
 */
package com.cytetra.genshinwishsim.view

import android.media.MediaPlayer
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.bannerFragment
import com.cytetra.genshinwishsim.launchAppController
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.model.name
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.settle
import com.cytetra.genshinwishsim.viewmodel.ActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class WishAnimationTest {

    private lateinit var controller: ActivityController<out MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Robolectric's MediaPlayer plays only media it is told about.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
        controller = launchAppController()
        activity = controller.get()
    }

    /**
     * singleOrNull yields null both when no dialog is open and when more than one child fragment
     * exists.
     */
    private val dialog get() = activity.bannerFragment.childFragmentManager.fragments.singleOrNull() as ResultSetFragment?
    private val recent get() = ViewModelProvider(activity)[ActivityViewModel::class.java].recentList
    private fun dialogView(id: Int) = dialog!!.requireView().findViewById<View>(id)
    private fun tap() = dialogView(R.id.main).performClick()
    private fun countText() = activity.findViewById<TextView>(R.id.total_count_text).text.toString()

    private fun soundOf(fragment: Any, owner: Class<*>): ShadowMediaPlayer {
        // getDeclaredField does not search superclasses, so owner must be the class that declares
        // mediaPlayer.
        val player = owner.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(fragment) as MediaPlayer
        return shadowOf(player)
    }

    /** Ten wishes, the first a five-star by hard pity; the dialog is open and taps are taken. */
    private fun wishTenWithAFiveStar() {
        // Putting the counter just below the cap makes the next pull a five-star; it must be set
        // before the click.
        BannerFragment::class.java.getDeclaredField("pityFiveCount").apply { isAccessible = true }
            .setInt(activity.bannerFragment, 89)
        activity.findViewById<View>(R.id.ten_wish_button).performClick()
        // The dialog takes taps only after it installs this listener, so tests wait for it instead
        // of a fixed delay.
        settle { dialogView(R.id.main).hasOnClickListeners() }
    }

    private fun videoUri() = shadowOf(dialogView(R.id.videoView) as VideoView).videoURIString

    @Test
    fun videoFollowsTheBestRarityAndThePullSize() {
        wishTenWithAFiveStar()
        // A ten-pull whose best item is a five-star picks the multi five-star video, addressed by
        // package and resource id.
        assertEquals("android.resource://com.cytetra.genshinwishsim/raw/${R.raw.fivestarmulti}", videoUri())
        dialog!!.dismiss()
        settle()

        // Single pulls are random, so the loop tries up to 100 of them, returns at the first
        // three-star, and dismisses every other dialog so the single-dialog lookup keeps working.
        repeat(100) {
            activity.findViewById<View>(R.id.wish_button).performClick()
            settle()
            if (recent.single().star == Stars.THREE) {
                assertEquals("android.resource://com.cytetra.genshinwishsim/raw/${R.raw.threestar}", videoUri())
                return
            }
            dialog!!.dismiss()
            settle()
        }
        fail("no three-star single wish")
    }

    @Test
    fun tapSkipsEverythingAndTheBannerPlaysTheMutedDing() {
        Storage.setMute(activity, true)
        wishTenWithAFiveStar()
        // The banner counter does not change while the dialog is open; results reach it only after
        // the dialog closes.
        assertEquals("Wishes: 0", countText())
        tap()
        settle()
        assertEquals(null, dialog)
        assertEquals("Wishes: 10", countText())
        val ding = soundOf(activity.bannerFragment, BannerFragment::class.java)
        assertEquals(R.raw.fivestarding, ding.sourceResId)
        // Muting leaves the ding playing but at zero volume.
        assertEquals(0f, ding.leftVolume)
        assertTrue(ding.isReallyPlaying)
    }

    @Test
    fun withSkipMeteorOnlyATapSkipsJustTheVideo() {
        // With this setting a tap skips the meteor video and lands on the first item instead of
        // closing the dialog.
        Storage.setSkipMeteorOnly(activity, true)
        wishTenWithAFiveStar()
        tap()
        settle()
        val shown = dialogView(R.id.linearLayout) as FrameLayout
        // Decorative ✦ marks and surrounding spaces are stripped from the name before comparing it
        // with the shown text.
        assertEquals(recent[0].name.replace("✦", "").trim(), shown.findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun revealShowsEachItemWithItsStarsAndSoundThenResultsReachTheBanner() {
        wishTenWithAFiveStar()
        val items: List<Wishable> = recent
        // The shadow video never finishes by itself, so completion is fired by hand to start the
        // item-by-item reveal.
        shadowOf(dialogView(R.id.videoView) as VideoView).onCompletionListener.onCompletion(null)
        items.forEachIndexed { i, wish ->
            if (i > 0) tap()
            val item = (dialogView(R.id.linearLayout) as FrameLayout).getChildAt(0)
            val stars = listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { item.findViewById<View>(it) }
            // Stars become visible over time, so the test waits until the visible count equals the
            // item's rarity.
            settle { stars.count { it.visibility == View.VISIBLE } == wish.star.intValue }
            val name = item.findViewById<TextView>(R.id.text).text.toString()
            // Three-star names are not checked against the item's name.
            if (wish.star != Stars.THREE) assertEquals(wish.name.replace("✦", "").trim(), name)
            val ding = soundOf(dialog!!, ResultSetFragment::class.java)
            assertEquals(mapOf(Stars.THREE to R.raw.threestarding, Stars.FOUR to R.raw.fourstarding, Stars.FIVE to R.raw.fivestarding)[wish.star], ding.sourceResId)
        }
        assertEquals("Wishes: 0", countText())
        // After the last item, one more tap closes the dialog and hands the ten results to the
        // banner.
        tap()
        settle()
        assertEquals(null, dialog)
        assertEquals("Wishes: 10", countText())
    }

    @Test
    fun backClosesTheDialogForGood() {
        activity.findViewById<View>(R.id.wish_button).performClick()
        settle { dialog?.dialog?.isShowing == true }
        dialog!!.requireDialog().onBackPressed()
        settle()
        assertEquals("Wishes: 1", countText())
        // Leaving the app and coming back does not bring the closed dialog back.
        controller.pause().stop()
        controller.start().resume()
        settle()
        assertEquals(null, dialog)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun skipHintShowsUntilTheFirstSkip() {
        wishTenWithAFiveStar()
        // The hint shows until the first skip; the next dialog keeps it hidden.
        assertEquals(View.VISIBLE, dialogView(R.id.skipInstructionsText).visibility)
        tap()
        settle()
        wishTenWithAFiveStar()
        assertEquals(View.GONE, dialogView(R.id.skipInstructionsText).visibility)
    }
}
