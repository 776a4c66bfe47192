package com.cytetra.genshinwishsim

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class PermanentBannerFragment : BannerFragment() {
    override fun wish(): Wishable {
        // Inclusive range of 9901 values. With no pity, rng < 60.000004 hits 0..60, so 61 values,
        // about 0.62%.
        val rng = (0..9900).random()
        val charThreshold = when {
            pityFiveCount >= 75 -> 3240.0002f
            else -> 60.000004f
        }
        // Cumulative with charThreshold: with no pity the four-star band is 61..570, 510 values.
        val fourThreshold = when {
            pityFourCount >= 8 -> 5110f
            else -> 510f
        } + charThreshold

        // Five-star is checked first. It still advances the four-star pity, which is why a four
        // can be forced on the next wish.
        val level = if (pityFiveCount >= 89 || rng.toFloat() < charThreshold) {
            Firebase.analytics.logEvent("FiveStarPermanent" + (pityFiveCount + 1))
            pityFourCount ++
            pityFiveCount = 0
            Stars.FIVE
        } else if (pityFourCount >= 9 || rng.toFloat() < fourThreshold) {
            Firebase.analytics.logEvent("FourStarPermanent" + (pityFourCount + 1))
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
                if ((0..99).random() < 50) {
                    wishPool.getRandomChar(Stars.FIVE)
                } else {
                    wishPool.getRandomWeapon(Stars.FIVE)
                }
            }
            Stars.FOUR -> {
                fourStarTotalCount++
                if ((0..99).random() < 50) {
                    wishPool.getRandomChar(Stars.FOUR)
                } else {
                    wishPool.getRandomWeapon(Stars.FOUR)
                }
            }
            Stars.THREE -> {
                ThreeStar.Weapon
            }
        }
        totalCount++
        return result
    }

    companion object {
        fun newInstance(banner: Banner): PermanentBannerFragment =
            PermanentBannerFragment().apply {
                arguments = Bundle().apply {
                    putString("Banner", banner.name)
                }
            }
    }
}
