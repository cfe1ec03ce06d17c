/*
 * Stores recent searches in latest_search and recent filters in PersistedFilterHistoryItem, both
 * looked up by display_name. The insertOrUpdate helpers insert new items; when the insert is
 * ignored, they only refresh modified, which moves the item to the front of the history. Reads are
 * Flows of the newest items first, capped by a caller-supplied limit.
 */
package se.zenleren.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import se.zenleren.common.database.entity.PersistedFilterHistoryItem
import se.zenleren.common.database.entity.PersistedSearchHistoryItem

@Dao
interface SearchHistoryDao {
    /**
     * IGNORE makes a conflicting insert return -1 instead of failing, and the insertOrUpdate
     * helpers below rely on that value.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSearchItem(item: PersistedSearchHistoryItem): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFilterItem(item: PersistedFilterHistoryItem): Long

    @Query("DELETE FROM latest_search WHERE display_name = :displayName")
    suspend fun removeSearchItem(displayName: String)

    @Query("DELETE FROM PersistedFilterHistoryItem WHERE display_name = :displayName")
    suspend fun removeFilterItem(displayName: String)

    @Query("DELETE FROM latest_search")
    suspend fun removeAllSearchItems()

    @Query("DELETE FROM PersistedFilterHistoryItem")
    suspend fun removeAllFilterItems()

    /**
     * Renames a stored search; every row whose display_name equals oldQuery changes, and modified
     * keeps its old value.
     */
    @Query("UPDATE latest_search SET display_name = :newQuery WHERE display_name = :oldQuery")
    suspend fun updateQuery(oldQuery: String, newQuery: String)

    @Query("UPDATE latest_search SET modified = :modified WHERE display_name = :displayName")
    suspend fun updateModifiedSearch(displayName: String, modified: Instant)

    @Query("UPDATE PersistedFilterHistoryItem SET modified = :modified WHERE display_name = :displayName")
    suspend fun updateModifiedFilter(displayName: String, modified: Instant)

    // An existing item only gets its modified time refreshed
    suspend fun insertOrUpdateSearch(persistedSearchHistoryItem: PersistedSearchHistoryItem) {
        if (insertSearchItem(persistedSearchHistoryItem) == -1L) {
            updateModifiedSearch(
                persistedSearchHistoryItem.displayName,
                persistedSearchHistoryItem.modified
            )
        }
    }

    suspend fun insertOrUpdateFilter(persistedFilterHistoryItem: PersistedFilterHistoryItem) {
        // Same pattern as the search variant: an ignored insert leaves other columns untouched and
        // only refreshes modified.
        if (insertFilterItem(persistedFilterHistoryItem) == -1L) {
            updateModifiedFilter(
                persistedFilterHistoryItem.displayName,
                persistedFilterHistoryItem.modified
            )
        }
    }

    /**
     * For example, with limit 5 and eight stored searches, the five most recently modified are
     * emitted, newest first.
     */
    @Query("SELECT * FROM latest_search ORDER BY modified DESC LIMIT :limit")
    fun getSearchHistoryItems(limit: Int): Flow<List<PersistedSearchHistoryItem>>

    @Query("SELECT * FROM PersistedFilterHistoryItem ORDER BY modified DESC LIMIT :limit")
    fun getFilterHistoryItems(limit: Int): Flow<List<PersistedFilterHistoryItem>>
}
