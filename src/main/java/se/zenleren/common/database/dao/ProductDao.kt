/*
 * Room writes for products held in lists. Rows are upserted one at a time and deleted by product,
 * by list, or all at once. ProductListDao extends this interface, so list and product operations
 * share one DAO.
 */
package se.zenleren.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import se.zenleren.common.database.entity.PersistedListProduct

@Dao
interface ProductDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(product: PersistedListProduct): Long

    @Update
    suspend fun update(product: PersistedListProduct)

    // An ignored insert returns -1, in which case the existing row is updated
    suspend fun insertOrUpdate(product: PersistedListProduct) {
        if (insertOrIgnore(product) == -1L) {
            update(product)
        }
    }

    @Query("DELETE FROM PersistedListProduct WHERE productId = :productId")
    suspend fun removeProduct(productId: String)

    /**
     * Removes the given products from one list only; the same productId in other lists is kept.
     */
    @Query("DELETE FROM PersistedListProduct WHERE listId = :listId AND productId in (:productIds)")
    suspend fun removeProductsFromList(listId: Long, productIds: List<String>)

    @Query("DELETE FROM PersistedListProduct")
    suspend fun removeAllProducts()

    @Query("DELETE FROM PersistedListProduct WHERE listId in (:listIds)")
    suspend fun removeAllProductsFromLists(listIds: List<Long>)
}
