/*
 * Deletes the stored wishes for the current banner and, if there is one, its linked banner.
 */
package app.wish.ui

import app.wish.repository.WishRepository

suspend fun WishFragment.clearBannerWishes() {
    WishRepository.db.wishDao().apply {
        clearBanners(getBanner().name)
        getBanner().linkedBanner()?.name?.let {
            clearBanners(it)
        }
    }
}
