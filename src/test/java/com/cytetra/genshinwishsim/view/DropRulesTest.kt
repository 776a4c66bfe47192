/*
 * Drives wish() straight on the banner fragment picked by tab index: 0 is the Kazuha banner, 1 the
 * weapon banner and 2 the standard banner. Pity is checked exactly by presetting the private
 * counter. Rates are checked over 20000 wishes with bounds wide enough that random variation does
 * not fail the test.
 */
package com.cytetra.genshinwishsim.view

import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.bannerFragment
import com.cytetra.genshinwishsim.launchApp
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.settle
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Counted runs of each banner screen's wish(). */
@RunWith(RobolectricTestRunner::class)
class DropRulesTest {

    /**
     * Each call launches a fresh activity, so every helper call starts from new counters.
     */
    private fun bannerScreen(tab: Int): BannerFragment {
        val activity = launchApp()
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        settle()
        return activity.bannerFragment
    }

    private fun wishes(tab: Int, count: Int): List<Wishable> {
        val fragment = bannerScreen(tab)
        return List(count) { fragment.wish() }
    }

    /** The wish after [pity] wishes without a five-star. */
    private fun wishAtPity(tab: Int, pity: Int): Wishable {
        val fragment = bannerScreen(tab)
        // Writes the private pityFiveCount field by reflection, so the next wish is at pity
        // without 89 prior draws. Renaming the field breaks this test only at run time.
        BannerFragment::class.java.getDeclaredField("pityFiveCount").apply { isAccessible = true }.setInt(fragment, pity)
        return fragment.wish()
    }

    @Test
    fun hardPityGivesAFiveStarOnThePityWish() {
        repeat(5) {
            // 89 wishes without a five-star makes the 90th one a five-star on the character
            // banners. On the weapon banner the same holds at 79, so the 80th is a five-star.
            assertEquals(Stars.FIVE, wishAtPity(0, 89).star)
            assertEquals(Stars.FIVE, wishAtPity(2, 89).star)
            assertEquals(Stars.FIVE, wishAtPity(1, 79).star)
        }
    }

    /** Wishes from one five-star to the next, the first counted from the start. */
    private fun fiveStarGaps(wishes: List<Wishable>): List<Int> {
        var last = -1
        // Example: with five-stars at indices 4 and 9, the gaps are 4 - (-1) = 5 and 9 - 4 = 5.
        return wishes.indices.filter { wishes[it].star == Stars.FIVE }.map { (it - last).also { _ -> last = it } }
    }

    /**
     * Every run of ten wishes in a row must hold a four-star or better. A list shorter than ten
     * yields no windows and passes.
     */
    private fun assertFourStarEveryTenWishes(wishes: List<Wishable>) =
        assertTrue(wishes.windowed(10).all { window -> window.any { it.star != Stars.THREE } })

    /** Of the five-stars that followed a featured one (a free roll), the share that is featured. */
    private fun featuredShareAndGuarantee(fiveStars: List<FiveStar>, featured: Set<FiveStar>): Double {
        // Any five-star that is not featured must be followed by a featured one.
        fiveStars.zipWithNext().forEach { (previous, next) ->
            if (previous !in featured) assertTrue("a lost roll guarantees the next", next in featured)
        }
        // rolls[i] says whether five-star i was a free roll: the first always is, and each later
        // one is free only if the one before was featured. Example: for [Diluc, Kazuha, Kazuha]
        // the rolls are [true, false, true], the free rolls are Diluc and the last Kazuha, and the
        // share is 0.5.
        val rolls = listOf(true) + fiveStars.dropLast(1).map { it in featured }
        val freeRolls = fiveStars.filterIndexed { i, _ -> rolls[i] }
        // With no five-stars the division is 0/0, which gives NaN, and NaN lies in no range, so
        // the callers' checks fail.
        return freeRolls.count { it in featured }.toDouble() / freeRolls.size
    }

    @Test
    fun featuredBannerHasHardPityAndAFiftyFiftyWithGuarantee() {
        val wishes = wishes(0, 20000)
        assertTrue(fiveStarGaps(wishes).all { it <= 90 })
        assertFourStarEveryTenWishes(wishes)
        val share = featuredShareAndGuarantee(wishes.filterIsInstance<FiveStar>(), setOf(FiveStar.Kazuha))
        // The range brackets an even split between featured and non-featured.
        assertTrue("featured share $share", share in 0.35..0.65)
        val fourStars = wishes.filterIsInstance<FourStar>()
        val featuredFour = fourStars.count { it in setOf(FourStar.Rosaria, FourStar.Razor, FourStar.Bennett) }
        // More than half of all four-stars are expected to be featured ones.
        assertTrue(featuredFour > fourStars.size / 2)
    }

    @Test
    fun standardBannerSplitsCharactersAndWeapons() {
        val wishes = wishes(2, 20000)
        assertTrue(fiveStarGaps(wishes).all { it <= 90 })
        assertFourStarEveryTenWishes(wishes)
        val fiveStars = wishes.filterIsInstance<FiveStar>()
        val weaponShare = fiveStars.count { it.isWeapon }.toDouble() / fiveStars.size
        // Five-stars on the standard banner split roughly half characters and half weapons.
        assertTrue("weapon share $weaponShare", weaponShare in 0.38..0.62)
        val fourStars = wishes.filterIsInstance<FourStar>()
        val fourWeaponShare = fourStars.count { it.isWeapon }.toDouble() / fourStars.size
        // The narrower range fits the larger number of four-star samples.
        assertTrue("four-star weapon share $fourWeaponShare", fourWeaponShare in 0.44..0.56)
    }

    @Test
    fun weaponBannerHasPityEightyAndSeventyFivePercentFeatured() {
        val wishes = wishes(1, 20000)
        assertTrue(fiveStarGaps(wishes).all { it <= 80 })
        assertFourStarEveryTenWishes(wishes)
        val fiveStars = wishes.filterIsInstance<FiveStar>()
        assertTrue(fiveStars.all { it.isWeapon })
        val share = featuredShareAndGuarantee(fiveStars, setOf(FiveStar.FreedomSworn, FiveStar.SkywardAtlas))
        // The range brackets three in four free rolls landing on a featured weapon.
        assertTrue("featured share $share", share in 0.63..0.87)
    }
}
