/*
 * Draws one wish on the permanent banner. A random roll and two pity counters inherited from
 * BannerFragment pick the star level. A character or weapon for that level then comes from the
 * wish pool. Each call updates the pity counters, the per-level totals and the overall total.
 * Five- and four-star hits are logged to Firebase Analytics with the pull number at which they
 * landed. newInstance stores the banner name in the fragment arguments under BANNER_TYPE.
 */
package com.cytetra.genshinwishsim

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class PermanentBannerFragment : BannerFragment() {
    override fun wish(): Wishable {
        // The roll is inclusive on both ends, and the thresholds act as cumulative cut-offs
        // against it.
        val rng = (0..9900).random()
        val fiveThreshold = when {
            pityFiveCount >= SOFTPITY_FIVE_STAR -> RATES_BOOST_FIVE_STAR
            else -> RATES_FIVE_STAR
        }
        // Cumulative with fiveThreshold: with no pity the four-star band is 61..570, 510 values.
        val fourThreshold = when {
            pityFourCount >= SOFTPITY_FOUR_STAR -> RATES_BOOST_FOUR_STAR
            else -> RATES_FOUR_STAR
        } + fiveThreshold

        // Hard pity forces a five-star whatever the roll; otherwise the roll must fall below
        // fiveThreshold.
        val level = if (pityFiveCount >= PITY_FIVE_STAR || rng.toFloat() < fiveThreshold) {
            // The event name carries the pull count, e.g. pityFiveCount 9 logs
            // FiveStarPermanent10.
            Firebase.analytics.logEvent("FiveStarPermanent" + (pityFiveCount + 1))
            // Four-star pity keeps counting through a five-star, so hard four-star pity can still
            // fire on a later pull.
            pityFourCount ++
            pityFiveCount = 0
            Stars.FIVE
        } else if (pityFourCount >= PITY_FOUR_STAR || rng.toFloat() < fourThreshold) {
            Firebase.analytics.logEvent("FourStarPermanent" + (pityFourCount + 1))
            // Likewise five-star pity keeps counting through a four-star.
            pityFiveCount ++
            pityFourCount = 0
            Stars.FOUR
        } else {
            pityFiveCount ++
            pityFourCount ++
            Stars.THREE
        }

        val result = when (level) {
            Stars.FIVE -> {
                fiveStarTotalCount++
                if ((0..99).random() < RATES_CHAR_OR_WEAPON) {
                    wishPool.getRandomChar(Stars.FIVE)
                } else {
                    wishPool.getRandomWeapon(Stars.FIVE)
                }
            }
            Stars.FOUR -> {
                fourStarTotalCount++
                if ((0..99).random() < RATES_CHAR_OR_WEAPON) {
                    wishPool.getRandomChar(Stars.FOUR)
                } else {
                    wishPool.getRandomWeapon(Stars.FOUR)
                }
            }
            Stars.THREE -> {
                // Three-stars skip the pool and return the single ThreeStar.Weapon value.
                ThreeStar.Weapon
            }
        }
        // Counted once per pull, after the result is chosen.
        totalCount++
        return result
    }

    companion object {
        fun newInstance(banner: Banner): PermanentBannerFragment =
            PermanentBannerFragment().apply {
                arguments = Bundle().apply {
                    putString(BANNER_TYPE, banner.name)
                }
            }
    }
}
