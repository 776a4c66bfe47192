/*
 * Room data-access interface for the wishes table: stores one wish or a batch, and reads or
 * deletes every row whose banner column equals the given string. All methods are suspend
 * functions, so they run from a coroutine.
 */
package com.cytetra.genshinwishsim.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface WishDao {
    @Insert
    suspend fun insertWish(wish: WishEntity)
    @Insert
    suspend fun insertWish(wish: List<WishEntity>)
    @Query("SELECT * FROM wishes WHERE banner=:banner")
    suspend fun getBannerResult(banner: String): List<WishEntity>
    @Query("DELETE FROM wishes WHERE banner=:banner")
    suspend fun clearBannerResult(banner: String)
}
