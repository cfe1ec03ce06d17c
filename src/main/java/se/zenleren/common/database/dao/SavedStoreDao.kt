/*
 * Room access for saved stores, keyed by storeId. Inserting replaces any conflicting row, and
 * reads come as one-shot suspend calls or as Flows. The full list is ordered by positionInList.
 */
package se.zenleren.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import se.zenleren.common.database.entity.SavedStore

@Dao
interface SavedStoreDao {
    /**
     * REPLACE deletes the conflicting row and inserts the new one, so every field, including
     * positionInList, comes from the argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(store: SavedStore): Long

    @Query("DELETE FROM SavedStore WHERE storeId = :storeId")
    suspend fun remove(storeId: String)

    @Query("SELECT * FROM SavedStore WHERE storeId = :storeId")
    suspend fun getSavedStore(storeId: String): SavedStore?

    @Query("SELECT * FROM SavedStore WHERE storeId = :storeId")
    fun observeSavedStore(storeId: String): Flow<SavedStore?>

    /**
     * Sorted by positionInList ascending; re-emits on every change to SavedStore.
     */
    @Query("SELECT * FROM SavedStore ORDER BY positionInList ASC")
    fun observeAllSavedStore(): Flow<List<SavedStore>>

    @Query("SELECT COUNT(*) FROM SavedStore")
    fun observeSavedStoreCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM SavedStore")
    suspend fun getSavedStoreCount(): Int

    @Query("SELECT storeId FROM SavedStore")
    suspend fun getAllSavedStoreIds(): List<String>
}
