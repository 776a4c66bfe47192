/*
 * Checks the pools that PoolProvider builds for a featured character banner, the weapon banner and
 * the standard banner. Featured picks are checked once. Each random draw is repeated many times,
 * since a single draw cannot show that a membership rule holds.
 */
package com.cytetra.genshinwishsim.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoolProviderTest {

    @Test
    fun featuredBannerPoolHasItsCharacterAndTheFeaturedFourStars() {
        val pool = PoolProvider.getWishPool(Banner.Kazuha)
        assertEquals(FiveStar.Kazuha, pool.getFeatured(Stars.FIVE))
        assertTrue(pool.isFeatured(FiveStar.Kazuha))
        assertFalse(pool.isFeatured(FiveStar.Diluc))
        // The featured four-star is picked from a set of three, so the test accepts any one of
        // them.
        assertTrue(pool.getFeatured(Stars.FOUR) in listOf(FourStar.Rosaria, FourStar.Razor, FourStar.Bennett))
        // The lost 50/50 draws from the standard roster only.
        repeat(50) {
            assertTrue(pool.getRandomNonFeatured(Stars.FIVE) in FiveStar.permanentRoster)
            // Non-featured four-star draws must never return one of the three featured four-stars.
            assertFalse(pool.getRandomNonFeatured(Stars.FOUR) in listOf(FourStar.Rosaria, FourStar.Razor, FourStar.Bennett))
        }
        // The three-star pool holds only one item, so every draw returns it.
        assertEquals(ThreeStar.Weapon, pool.getRandomChar(Stars.THREE))
    }

    @Test
    fun standardBannerPoolHasPermanentCharactersAndWeapons() {
        val pool = PoolProvider.getWishPool(Banner.Permanent)
        repeat(50) {
            assertTrue(pool.getRandomChar(Stars.FIVE) in FiveStar.permanentRoster)
            assertTrue(pool.getRandomWeapon(Stars.FIVE) in FiveStar.permanentWeaponRoster)
            assertTrue(pool.getRandomWeapon(Stars.FOUR) in FourStar.permanentWeaponRoster)
        }
        // Kaeya, Amber and Lisa are only in the standard four-star pool.
        val fourStars = (1..300).map { pool.getRandomChar(Stars.FOUR) }.toSet()
        // With 300 draws Kaeya is very likely to appear at least once, so this probabilistic check
        // stands in for reading the pool directly.
        assertTrue(FourStar.Kaeya in fourStars)
    }

    @Test
    fun weaponBannerPoolKeepsFeaturedWeaponsOutOfTheGeneralLists() {
        val pool = PoolProvider.getWishPool(Banner.Weapon)
        // The featured five-star on the weapon banner is one of two weapons, and both must stay
        // out of the general draw below, as must DragonsBane at four stars.
        assertTrue(pool.getFeatured(Stars.FIVE) in listOf(FiveStar.FreedomSworn, FiveStar.SkywardAtlas))
        repeat(50) {
            val weapon = pool.getRandomWeapon(Stars.FIVE)
            assertTrue(weapon.isWeapon)
            assertFalse(weapon == FiveStar.SkywardAtlas || weapon == FiveStar.FreedomSworn)
            assertFalse(pool.getRandomWeapon(Stars.FOUR) == FourStar.DragonsBane)
        }
    }
}
