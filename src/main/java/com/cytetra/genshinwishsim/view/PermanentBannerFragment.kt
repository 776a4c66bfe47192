/*
 * Wish logic for the permanent banner. The rarity is chosen from the pity counters and a roll in
 * the same way as on the featured banner, but there is no featured item and no 50/50 state. Each 5
 * or 4 star is then split between a random character and a random weapon by a second roll from 0
 * to 99. Every wish advances or resets the pity counters and bumps the total counters.
 */
package com.cytetra.genshinwishsim.view

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.ThreeStar
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.utils.logEvent

class PermanentBannerFragment: BannerFragment() {

    override fun wish(): Wishable {
        val randomNum = (0..9900).random()

        // Soft pity raises the 5* chance
        val rateUpFiveBound = if (pityFiveCount >= SOFTPITY_FIVE_STAR) RATES_BOOST_FIVE_STAR
            else RATES_FIVE_STAR

        // Add chance of 5 star to 4 star bound
        val rateUpFourBound = (if (pityFourCount >= SOFTPITY_FOUR_STAR) RATES_BOOST_FOUR_STAR
            else RATES_FOUR_STAR) + rateUpFiveBound

        // Determine if guaranteed 5*
        val guaranteedFive = pityFiveCount >= PITY_FIVE_STAR

        val guaranteedFour = pityFourCount >= PITY_FOUR_STAR

        // A guarantee beats the roll, and the 5 star guarantee is checked before the 4 star one,
        // so the 5 star wins when both are due.
        val result = if (guaranteedFive || randomNum < rateUpFiveBound) {
            // The Permanent suffix keeps these analytics events apart from the featured banner's
            // events.
            Firebase.analytics.logEvent("FiveStarPermanent${pityFiveCount+1}")
            // A 5 star still advances 4 star pity, and a 4 star (below) still advances 5 star
            // pity.
            pityFourCount++
            pityFiveCount = 0
            Stars.FIVE
        }
        else if (guaranteedFour || randomNum < rateUpFourBound) {
            Firebase.analytics.logEvent("FourStarPermanent${pityFourCount+1}")
            pityFiveCount++
            // Reset 4* counter
            pityFourCount = 0
            Stars.FOUR
        }
        else {
            // A 3 star advances both counters.
            pityFiveCount++
            pityFourCount++
            Stars.THREE
        }

        val selectedPool = when(result) {
            Stars.FIVE -> {
                fiveStarTotalCount++
                if ((0..99).random() < RATES_CHAR_OR_WEAPON) {
                    wishPool.getRandomChar(Stars.FIVE)
                }
                else {
                    wishPool.getRandomWeapon(Stars.FIVE)
                }
            }
            Stars.FOUR -> {

                fourStarTotalCount++
                if ((0..99).random() < RATES_CHAR_OR_WEAPON) {
                    wishPool.getRandomChar(Stars.FOUR)
                }
                else {
                    wishPool.getRandomWeapon(Stars.FOUR)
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

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         */
        fun newInstance(banner: Banner) = PermanentBannerFragment().apply {
            arguments = Bundle().apply {
                putString(BANNER_TYPE, banner.name)
            }
        }
    }
}
