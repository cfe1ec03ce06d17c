package se.zenleren.common.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * A null addedAt must be handled by callers.
 */
@Entity
data class LatestSelectedStore(
    @PrimaryKey val storeId: String,
    val addedAt: Instant?,
)
