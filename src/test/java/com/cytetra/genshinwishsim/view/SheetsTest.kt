/*
 * Checks the dialogs opened from the banner screen: details, the recent-pull list on a long press
 * of details, history and pity info. Most tests first make ten real wishes with the animation off.
 * They then read the recent list the activity view model kept and compare what each dialog shows
 * against those pulls. Each dialog is read as the latest one ShadowDialog recorded.
 */
package com.cytetra.genshinwishsim.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.bannerFragment
import com.cytetra.genshinwishsim.launchApp
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.model.name
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.settle
import com.cytetra.genshinwishsim.showsAWord
import com.cytetra.genshinwishsim.viewmodel.ActivityViewModel
import com.cytetra.genshinwishsim.viewmodel.MainViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SheetsTest {

    private fun MainActivity.wishTen(): List<Wishable> {
        Storage.setShowWishAnim(this, false)
        findViewById<View>(R.id.ten_wish_button).performClick()
        settle()
        // recentList holds the ten pulls in the order they were drawn, which the dialogs are
        // compared against.
        return ViewModelProvider(this)[ActivityViewModel::class.java].recentList
    }

    private fun sheetText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    private fun openDetails(activity: MainActivity): List<String> {
        activity.findViewById<View>(R.id.details_button).performClick()
        settle()
        // The six detail lines are read in the order the expected lists use.
        return listOf(R.id.wish, R.id.cost, R.id.primogems, R.id.starglitter, R.id.fiveStarCount, R.id.fourStarCount)
            .map { sheetText(it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun detailsWithNoWishesShowZeroRates() {
        val activity = launchApp()
        assertTrue(activity.findViewById<View>(R.id.details_button).showsAWord())
        // With no wishes, the rates show 0.00% and the starglitter shows 0.0 wishes.
        assertEquals(
            listOf("Total wishes: 0", "Estimated cost: ~$0", "Primogems: 0", "Masterless Starglitter: 0 (~0.0 wishes)",
                "5-star: 0 (0.00%)", "4-star: 0 (0.00%)"),
            openDetails(activity)
        )
    }

    @Test
    fun detailsCountWishesCostAndRates() {
        val activity = launchApp()
        val wishes = activity.wishTen()
        val five = wishes.count { it.star == Stars.FIVE }
        val four = wishes.count { it.star == Stars.FOUR }
        val shown = openDetails(activity)
        // Ten wishes give $20 and 1600 primogems, which is $2 and 160 primogems per wish.
        assertEquals(listOf("Total wishes: 10", "Estimated cost: ~$20", "Primogems: 1600"), shown.take(3))
        // Out of ten wishes each pull is 10%, so the count times 10 is the expected rate. For
        // example, 1 five-star shows "1 (10.00%)".
        assertEquals("5-star: $five (${"%.2f".format(five * 10f)}%)", shown[4])
        assertEquals("4-star: $four (${"%.2f".format(four * 10f)}%)", shown[5])
    }

    @Test
    fun starglitterRefundsDuplicatesAndWeapons() {
        val activity = launchApp()
        val results = List(9) { FiveStar.Kazuha } + List(3) { FourStar.Rust } + List(2) { FiveStar.Diluc }
        // The result is fed straight into the banner's view model, so the refund is computed from
        // a known list rather than random wishes.
        ViewModelProvider(activity.bannerFragment)[MainViewModel::class.java].updateResult(results)
        settle()
        // Kazuha: 6 x 10 + 2 x 25; Rust: 3 x 2; Diluc: 1 x 10.
        assertEquals("Masterless Starglitter: 126 (~25.2 wishes)", openDetails(activity)[3])
    }

    @Test
    fun longPressOnDetailsListsTheRecentPullsFeaturedInColour() {
        val activity = launchApp()
        val wishes = activity.wishTen()
        activity.findViewById<View>(R.id.details_button).performLongClick()
        settle()
        val rows = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.result)
        // The rows list the recent pulls by name, in draw order.
        assertEquals(wishes.map { it.name }, (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.text).text.toString() })
        val anemo = ContextCompat.getColor(activity, R.color.colorAnemo)
        val featured = setOf(FiveStar.Kazuha, FourStar.Rosaria, FourStar.Razor, FourStar.Bennett)
        wishes.forEachIndexed { i, wish ->
            val color = rows.getChildAt(i).findViewById<TextView>(R.id.text).currentTextColor
            // A row is in anemo exactly when its pull is one of the Kazuha banner's featured
            // items.
            assertEquals(wish in featured, color == anemo)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun historyListsTheBannersStoredWishesColouredByRarity() {
        val activity = launchApp()
        assertTrue(activity.findViewById<View>(R.id.history_button).showsAWord())
        activity.findViewById<View>(R.id.history_button).performClick()
        settle()
        // Before any wish, the history dialog's list is given no adapter.
        assertNull(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.result).adapter)

        val wishes = activity.wishTen()
        activity.findViewById<View>(R.id.history_button).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.result)
        // Waits until all ten history rows are laid out before reading them. Each row is numbered
        // from 1 in draw order.
        settle { list.childCount == 10 }
        val texts = (0 until 10).map { list.getChildAt(it).findViewById<TextView>(R.id.text) }
        assertEquals(wishes.mapIndexed { i, wish -> "${i + 1}. ${wish.name}" }, texts.map { it.text.toString() })
        val colors = mapOf(
            Stars.FIVE to ContextCompat.getColor(activity, R.color.colorFiveStar),
            Stars.FOUR to ContextCompat.getColor(activity, R.color.colorFourStar),
        )
        val default = activity.bannerFragment.requireView().findViewById<TextView>(R.id.dummy_text).currentTextColor
        // Five- and four-stars take their rarity colours, and three-stars keep the plain colour
        // read from dummy_text.
        wishes.forEachIndexed { i, wish -> assertEquals(colors[wish.star] ?: default, texts[i].currentTextColor) }
    }

    private fun pityInfo(activity: MainActivity): String {
        activity.findViewById<View>(R.id.pity_info_button).performClick()
        settle()
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pityInfoGivesWishesLeftAndTheFiftyFiftyOnFeaturedBanners() {
        val activity = launchApp()
        assertTrue(activity.findViewById<View>(R.id.pity_info_button).showsAWord())
        // The Kazuha banner adds a 50/50 line. The weapon banner's pity is 80 wishes, and the
        // standard banner shows only the two guarantee lines.
        assertEquals(
            "4-star guaranteed within 10 wishes\n5-star guaranteed within 90 wishes\nNext 5-star: 50/50 chance of Kazuha",
            pityInfo(activity)
        )
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        settle()
        assertEquals("4-star guaranteed within 10 wishes\n5-star guaranteed within 80 wishes", pityInfo(activity))
        tabs.getTabAt(2)!!.select()
        settle()
        assertEquals("4-star guaranteed within 10 wishes\n5-star guaranteed within 90 wishes", pityInfo(activity))
    }
}
