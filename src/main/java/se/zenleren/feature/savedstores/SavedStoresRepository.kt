/*
 * Joins two local lists of store ids, saved stores and latest selected stores, and resolves those
 * ids into Store objects through SiteRepository. Writes pass straight to the matching database
 * manager. observeLatestSelectedStores and observeHasSavedOrLatestStores combine flows from both
 * managers, so they re-emit whenever either source changes.
 */
package se.zenleren.feature.savedstores

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import se.zenleren.common.datamodels.Store
import se.zenleren.network.api.SiteRepository

import timber.log.Timber

@Singleton
class SavedStoresRepository @Inject constructor(
    private val savedStoresDatabaseManager: SavedStoresDatabaseManager,
    private val latestSelectedStoresDatabaseManager: LatestSelectedStoresDatabaseManager,
    private val siteRepository: SiteRepository
) {

    companion object {
        /**
         * Default cap on how many latest selected stores observeLatestSelectedStores returns.
         */
        private const val NUMBER_LATEST_STORE = 3
    }

    val observeSavedStoresCount: Flow<Int> = savedStoresDatabaseManager.savedStoresCount

    suspend fun addSavedStore(storeId: String) {
        savedStoresDatabaseManager.addSavedStore(storeId)
    }

    suspend fun removeSavedStore(storeId: String) {
        savedStoresDatabaseManager.removeSavedStore(storeId)
    }

    suspend fun isStoreSaved(storeId: String): Boolean {
        return savedStoresDatabaseManager.isSavedStore(storeId)
    }

    fun observeStoreSavedState(storeId: String): Flow<Boolean> {
        return savedStoresDatabaseManager.observeStoreSavedState(storeId)
    }

    /**
     * Each emitted saved list is resolved id by id through getStore; if the database flow or any
     * lookup throws, the error is logged, one empty list is emitted and the flow then completes.
     */
    fun observeSavedStores(): Flow<List<Store>> {
        return savedStoresDatabaseManager.observeSavedStores()
            .map { savedStores -> savedStores.map { siteRepository.getStore(it.storeId) } }
            .catch { error ->
                Timber.e(error)
                emit(listOf())
            }
    }

    suspend fun addSelectedStore(storeId: String) {
        latestSelectedStoresDatabaseManager.addSelectedStore(storeId)
    }

    suspend fun clearSelectedStores() {
        // Saved ids are read first and handed to clearAllNotIn.
        val savedStoreList = savedStoresDatabaseManager.getSavedStoreIds()
        latestSelectedStoresDatabaseManager.clearAllNotIn(savedStoreList)
    }

    /**
     * Example: latest A,B,C,D with B saved filters to A,C,D and take(3) keeps all three; ids for
     * which findStore returns null are dropped, so fewer than limit may come back.
     */
    fun observeLatestSelectedStores(limit: Int = NUMBER_LATEST_STORE): Flow<List<Store>> {
        return latestSelectedStoresDatabaseManager.observeLatestSelectedStores().combine(
            savedStoresDatabaseManager.observeSavedStores()
        ) { latestStores, savedStores ->
            // Latest selected stores that are not already saved
            latestStores
                .filter { stores -> !savedStores.any { it.storeId == stores.storeId } }
                .take(limit)
                .mapNotNull { siteRepository.findStore(it.storeId) }
        }
    }

    /**
     * Emits only after both counts have produced a value, then true when either is above zero.
     */
    fun observeHasSavedOrLatestStores(): Flow<Boolean> {
        return combine(
            savedStoresDatabaseManager.savedStoresCount,
            latestSelectedStoresDatabaseManager.latestStoresCount
        ) { savedStoresCount, latestStoresCount ->
            savedStoresCount > 0 || latestStoresCount > 0
        }
    }
}
