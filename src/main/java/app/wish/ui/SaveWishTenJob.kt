package app.wish.ui

import app.loadout.Wishable
import app.wish.repository.WishRepository

/**
 * Same insert as saveWishes; all ten results go in one call.
 */
suspend fun WishFragment.saveTenWishes(wishes: List<Wishable>) = WishRepository.insertWishes(getBanner(), wishes)
