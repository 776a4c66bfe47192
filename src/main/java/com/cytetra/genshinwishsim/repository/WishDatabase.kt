/*
 * Room database over the single WishEntity table at schema version 1; wishDao is its only access
 * to that table.
 */
package com.cytetra.genshinwishsim.repository

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The wish database. Room.databaseBuilder loads its WishDatabase_Impl, which is written by hand
 * in the form room-compiler gives, since the build runs no annotation processor.
 */
@Database(entities = [WishEntity::class], version = 1, exportSchema = false)
abstract class WishDatabase : RoomDatabase() {
    abstract fun wishDao(): WishDao
}
