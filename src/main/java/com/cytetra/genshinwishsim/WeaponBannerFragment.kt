/*
 * Draws one weapon-banner wish: a random roll plus the inherited pity counters pick the rarity,
 * then wishPool supplies an item of that rarity. The two flags carry a featured guarantee from one
 * wish to the next, so after a lost featured roll the next item of that rarity is always featured.
 * onClickReset restores both flags after the base reset. Each wish updates the pity counts, the
 * count for the rarity drawn and totalCount.
 */
package com.cytetra.genshinwishsim

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.random.Random

class WeaponBannerFragment : BannerFragment() {
    /**
     * True means the next five-star rolls for featured. False means the next five-star is always
     * featured.
     */
    private var gotFeaturedFive = true
    private var gotFeaturedFour = true
    override fun getMaxFiveStarPity(): Int = PITY_FIVE_STAR

    companion object {
        const val RATES_FIVE_STAR = 70f
        const val RATES_FOUR_STAR = 600f
        /**
         * Boost rates replace the base rates once the matching pity count reaches its soft pity
         * threshold. All rates are compared with a roll from 0 to 9900.
         */
        const val RATES_BOOST_FIVE_STAR = 3780f
        const val RATES_FEATURED_FOUR = 75
        const val RATES_BOOST_FOUR_STAR = 6000f
        /**
         * These are hard pity thresholds: once a count reaches one of them, the next wish is that
         * rarity whatever the roll.
         */
        const val PITY_FOUR_STAR = 9
        const val PITY_FIVE_STAR = 79
        const val SOFTPITY_FOUR_STAR = 7
        const val SOFTPITY_FIVE_STAR = 65
        /**
         * Only the banner's name is stored in the arguments, under BANNER_TYPE.
         */
        fun newInstance(banner: Banner): WeaponBannerFragment {
            val fragment = WeaponBannerFragment()
            fragment.arguments = Bundle().apply {
                putString(BANNER_TYPE, banner.name)
            }
            return fragment
        }
    }

    override fun onClickReset() {
        super.onClickReset()
        // Both flags are set again after the base reset, so a new session starts on a normal
        // featured roll.
        gotFeaturedFive = true
        gotFeaturedFour = true
    }

    override fun wish(): Wishable {
        // The range is inclusive and holds 9901 values. The thresholds stack, so with base rates a
        // roll of 0..69 gives a five-star and 70..669 gives a four-star.
        val chance = (0..9900).random()
        val fiveStarModifier =
            if (pityFiveCount >= SOFTPITY_FIVE_STAR) RATES_BOOST_FIVE_STAR else RATES_FIVE_STAR
        // The four-star threshold is added to the five-star one. For example, at soft pity for
        // both, 3780 + 6000 = 9780, which leaves only 9780..9900 for a three-star.
        val fourStarModifier = fiveStarModifier +
                if (pityFourCount >= SOFTPITY_FOUR_STAR) RATES_BOOST_FOUR_STAR
                else RATES_FOUR_STAR
        val stars =
            if (pityFiveCount >= PITY_FIVE_STAR || chance < fiveStarModifier) {
                Firebase.analytics.logEvent("FiveStarWeapon" + (pityFiveCount + 1))
                // A five-star does not reset four-star pity; it only advances that count.
                pityFourCount++
                pityFiveCount = 0
                Stars.FIVE
            } else if (pityFourCount >= PITY_FOUR_STAR || chance < fourStarModifier) {
                Firebase.analytics.logEvent("FourStarWeapon" + (pityFourCount + 1))
                // A four-star advances five-star pity in the same way and resets only its own
                // count.
                pityFiveCount++
                pityFourCount = 0
                Stars.FOUR
            } else {
                pityFiveCount++
                pityFourCount++
                Stars.THREE
            }

        val wishResult = when (stars) {
            Stars.THREE -> ThreeStar.Weapon

            Stars.FOUR -> {
                fourStarTotalCount++
                when {
                    gotFeaturedFour -> {
                        // A roll below 75 out of 0..99 gives the featured item. A miss clears the
                        // flag, so the else branch below makes the next four-star featured.
                        if ((0..99).random() < RATES_FEATURED_FOUR) {
                            gotFeaturedFour = true
                            wishPool.getFeatured(Stars.FOUR)
                        } else {
                            gotFeaturedFour = false

                            // A lost four-star roll is split by RATES_CHAR_OR_WEAPON between
                            // getRandomNonFeatured and getRandomWeapon.
                            if ((0..99).random() < RATES_CHAR_OR_WEAPON)
                                wishPool.getRandomNonFeatured(Stars.FOUR)
                            else wishPool.getRandomWeapon(Stars.FOUR)
                        }
                    }
                    else -> {
                        gotFeaturedFour = true
                        wishPool.getFeatured(Stars.FOUR)
                    }
                }
            }

            /*
            * gotFeaturedFive = false --> Can only get featured weapon
            * gotFeaturedFive = true --> 50-50 Featured/Non-Featured
             */
            Stars.FIVE -> {
                fiveStarTotalCount++
                if (gotFeaturedFive)
                    if ((0..99).random() < RATES_FEATURED_FIVE) {
                        gotFeaturedFive = true
                        wishPool.getFeatured(Stars.FIVE)
                    } else {
                        gotFeaturedFive = false
                        // A lost five-star roll gives a random five-star weapon and clears the
                        // flag.
                        wishPool.getRandomWeapon(Stars.FIVE)
                    }
                else {
                    gotFeaturedFive = true
                    wishPool.getFeatured(Stars.FIVE)
                }
            }
        }

        // totalCount grows on every wish, of any rarity.
        totalCount++
        return wishResult
    }
}
