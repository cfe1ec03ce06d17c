/*
 * Wraps SavedStoreDao as a singleton for saving, removing and observing stores, turning nullable
 * lookups into booleans and giving each newly saved store a number based on the current saved
 * count.
 */
package se.zenleren.feature.savedstores

import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.zenleren.common.database.ZenlerenDatabase
import se.zenleren.common.database.dao.SavedStoreDao
import se.zenleren.common.database.entity.SavedStore

@Singleton
class SavedStoresDatabaseManager @Inject constructor(
    database: ZenlerenDatabase,
) {

    private val savedStoreDao: SavedStoreDao = database.savedStoreDao()

    fun observeSavedStores() = savedStoreDao.observeAllSavedStore()

    /**
     * Emits true while the DAO reports a row for storeId and false when it reports null.
     */
    fun observeStoreSavedState(storeId: String) = savedStoreDao.observeSavedStore(storeId).map { it != null }

    val savedStoresCount: Flow<Int> = savedStoreDao.observeSavedStoreCount()

    suspend fun getSavedStoreIds() = savedStoreDao.getAllSavedStoreIds()

    suspend fun addSavedStore(storeId: String) =
        savedStoreDao.insertOrUpdate(SavedStore(storeId, savedStoreDao.getSavedStoreCount() + 1, Instant.now()))

    suspend fun removeSavedStore(storeId: String) {
        savedStoreDao.remove(storeId)
    }

    suspend fun isSavedStore(storeId: String) =
        savedStoreDao.getSavedStore(storeId) != null

}
