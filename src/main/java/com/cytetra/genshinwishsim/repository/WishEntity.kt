/*
 * One stored wish result as a Room row in the wishes table.
 */
package com.cytetra.genshinwishsim.repository

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wishes")
data class WishEntity(
    val banner: String,
    val star: String,
    @ColumnInfo(name = "name") val displayName: String,
) {
    /**
     * Declared in the body, so it is left out of equals and copy; Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var wishId: Int = 0
}
