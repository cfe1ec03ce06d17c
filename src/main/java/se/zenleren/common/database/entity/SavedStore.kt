/*
 * Room entity for a saved store, keyed by store id, with its list position and an optional add
 * time.
 */
package se.zenleren.common.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.Instant

@Entity
data class SavedStore (
    @PrimaryKey val storeId: String,
    val positionInList: Int,
    val addedAt: Instant?
)
