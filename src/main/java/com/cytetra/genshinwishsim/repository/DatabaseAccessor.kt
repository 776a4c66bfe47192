/*
 * Stores and reloads wish history per banner through a Room database held by a single shared
 * object. initDb must run before any other call, since every method reads the lateinit db. Each
 * wish is saved as its banner's enum name, its star number as text and its display name.
 */
package com.cytetra.genshinwishsim.repository

import android.content.Context
import androidx.room.Room
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.ThreeStar
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.model.name

object DatabaseAccessor {
    private lateinit var db: WishDatabase
    
    fun initDb(context: Context) { 
        db = Room.databaseBuilder(
            context,
            WishDatabase::class.java, "wish_db"
        ).build()
    }
    
    fun closeDb() = db.close()

    suspend fun getWishesForBanner(banner: Banner): List<Wishable> {
        val queryResult= db.wishDao().getBannerResult(banner.name)
        return queryResult.map {
            // The stored star text is parsed with toInt, so a non-numeric value throws; three-star
            // rows become ThreeStar.Weapon whatever name they hold.
            when (Stars.fromInt(it.star.toInt())) {
                Stars.FIVE -> FiveStar.fromName(it.displayName)
                Stars.FOUR -> FourStar.fromName(it.displayName)
                Stars.THREE -> ThreeStar.Weapon
            }
        }
    }
    
    suspend fun insertWish(banner: Banner, wish: Wishable) {
        val wishEntity = WishEntity(banner.name, wish.star.intValue.toString(), wish.name)
        db.wishDao().insertWish(wishEntity)
    }

    suspend fun insertWish(banner: Banner, wishList: List<Wishable>) {
        val wishEntityList = wishList.map {
            WishEntity(banner.name, it.star.intValue.toString(), it.name)
        }
        db.wishDao().insertWish(wishEntityList)
    }

    suspend fun clearWishes(banner: Banner) {
        db.wishDao().clearBannerResult(banner.name)
    }

    suspend fun clearAllWishes() {
        Banner.values().forEach { 
            clearWishes(it)
        }
    }
}
