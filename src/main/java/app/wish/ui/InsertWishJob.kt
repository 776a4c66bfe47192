/*
 * Stores one wish record with the current banner's name, rarity level text and wish name.
 */
package app.wish.ui

import app.loadout.Wishable
import app.wish.repository.WishRecord
import app.wish.repository.WishRepository

suspend fun WishFragment.insertWish(wish: Wishable) =
    WishRepository.db.wishDao().insert(WishRecord(getBanner().name, wish.rarity.level.toString(), wish.name))
