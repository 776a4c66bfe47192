/*
 * Wish logic for a featured banner. Each wish first picks a rarity from the pity counters and a
 * random roll. It then picks the item, with a 50/50 between the featured item and a non-featured
 * one. gotFeaturedFive and gotFeaturedFour record whether the last 5 or 4 star was featured, and
 * after a loss the next item of that rarity is always featured. setGuaranteedIfApplicable rebuilds
 * these flags from the last pulls, onClickReset sets them back to true, and getPityInfoMessage
 * reports the 5 star flag to the user.
 */
package com.cytetra.genshinwishsim.view

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.ThreeStar
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.utils.logEvent

class FeaturedBannerFragment: BannerFragment() {

    /**
     * True means the next 5 star is a 50/50; false means it is guaranteed to be featured. The same
     * rule holds for gotFeaturedFour.
     */
    private var gotFeaturedFive = true
    private var gotFeaturedFour = true

    override fun onClickReset() {
        super.onClickReset()
        gotFeaturedFour = true
        gotFeaturedFive = true
    }

    // 50/50 on getting feat 5* and feat 4*
    override fun wish(): Wishable {
        val randomNum = (0..9900).random()

        // Soft pity raises the 5* chance
        val rateUpFiveBound = if (pityFiveCount >= SOFTPITY_FIVE_STAR) RATES_BOOST_FIVE_STAR
            else RATES_FIVE_STAR

        // Add chance of 4 star to 5 star bound
        val rateUpFourBound = (if (pityFourCount >= SOFTPITY_FOUR_STAR) RATES_BOOST_FOUR_STAR
            else RATES_FOUR_STAR) + rateUpFiveBound

        // Determine if guaranteed 5*
        val guaranteedFive = pityFiveCount >= PITY_FIVE_STAR

        val guaranteedFour = pityFourCount >= PITY_FOUR_STAR

        // The roll is tested against cumulative bounds: below rateUpFiveBound gives a 5 star, up
        // to rateUpFourBound gives a 4 star, and anything else gives a 3 star. A guarantee
        // overrides the roll, and when both guarantees hold at once the 5 star wins.
        val result = if (guaranteedFive || randomNum < rateUpFiveBound) {
            // The event name carries the pull number at which the 5 star came, for example a count
            // of 79 logs FiveStar80.
            Firebase.analytics.logEvent("FiveStar${pityFiveCount+1}")
            // A 5 star still advances 4 star pity, so a 4 star guarantee keeps building through
            // it.
            pityFourCount++
            pityFiveCount = 0
            Stars.FIVE
        }
        else if (guaranteedFour || randomNum < rateUpFourBound) {
            Firebase.analytics.logEvent("FourStar${pityFourCount+1}")
            // Likewise, a 4 star advances 5 star pity and resets only its own counter.
            pityFiveCount++
            // Reset 4* counter
            pityFourCount = 0
            Stars.FOUR
        }
        else {
            // A 3 star advances both pity counters.
            pityFiveCount++
            pityFourCount++
            Stars.THREE
        }

        // The rarity is now fixed, and this step chooses the actual item of that rarity.
        val selectedPool = when(result) {
            Stars.FIVE -> {
                fiveStarTotalCount++
                // Determine if got feat or not
                if (gotFeaturedFive) {
                    // 50-50
                    if ((0..99).random() < RATES_FEATURED_FIVE) {
                        // Got 5 star feat
                        gotFeaturedFive = true
                        wishPool.getFeatured(Stars.FIVE)
                    }
                    else {
                        // Lost the 50/50, so the next 5 star takes the else branch below and is
                        // featured.
                        gotFeaturedFive = false
                        wishPool.getRandomNonFeatured(Stars.FIVE)
                    }
                }
                else {
                    // Lost the last 50/50, so the featured 5 star is guaranteed
                    gotFeaturedFive = true
                    wishPool.getFeatured(Stars.FIVE)
                }
            }

            Stars.FOUR -> {
                fourStarTotalCount++
                // Determine if got feat or not
                if (gotFeaturedFour) {
                    // 50-50
                    if ((0..99).random() < RATES_FEATURED_FOUR) {
                        // Got 4 star feat
                        gotFeaturedFour = true
                        wishPool.getFeatured(Stars.FOUR)
                    }
                    else {
                        // Lost the 4 star 50/50, so the next 4 star is guaranteed to be featured.
                        gotFeaturedFour = false
                        // Non-featured character or weapon
                        if ((0..99).random() < RATES_CHAR_OR_WEAPON) {
                            // A second roll splits the non-featured 4 star between a random
                            // non-featured pick and a random 4 star weapon.
                            wishPool.getRandomNonFeatured(Stars.FOUR)
                        }
                        else {
                            wishPool.getRandomWeapon(Stars.FOUR)
                        }
                    }
                }
                else {
                    // Lost the last 50/50, so the featured 4 star is guaranteed
                    gotFeaturedFour = true
                    wishPool.getFeatured(Stars.FOUR)
                }
            }

            Stars.THREE -> {
                ThreeStar.Weapon
            }
        }

        // totalCount counts every wish, whatever its rarity.
        totalCount++
        return selectedPool
    }

    override fun getPityInfoMessage(): String {

        // The message tells the user whether the next 5 star is a 50/50 or certain to be the
        // featured character.
        val featuredString = if (gotFeaturedFive) R.string.next_five_star_5050 else R.string.next_five_star_100

        return super.getPityInfoMessage() + "\n" + getString(featuredString, banner.featuredCharacter)
    }

    /**
     * Restores the guarantee state from the most recent 5 and 4 star pulls. A last pull that was
     * not featured means the next one of that rarity is guaranteed. A null pull, or one that was
     * featured, leaves that flag unchanged, so it stays true after a reset.
     */
    override fun setGuaranteedIfApplicable(lastFiveStar: FiveStar?, lastFourStar: FourStar?) {
        if (lastFiveStar != null) {
            if (!wishPool.isFeatured(lastFiveStar)) {
                gotFeaturedFive = false
            }
        }
        if (lastFourStar != null) {
            if (!wishPool.isFeatured(lastFourStar)) {
                gotFeaturedFour = false
            }
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         */
        fun newInstance(banner: Banner) = FeaturedBannerFragment().apply {
            arguments = Bundle().apply {
                // Keeping the banner in the arguments lets the fragment be recreated with the same
                // banner.
                putString(BANNER_TYPE, banner.name)
            }
        }
    }
}
