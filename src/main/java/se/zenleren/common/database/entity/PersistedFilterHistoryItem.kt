/*
 * Room entity storing a named filter selection and the time it was last modified.
 */
package se.zenleren.common.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant
import se.zenleren.common.datamodels.Filter

/**
 * The unique index stops identical display_name and filters from being stored twice, and an id of
 * 0 lets Room generate the key.
 */
@Entity(tableName = TABLE_FILTER_HISTORY, indices = [Index(value = ["display_name", "filters"], unique = true)])
data class PersistedFilterHistoryItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "display_name") val displayName: String,
    val filters: List<Filter> = emptyList(),
    val modified: Instant = Instant.now(),
)
