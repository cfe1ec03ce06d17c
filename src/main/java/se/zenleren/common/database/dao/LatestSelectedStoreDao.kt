/*
 * Keeps recently selected stores in Room, where inserting an existing store replaces its row and
 * readers observe the list newest first by addedAt.
 */
package se.zenleren.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import se.zenleren.common.database.entity.LatestSelectedStore

@Dao
interface LatestSelectedStoreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(store: LatestSelectedStore): Long

    @Query("SELECT * FROM LatestSelectedStore ORDER BY addedAt DESC")
    fun observeAll(): Flow<List<LatestSelectedStore>>

    @Query("SELECT COUNT(*) FROM LatestSelectedStore")
    fun observeCount(): Flow<Int>

    @Query("DELETE FROM LatestSelectedStore WHERE storeId = :storeId")
    suspend fun remove(storeId: String)

    /**
     * Prunes the table to the given ids; with an empty list, NOT IN matches every row, so all rows
     * are deleted.
     */
    @Query("DELETE FROM LatestSelectedStore WHERE storeId NOT IN(:ids)")
    suspend fun removeAllNotIn(ids: List<String>)

    @Query("DELETE FROM LatestSelectedStore")
    suspend fun removeAll()
}
