/*
 * Simulates wishes on a character event banner, using pity counters and a featured guarantee on
 * top of the shared state in BannerFragment. Each wish first picks a star rating from a random
 * roll and the pity counters, then picks the item. A lost featured roll sets a flag that makes the
 * next pull of that rating the featured one. onClickReset restores both flags along with the base
 * state.
 */
package com.cytetra.genshinwishsim

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.random.Random
import kotlin.random.nextInt

class FeaturedBannerFragment : BannerFragment() {
    /**
     * True means the next five-star is a normal featured roll; false means it is guaranteed to be
     * featured.
     */
    private var gotFeaturedFive: Boolean = true
    private var gotFeaturedFour: Boolean = true

    override fun onClickReset() {
        super.onClickReset()
        gotFeaturedFour = true
        gotFeaturedFive = true
    }

    override fun wish(): Wishable {
        // An integer in 0..9900 inclusive, compared with the rate constants as a float.
        val chance = Random
            .nextInt(IntRange(0, 9900))
            .toFloat()
        // Five-star threshold rises once soft pity starts at 75 wishes
        val threshold: Float = if (pityFiveCount < SOFTPITY_FIVE_STAR) RATES_FIVE_STAR else RATES_BOOST_FIVE_STAR
        // Cumulative: a roll at or above threshold but below thresholdFour gives a four-star.
        val thresholdFour: Float =
            (if (pityFourCount < SOFTPITY_FOUR_STAR) RATES_FOUR_STAR else RATES_BOOST_FOUR_STAR) + threshold
        // Hard pity forces the rating regardless of the roll. Example: with pityFiveCount 40 and
        // pityFourCount 3, a five-star logs FiveStar41 and leaves the counts at 0 and 4, so a
        // five-star does not reset four-star pity.
        val stars: Stars = if (pityFiveCount >= PITY_FIVE_STAR || chance < threshold) {
            Firebase.analytics.logEvent("FiveStar" + (pityFiveCount + 1))
            pityFourCount++
            pityFiveCount = 0
            Stars.FIVE
        } else if (pityFourCount >= PITY_FOUR_STAR || chance < thresholdFour) {
            Firebase.analytics.logEvent("FourStar" + (pityFourCount + 1))
            pityFiveCount++
            pityFourCount = 0
            Stars.FOUR
        } else {
            pityFiveCount++
            pityFourCount++
            Stars.THREE
        }
        val wishable: Wishable
        when (stars) {
            Stars.FIVE -> {
                fiveStarTotalCount++
                wishable = if (gotFeaturedFive) {
                    if (Random.nextInt(IntRange(0, 99)) < RATES_FEATURED_FIVE) {
                        gotFeaturedFive = true
                        wishPool.getFeatured(Stars.FIVE)
                    } else {
                        gotFeaturedFive = false
                        wishPool.getRandomNonFeatured(Stars.FIVE)
                    }
                } else {
                    gotFeaturedFive = true
                    wishPool.getFeatured(Stars.FIVE)
                }
            }
            Stars.FOUR -> {
                fourStarTotalCount++
                wishable = if (gotFeaturedFour) {
                    if (Random.nextInt(IntRange(0, 99)) < RATES_FEATURED_FOUR) {
                        gotFeaturedFour = true
                        wishPool.getFeatured(Stars.FOUR)
                    } else {
                        gotFeaturedFour = false
                        // After a lost four-star featured roll, RATES_CHAR_OR_WEAPON decides
                        // between a non-featured character and a four-star weapon.
                        if (Random.nextInt(IntRange(0, 99)) < RATES_CHAR_OR_WEAPON) wishPool.getRandomNonFeatured(
                            Stars.FOUR
                        ) else wishPool.getRandomWeapon(
                            Stars.FOUR
                        )
                    }
                } else {
                    gotFeaturedFour = true
                    wishPool.getFeatured(Stars.FOUR)
                }
            }
            Stars.THREE -> {
                wishable = ThreeStar.Weapon
            }
        }
        totalCount++
        return wishable
    }

    override fun getPityInfoMessage(): String {
        // Prints no while the flag is true and yes once a five-star was lost, answering whether
        // the next one is guaranteed.
        val featuredFiveStatus =
            getString(if (gotFeaturedFive) R.string.no else R.string.yes)
        return "${super.getPityInfoMessage()}\n${
            getString(
                R.string.guaranteed_featured_char,
                banner.featuredCharacter,
                featuredFiveStatus
            )
        }"
    }

    companion object {
        fun newInstance(banner: Banner): FeaturedBannerFragment {
            val fragment = FeaturedBannerFragment()
            val args = Bundle()
            args.putString(BANNER_TYPE, banner.name)
            fragment.arguments = args
            return fragment
        }
    }
}
