/*
 * Wraps the database's LatestSelectedStoreDao as a singleton that records store selections with a
 * timestamp and exposes them, and their count, as observable data or through suspend clearing
 * calls.
 */
package se.zenleren.feature.savedstores

import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import se.zenleren.common.database.ZenlerenDatabase
import se.zenleren.common.database.dao.LatestSelectedStoreDao
import se.zenleren.common.database.entity.LatestSelectedStore

@Singleton
class LatestSelectedStoresDatabaseManager @Inject constructor(
    database: ZenlerenDatabase,
) {

    private val dao: LatestSelectedStoreDao = database.latestSelectedStoreDao()

    fun observeLatestSelectedStores() = dao.observeAll()
    val latestStoresCount: Flow<Int> = dao.observeCount()

    suspend fun addSelectedStore(storeId: String) {
        // Each selection is stamped with the current time when it is written.
        dao.insertOrUpdate(LatestSelectedStore(storeId, Instant.now()))
    }

    suspend fun clearAll() {
        dao.removeAll()
    }

    suspend fun clearAllNotIn(ids: List<String>) {
        // The given ids are the ones to keep; the DAO decides which other entries to remove.
        dao.removeAllNotIn(ids)
    }

}
