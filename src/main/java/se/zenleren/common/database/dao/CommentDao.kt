/*
 * Room access for at most one comment per product, matched by productId in the queries. Comments
 * are saved through an ignore-then-update upsert and deleted per product. They are read either
 * once or as Flows that Room re-emits whenever the PersistedComment table changes.
 */
package se.zenleren.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import se.zenleren.common.database.entity.PersistedComment

@Dao
interface CommentDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(comment: PersistedComment): Long

    @Update
    suspend fun update(comment: PersistedComment)

    @Query("DELETE FROM PersistedComment WHERE productId = :productId")
    suspend fun delete(productId: String)

    // An ignored insert returns -1, in which case the existing row is updated
    suspend fun insertOrUpdate(comment: PersistedComment) {
        if (insertOrIgnore(comment) == -1L) {
            update(comment)
        }
    }

    /**
     * LIMIT 1 caps the result at one row, so a product without a comment yields null.
     */
    @Query("SELECT * FROM PersistedComment WHERE productId = :productId LIMIT 1")
    suspend fun getComment(productId: String): PersistedComment?

    @Query("SELECT * FROM PersistedComment WHERE productId = :productId LIMIT 1")
    fun observeComment(productId: String): Flow<PersistedComment?>

    @Query("SELECT * FROM PersistedComment")
    fun observeComments(): Flow<List<PersistedComment>>

    @Query("SELECT COUNT(*) FROM PersistedComment")
    fun observeCommentsCount(): Flow<Int>
}
