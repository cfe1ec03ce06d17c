/*
 * Extends ProductDao with Room access for product lists and their per-list settings. Lists are
 * saved through insertOrUpdateList, which reports the id of the row it inserted or updated, while
 * settings are replaced wholesale. Reads pair each list with its products through
 * ListWithProducts, ordered by listId descending, either once or as Flows that re-emit on table
 * changes.
 */
package se.zenleren.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import se.zenleren.common.database.entity.ListWithProducts
import se.zenleren.common.database.entity.PersistedList
import se.zenleren.common.database.entity.PersistedListSettings

@Dao
interface ProductListDao : ProductDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(list: PersistedList): Long

    /**
     * REPLACE deletes any conflicting settings row and inserts this one, so fields are overwritten
     * rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateListSettings(listSettings: PersistedListSettings)

    @Update
    suspend fun update(list: PersistedList)

    // Returns the id of the inserted list, or of the existing list when it was updated instead
    suspend fun insertOrUpdateList(list: PersistedList): Long {
        var listId = insertOrIgnore(list)
        if (listId == -1L) {
            update(list)
            // On the update path the result is taken from the argument, so the caller must pass
            // the existing list's id for the returned value to be meaningful.
            listId = list.listId
        }
        return listId
    }

    @Query("DELETE FROM PersistedList WHERE listId in (:listIds)")
    suspend fun removeLists(listIds: List<Long>)

    @Query("DELETE FROM PersistedList")
    suspend fun removeAllLists()

    @Query("DELETE FROM PersistedListSettings WHERE listId in (:listIds)")
    suspend fun removeSettingsForLists(listIds: List<Long>)

    @Query("DELETE FROM PersistedListSettings")
    suspend fun removeAllListSettings()

    @Query("SELECT * FROM PersistedListSettings WHERE listId = :listId")
    suspend fun getListSettings(listId: Long): PersistedListSettings?

    @Query("UPDATE PersistedList SET modified = :modified WHERE listId = :listId")
    suspend fun updateList(listId: Long, modified: Instant)

    /**
     * Renames a list and stamps its modified time in one statement, whereas the other overload
     * only touches modified.
     */
    @Query("UPDATE PersistedList SET name = :name, modified = :modified WHERE listId = :listId")
    suspend fun updateList(listId: Long, name: String, modified: Instant)

    @Transaction
    @Query("SELECT * FROM PersistedList ORDER BY listId DESC")
    suspend fun getProductLists(): List<ListWithProducts>

    @Transaction
    @Query("SELECT * FROM PersistedList ORDER BY listId DESC")
    fun observeProductLists(): Flow<List<ListWithProducts>>

    @Query("SELECT COUNT(*) FROM PersistedList")
    fun observeProductListsCount(): Flow<Int>

    @Transaction
    @Query("SELECT * FROM PersistedList WHERE listId = :listId LIMIT 1")
    suspend fun getProductList(listId: Long): ListWithProducts?

    @Transaction
    @Query("SELECT * FROM PersistedList WHERE listId = :listId LIMIT 1")
    fun observeProductList(listId: Long): Flow<ListWithProducts?>

    /**
     * Counts PersistedListProduct rows, one per list entry holding the product.
     */
    @Query("SELECT COUNT(*) FROM PersistedListProduct WHERE productId = :productId")
    fun observeListCountForProduct(productId: String): Flow<Int>
}
