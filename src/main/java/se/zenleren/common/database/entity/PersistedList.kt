/*
 * Room entity for a named list, and ListWithProducts attaches its products to it through listId.
 */
package se.zenleren.common.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Leaving listId at 0 lets Room generate it on insert.
 */
@Entity(tableName = TABLE_LIST)
data class PersistedList(
    @PrimaryKey(autoGenerate = true) val listId: Long = 0,
    val name: String,
    val created: Instant?,
    val modified: Instant?,
    val note: String?,
    val noteTimestamp: Instant?,
    val shareId: String? = null,
)
