/*
 * Clears stored banner data, re-shows the current banner, then logs the confirmation event.
 */
package app.wish.ui

import analytics.Analytics
import com.cytetra.genshinwishsim.view.MainActivity
import events.EventLogger
import app.wish.repository.WishRepository

/**
 * Clear all wishes from the Wish Database
 */
suspend fun MainActivity.ClearAllWishesAction() {
    WishRepository.clearBanners()
    // Throws if no banner is currently selected.
    showBanner(currentBanner!!, true)
    EventLogger.logEvent(Analytics.getInstance(), "ClearAllWishConfirm")
}
