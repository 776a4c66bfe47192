/*
 * Simulates one weapon-banner pull per call to wish. One roll picks the rarity from soft and hard
 * pity counters held by BannerFragment, and a second roll picks between the featured item and
 * another item of that rarity. Two flags carry a featured guarantee from one pull to the next.
 * setGuaranteedIfApplicable seeds the flags from the last five-star and four-star items, and
 * onClickReset sets both back to true after the base reset.
 */
package com.cytetra.genshinwishsim.view

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.ThreeStar
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.utils.logEvent

class WeaponBannerFragment : BannerFragment() {

    /**
     * True means the next pull of this rarity gets a normal 75-in-100 featured roll; false means
     * the last one missed, so the next one is surely featured.
     */
    private var gotFeaturedFive = true
    private var gotFeaturedFour = true

    override fun onClickReset() {
        super.onClickReset()
        gotFeaturedFour = true
        gotFeaturedFive = true
    }

    override fun setGuaranteedIfApplicable(lastFiveStar: FiveStar?, lastFourStar: FourStar?) {
        // Only clears flags; a featured or null last item leaves them unchanged.
        if (lastFiveStar != null && !wishPool.isFeatured(lastFiveStar)) {
            gotFeaturedFive = false
        }
        if (lastFourStar != null && !wishPool.isFeatured(lastFourStar)) {
            gotFeaturedFour = false
        }
    }

    override fun wish(): Wishable {
        // One value from 0 to 9900 inclusive is checked against stacked thresholds. A value below
        // rateUpFive gives five stars, and a value below rateUpFour gives four. With both pity
        // counts under soft pity, the thresholds are 70 and 670, so a roll of 300 gives four
        // stars.
        val randomVal = (0..9900).random()
        val rateUpFive = if (pityFiveCount >= SOFTPITY_FIVE_STAR) RATES_BOOST_FIVE_STAR
        else RATES_FIVE_STAR
        // The four-star threshold sits on top of the five-star range
        val rateUpFour = (if (pityFourCount >= SOFTPITY_FOUR_STAR) RATES_BOOST_FOUR_STAR
        else RATES_FOUR_STAR) + rateUpFive
        // Hard pity forces five stars once pityFiveCount reaches 79, whatever the roll.
        val rarity = if (pityFiveCount >= PITY_FIVE_STAR || randomVal < rateUpFive) {
            // The event name carries pityFiveCount plus one, the position of this pull since the
            // last five-star item.
            Firebase.analytics.logEvent("FiveStarWeapon${pityFiveCount + 1}")
            // Resets the counter for the rarity pulled and raises the other, so a five-star pull
            // does not reset four-star pity.
            pityFourCount++
            pityFiveCount = 0
            Stars.FIVE
        } else {
            if (pityFourCount >= PITY_FOUR_STAR || randomVal < rateUpFour) {
                Firebase.analytics.logEvent("FourStarWeapon${pityFourCount + 1}")
                pityFiveCount++
                pityFourCount = 0
                Stars.FOUR
            } else {
                pityFiveCount++
                pityFourCount++
                Stars.THREE
            }
        }
        val item = when (rarity) {
            Stars.FIVE -> {
                fiveStarTotalCount++
                if (gotFeaturedFive) {
                    val newRandomVal = (0..99).random()
                    if (newRandomVal < RATES_FEATURED_FIVE) {
                        gotFeaturedFive = true
                        wishPool.getFeatured(Stars.FIVE)
                    } else {
                        // Losing the 75-in-100 roll sets the flag false, so the next five-star
                        // pull goes to the else branch and is featured.
                        gotFeaturedFive = false
                        wishPool.getRandomWeapon(Stars.FIVE)
                    }
                } else {
                    gotFeaturedFive = true
                    wishPool.getFeatured(Stars.FIVE)
                }
            }
            Stars.FOUR -> {
                fourStarTotalCount++
                if (gotFeaturedFour) {
                    val newRandomVal = (0..99).random()
                    if (newRandomVal < RATES_FEATURED_FOUR) {
                        gotFeaturedFour = true
                        wishPool.getFeatured(Stars.FOUR)
                    } else {
                        gotFeaturedFour = false
                        // After a lost four-star roll, a second roll below RATES_CHAR_OR_WEAPON
                        // gives a random non-featured item; otherwise it gives a random four-star
                        // weapon.
                        val newRandomVal2 = (0..99).random()
                        if (newRandomVal2 < RATES_CHAR_OR_WEAPON)
                            wishPool.getRandomNonFeatured(Stars.FOUR) else wishPool.getRandomWeapon(
                            Stars.FOUR
                        )
                    }
                } else {
                    gotFeaturedFour = true
                    wishPool.getFeatured(Stars.FOUR)
                }
            }
            Stars.THREE -> {
                ThreeStar.Weapon
            }
        }
        // Counts every pull, three-star ones included.
        totalCount++
        return item
    }

    override fun getMaxFiveStarPity(): Int = PITY_FIVE_STAR

    companion object {

        const val RATES_FIVE_STAR = 70f
        /**
         * Uses the same scale as the 0..9900 roll, so from soft pity on, 3780 replaces 70 as the
         * five-star threshold.
         */
        const val RATES_BOOST_FIVE_STAR = 100f * 37.8f

        const val RATES_FOUR_STAR = 600f
        const val RATES_BOOST_FOUR_STAR = 100f * 60f

        const val PITY_FIVE_STAR = 79
        const val PITY_FOUR_STAR = 9

        const val SOFTPITY_FIVE_STAR = 65
        const val SOFTPITY_FOUR_STAR = 7

        const val RATES_FEATURED_FIVE = 75
        const val RATES_FEATURED_FOUR = 75

        fun newInstance(banner: Banner) =
            WeaponBannerFragment().apply {
                arguments = Bundle().apply {
                    // Passes the banner's name in the fragment arguments under BANNER_TYPE.
                    putString(BANNER_TYPE, banner.name)
                }
            }
    }
}
