/*
 * Room entity that stores one rating per product id, along with the time it was last modified.
 */
package se.zenleren.common.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.Instant

@Entity(tableName = TABLE_RATING)
data class PersistedRating(
    @PrimaryKey
    val productId: String,
    val rating: Int,
    val modified: Instant
)
