package app.wish.ui

import app.loadout.Wishable
import app.wish.repository.WishRepository

/**
 * Same insert as SaveWishesJob; all ten results go in one call.
 */
suspend fun WishFragment.SaveWishTenJob(wishes: List<Wishable>) = WishRepository.insertWishes(getBanner(), wishes)
