/*
 * Inserts a batch of wishes under the current banner in one repository call.
 */
package app.wish.ui

import app.loadout.Wishable
import app.wish.repository.WishRepository

suspend fun WishFragment.saveWishes(wishes: List<Wishable>) = WishRepository.insertWishes(getBanner(), wishes)
