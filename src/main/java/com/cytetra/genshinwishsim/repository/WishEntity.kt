package com.cytetra.genshinwishsim.repository

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wish_table")
data class WishEntity(
    val banner: String,
    val star: String,
    val displayName: String,
) {
    /**
     * Kept out of the constructor, so equals and copy ignore it. 0 lets Room assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    var wishId: Int = 0
}
