package app.wish.ui

import app.wish.repository.WishRepository

/**
 * Run the repository's migration steps in order.
 */
suspend fun migrateWishes() {
    // Each step finishes before the next starts, so they never overlap.
    WishRepository.migrateWeaponWishes()
    WishRepository.migrateKazuhaWishes()
    WishRepository.migrateChildeWishes()
}
