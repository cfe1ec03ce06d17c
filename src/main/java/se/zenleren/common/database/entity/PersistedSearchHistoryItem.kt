package se.zenleren.common.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.Instant

import se.zenleren.common.database.ZenlerenTypeConverters
import se.zenleren.common.datamodels.Filter

@Entity(tableName = TABLE_NAME_LATEST_SEARCH)
data class PersistedSearchHistoryItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val searchQuery: String?,
    val displayName: String,
    val filtersAsString: String = "",
    val modified: Instant = Instant.now()
) {
    /**
     * Decoded from filtersAsString on every access; an empty decoded list is returned as null,
     * never as an empty list.
     */
    val filters: List<Filter>? get() = ZenlerenTypeConverters.toListOfFilters(filtersAsString).takeIf { it.isNotEmpty() }
}
