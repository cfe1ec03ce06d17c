/*
 * Room entity holding at most one comment per product, keyed by productId, with its modification
 * time.
 */
package se.zenleren.common.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = TABLE_COMMENT)
data class PersistedComment(
    @PrimaryKey val productId: String,
    val comment: String,
    val modified: Instant,
)
