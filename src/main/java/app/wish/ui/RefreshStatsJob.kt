/*
 * Recomputes the wish statistics for the current banner. Totals and rarity counts come from this
 * banner's own wishes, while pity and the last five- and four-star pulls come from the pity
 * history. Results go to fragment fields and the view model, and the view model is marked loaded
 * at the end. When skipStatsUpdate is set, only that loaded flag changes after the history is
 * fetched.
 */
package app.wish.ui

import android.view.View
import app.loadout.FiveStar
import app.loadout.FourStar
import app.loadout.Rarity
import app.wish.repository.WishRepository

suspend fun WishFragment.refreshStats(updateOffBannerCount: Boolean) {
        val history = WishRepository.getWishesForBanner(getBanner(), false)
        // Pity is counted over the linked banner's wishes too when there is one
        val pityHistory = if (getBanner().linkedBanner() == null)
            history
        else
            WishRepository.getWishesForBanner(getBanner(), true)
        if (skipStatsUpdate) {
            viewModel.isLoaded.value = true
            return
        }
        if (pityHistory.isNotEmpty()) {
            wishCount = history.size
            fourStarCount = history.count { it.rarity == Rarity.FOUR }
            fiveStarCount = history.count { it.rarity == Rarity.FIVE }
            // An index of -1 means no such wish exists, so the pity below then equals the whole
            // list size.
            val lastFiveIndex = pityHistory.indexOfLast { it.rarity == Rarity.FIVE }
            val lastFourIndex = pityHistory.indexOfLast { it.rarity == Rarity.FOUR }
            // Pity counts the wishes after the latest hit: 10 wishes with the last four-star at
            // index 6 give 10 - 1 - 6 = 3.
            fourStarPity = pityHistory.size - 1 - lastFourIndex
            fiveStarPity = pityHistory.size - 1 - lastFiveIndex
            viewModel.countEntries(history)
            viewModel.totalWishCount.value = wishCount
            // Assumes every Rarity.FIVE entry is a FiveStar and every Rarity.FOUR entry a
            // FourStar; otherwise the cast throws.
            val lastFiveStar = if (lastFiveIndex == -1) null else pityHistory[lastFiveIndex] as FiveStar
            val lastFourStar = if (lastFourIndex == -1) null else pityHistory[lastFourIndex] as FourStar
            showLastPulls(lastFiveStar, lastFourStar)
            if (updateOffBannerCount && lastFiveIndex != -1) {
                // Finds the five-star before the latest one, searching only the wishes that
                // precede it.
                val previousFiveIndex = pityHistory.subList(0, lastFiveIndex).indexOfLast { it.rarity == Rarity.FIVE }
                val previousFiveStar = if (previousFiveIndex != -1) pityHistory[previousFiveIndex] as FiveStar else null
                if (lastFiveStar != null && lastFiveStar != featuredFiveStar) {
                    // count holds the old value, so offBannerCount rises by one; if the earlier
                    // five-star was also not the featured one, it ends at the old value + 2
                    // instead, e.g. 3 becomes 5.
                    val count = offBannerCount++
                    if (previousFiveStar != null && previousFiveStar != featuredFiveStar)
                        offBannerCount = count + 2
                }
                viewModel.offBannerCount.value = offBannerCount
            }
        } else {
            // An empty pity history leaves every count unchanged and shows the no-wishes text.
            binding.noWishesYet.visibility = View.VISIBLE
        }
        binding.loadingCircle.visibility = View.GONE
        viewModel.isLoaded.value = true
}
