/*
 * Runs the banner screen end to end under Robolectric: it clicks the wish, ten-wish, custom and
 * reset buttons, then checks the on-screen counters, result list, pity bar, preferences and the
 * wishes DatabaseAccessor stores for the Kazuha banner. Database writes finish asynchronously, so
 * tests settle until the stored count matches before asserting. Most tests turn the wish animation
 * off so results go straight to the banner without the dialog.
 */
package com.cytetra.genshinwishsim.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.bannerFragment
import com.cytetra.genshinwishsim.launchApp
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.repository.DatabaseAccessor
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.settle
import com.cytetra.genshinwishsim.viewmodel.ActivityViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishingTest {

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Zero when the list has no adapter yet.
     */
    private fun MainActivity.resultRows() = findViewById<RecyclerView>(R.id.result_text).adapter?.itemCount ?: 0
    /**
     * runBlocking lets the test call the suspending accessor in a plain assertion.
     */
    private fun storedWishes(banner: Banner) = runBlocking { DatabaseAccessor.getWishesForBanner(banner) }

    @Test
    fun wishOnceWithoutAnimationUpdatesCountsListPityAndDatabase() {
        val activity = launchApp()
        Storage.setShowWishAnim(activity, false)
        activity.click(R.id.wish_button)
        settle { storedWishes(Banner.Kazuha).size == 1 }

        assertEquals("Wishes: 1", activity.text(R.id.total_count_text))
        // One wish shows as about two dollars spent.
        assertEquals("Spent: ~$2", activity.text(R.id.total_spent_text))
        assertEquals(1, activity.resultRows())
        val wished = ViewModelProvider(activity)[ActivityViewModel::class.java].recentList.single()
        assertEquals(wished.star, storedWishes(Banner.Kazuha).single().star)
        val pity = activity.findViewById<ProgressBar>(R.id.pity_bar)
        // The bar's maximum is 89; progress resets to 0 after a five-star and is 1 otherwise.
        assertEquals(89, pity.max)
        assertEquals(if (wished.star == Stars.FIVE) 0 else 1, pity.progress)
        assertNull(activity.bannerFragment.childFragmentManager.findFragmentByTag(""))
    }

    @Test
    fun tenWishesOpenTheAnimationOfTheBestRarity() {
        val activity = launchApp()
        activity.click(R.id.ten_wish_button)
        settle()

        val recent = ViewModelProvider(activity)[ActivityViewModel::class.java].recentList
        assertEquals(10, recent.size)
        val best = recent.maxOf { it.star.intValue }
        val dialog = activity.bannerFragment.childFragmentManager.fragments.single() as ResultSetFragment
        // The dialog receives the enum name of the best rarity in the pull under the STARS
        // argument.
        assertEquals(Stars.fromInt(best).name, dialog.requireArguments().getString(ResultSetFragment.STARS))
        dialog.dismiss()
        // The ten wishes are stored only after the dialog is dismissed.
        settle { storedWishes(Banner.Kazuha).size == 10 }
        assertEquals("Wishes: 10", activity.text(R.id.total_count_text))
        // Only a range is checked, because the list can show fewer rows than wishes.
        assertTrue(activity.resultRows() in 1..10)
    }

    @Test
    fun customWishButtonShowsOnlyWithAnAmountAndWishesThatMany() {
        var activity = launchApp()
        // With no custom amount saved the button stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.custom_wish_button).visibility)

        Storage.setCustomWishAmount(activity, 30)
        // Relaunching picks up the new amount, which is read when the screen is built.
        activity = launchApp()
        val button = activity.findViewById<Button>(R.id.custom_wish_button)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Wish x30", button.text.toString())
        button.performClick()
        settle { storedWishes(Banner.Kazuha).size == 30 }
        assertEquals("Wishes: 30", activity.text(R.id.total_count_text))
        // The animation is still on here, yet a custom pull opens no dialog.
        assertTrue(activity.bannerFragment.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun comingBackToABannerRestoresCountPityAndGuarantee() {
        val activity = launchApp()
        Storage.setShowWishAnim(activity, false)
        val fragment = activity.bannerFragment
        // Wish until a five-star is lost to the standard roster, so a guarantee is pending.
        var wishes = 0
        // Ten-pulls repeat until a five-star goes to the standard roster; the 3000 cap stops the
        // loop if that never happens.
        while (!fragment.getPityInfoMessage().endsWith("Next 5-star: Kazuha guaranteed")) {
            activity.click(R.id.ten_wish_button)
            wishes += 10
            assertTrue(wishes < 3000)
        }
        settle { storedWishes(Banner.Kazuha).size == wishes }
        val before = fragment.getPityInfoMessage()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Switching tabs away and back builds a new banner fragment, which must restore count,
        // pity and guarantee from storage.
        tabs.getTabAt(1)!!.select()
        settle()
        tabs.getTabAt(0)!!.select()
        settle { activity.text(R.id.total_count_text) == "Wishes: $wishes" }
        assertNotEquals(fragment, activity.bannerFragment)
        assertEquals(before, activity.bannerFragment.getPityInfoMessage())
    }

    @Test
    fun resetStoresTheTotalsAndClearsTheBanner() {
        val activity = launchApp()
        Storage.setShowWishAnim(activity, false)
        activity.click(R.id.ten_wish_button)
        settle { storedWishes(Banner.Kazuha).size == 10 }

        activity.click(R.id.reset_button)
        settle { storedWishes(Banner.Kazuha).isEmpty() }
        // Reset adds the banner's ten wishes to both the running total and the lifetime count
        // before clearing the stored wishes.
        assertEquals(10, Storage.getTotalWishCount(activity))
        val prefs = activity.getSharedPreferences("GENSHINWISHSIM", Context.MODE_PRIVATE)
        assertEquals(10L, prefs.getLong("LIFETIMEWISHCOUNT", 0))
        assertEquals("Wishes: 0", activity.text(R.id.total_count_text))
        assertEquals(0, activity.resultRows())
        // After reset the pity message is back to its starting thresholds.
        assertTrue(activity.bannerFragment.getPityInfoMessage().startsWith("4-star guaranteed within 10 wishes\n5-star guaranteed within 90 wishes"))
    }

    @Test
    fun resetPastTheReviewThresholdAsksForAReviewAndStartsTheTotalAgain() {
        val activity = launchApp()
        Storage.setShowWishAnim(activity, false)
        // The running total is pushed past the point where reset asks for a review; these 525 do
        // not go into the lifetime count, which gains only the ten banner wishes.
        Storage.increaseTotalWishCount(activity, 525)
        activity.click(R.id.ten_wish_button)
        // Reset is clicked without settling, so it runs right after the ten-pull.
        activity.click(R.id.reset_button)
        // The review request ends (here the Play Store is missing) and the total starts again.
        settle { Storage.getTotalWishCount(activity) == 0 }
        val prefs = activity.getSharedPreferences("GENSHINWISHSIM", Context.MODE_PRIVATE)
        assertEquals(10L, prefs.getLong("LIFETIMEWISHCOUNT", 0))
        assertFalse(Storage.getTotalWishCount(activity) > 0)
    }
}
