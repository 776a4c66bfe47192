/*
 * Stores and reads wish records through the Room DAO on db, and turns stored rows back into
 * in-memory items. insertWishes saves one WishRecord per wish, keyed by banner name. getAllWishes
 * and getWishesForBanner both pass their rows through resolveBannerItems, which chooses an item by
 * stored rarity. The migrate functions rewrite existing rows through updateAll, and db must be
 * assigned before any function here runs.
 */
package app.wish.repository

import androidx.room.RoomSQLiteQuery
import app.loadout.Banner
import app.loadout.BannerItem
import app.loadout.Character
import app.loadout.Rarity
import app.loadout.WishPool
import app.loadout.Wishable
import com.cytetra.genshinwishsim.repository.WishDatabase

object WishRepository {
  /**
   * Accessing this before assignment throws, so setup code must set it before the first repository
   * call.
   */
  lateinit var db: WishDatabase

  private fun resolveBannerItems(records: List<WishRecord>): ArrayList<Any> {
    val banners = ArrayList<Any>()
    for (record in records) {
      // An unknown rarity falls back to THREE, and every three-star row resolves to the single
      // WishPool.Weapon whatever its name.
      val rarity = Rarity.byValue[record.rarity.toInt()] ?: Rarity.THREE

      val item: Any =  when (rarity) {
        Rarity.THREE -> WishPool.Weapon
        // Names missing from the lookup maps resolve to the None entries instead of failing.
        Rarity.FOUR -> Character.byName[record.name] ?: Character.None
        Rarity.FIVE -> BannerItem.byName[record.name] ?: BannerItem.None
      }
      banners.add(item)
    }
    return banners
  }

  suspend fun clearBanners() {
    for (banner in Banner.values()) {
      db.wishDao().deleteBanner(banner.name)
    }
  }

  suspend fun getAllWishes(): ArrayList<Any> {
    return resolveBannerItems(db.wishDao().getAllWishes())
  }

  suspend fun getWishesForBanner(banner: Banner, featureOnly: Boolean): ArrayList<Any> {
    // The partner banner joins the query only when featureOnly is true and partnerBanner returns
    // non-null.
    val partnerBanner = if (featureOnly) { banner.partnerBanner() } else null
    val records = if (partnerBanner != null) {
      val bannerNames = listOf(banner, partnerBanner).map { b -> b.name }
      // With two banner names, the loop builds "IN (?,?)": a comma goes after every placeholder
      // except the last.
      val sql = buildString {
        append("SELECT * FROM wishes WHERE banner IN (")
        for ((i, _) in bannerNames.withIndex()) {
          append("?")
          if (i < bannerNames.size - 1) append(",")
        }
        append(")")
      }
      val query = RoomSQLiteQuery.acquire(sql, bannerNames.size)
      // SQLite bind indices start at 1, so the name at list index 0 binds to placeholder 1.
      bannerNames.forEachIndexed { i, s -> query.bindString(i + 1, s) }
      db.wishDao().getWishesByQuery(query)
    } else db.wishDao().getWishesByBanner(banner.name)
    return resolveBannerItems(records)
  }

  suspend fun insertWishes(banner: Banner, wishes: List<Wishable>) {
    // Rarity is stored as the text of its numeric value, which resolveBannerItems parses back with
    // toInt.
    val records = wishes.map { w ->  WishRecord(banner.name, w.rarity.value.toString(), w.name) }
    db.wishDao().insertAll(records)
  }

  suspend fun migrateChildeWishes() {
    val wishName = "\u2726\u2726\u2726\u2726\u2726 Childe"
    val records =  db.wishDao().getWishesByBanner("Childe") + db.wishDao().getWishesByBanner("Childe2")
    // Only rows whose name exactly matches wishName are renamed to the display name, and their
    // extra value is carried over.
    val childes = records.filter { w -> w.name == wishName }.map { w ->
      WishRecord(w.bannerName, w.rarity, BannerItem.Childe.info.displayName).apply { extra = w.extra }
    }
    db.wishDao().updateAll(childes)
  }

  suspend fun migrateKazuhaWishes() {
    val wishName = "\u2726\u2726\u2726\u2726\u2726 Kazuha"
    val records =  db.wishDao().getWishesByBanner("Kazuha")
    val kazuhas = records.filter { w -> w.name == wishName }.map { w ->
      WishRecord(w.bannerName, w.rarity, BannerItem.Kazuha.info.displayName).apply { extra = w.extra }
    }
    db.wishDao().updateAll(kazuhas)
  }

  suspend fun migrateWeaponWishes() {
    // The banner value is written into the SQL text itself, so the query has zero bind arguments.
    val records =  db.wishDao().getWishesByQuery(RoomSQLiteQuery.acquire("SELECT * FROM wishes WHERE banner = 'Weapon'", 0))
    val newRecords = records.map { w ->
      // move to the "Weapon15" banner key
      WishRecord("Weapon15", w.rarity, w.name).apply { extra = w.extra }
    }
    db.wishDao().updateAll(newRecords)
  }
}
