/*
 * Room entity for one search history entry. It stores the query text, the display name and the
 * filters as a serialized string, and a getter parses the filters back into a list.
 */
package se.zenleren.common.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.time.Instant

import se.zenleren.common.database.ZenlerenTypeConverters
import se.zenleren.common.datamodels.Filter

/**
 * The unique index on display name plus filter string stops the same search from being stored
 * twice.
 */
@Entity(tableName = TABLE_NAME_LATEST_SEARCH, indices = [Index(value = ["display_name", "filters_as_string"], unique = true)])
data class PersistedSearchHistoryItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "search_query") val searchQuery: String?,
    @ColumnInfo(name = "display_name") val displayName: String,
    @ColumnInfo(name = "filters_as_string") val filtersAsString: String = "",
    val modified: Instant = Instant.now()
) {
    /**
     * Returns null instead of an empty list when the string parses to no filters.
     */
    val filters: List<Filter>? get() = ZenlerenTypeConverters.toListOfFilters(filtersAsString).takeIf { it.isNotEmpty() }
}
