/*
 * Room access for at most one rating per product, matched by productId in the queries. Ratings are
 * saved through an ignore-then-update upsert and deleted per product. They are read either once or
 * as Flows that Room re-emits whenever PersistedRating changes.
 */
package se.zenleren.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import se.zenleren.common.database.entity.PersistedRating

@Dao
interface RatingDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(rating: PersistedRating): Long

    @Update
    suspend fun update(rating: PersistedRating)

    @Query("DELETE FROM PersistedRating WHERE productId = :productId")
    suspend fun delete(productId: String)

    // An ignored insert returns -1, in which case the existing row is updated
    suspend fun insertOrUpdate(rating: PersistedRating) {
        // @Update matches the stored row by the entity's primary key, so the fallback only changes
        // the row whose key equals this rating's key.
        if (insertOrIgnore(rating) == -1L) {
            update(rating)
        }
    }

    @Query("SELECT * FROM PersistedRating WHERE productId = :productId LIMIT 1")
    suspend fun getRating(productId: String): PersistedRating?

    @Query("SELECT * FROM PersistedRating WHERE productId = :productId LIMIT 1")
    fun observeRating(productId: String): Flow<PersistedRating?>

    @Query("SELECT * FROM PersistedRating")
    fun observeRatings(): Flow<List<PersistedRating>>

    @Query("SELECT COUNT(*) FROM PersistedRating")
    fun observeRatingsCount(): Flow<Int>
}
