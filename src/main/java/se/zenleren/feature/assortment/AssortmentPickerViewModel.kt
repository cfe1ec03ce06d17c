/*
 * Merges saved stores, recently selected stores and the current assortment type into one ViewData
 * stream for the picker, and passes the user's choices on to the repositories. Each action logs to
 * analytics first, synchronously, then calls the repository. Changes to saved stores run in
 * coroutines in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package se.zenleren.feature.assortment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.Store
import se.zenleren.feature.savedstores.SavedStoresRepository

class AssortmentPickerViewModel @Inject constructor(
    private val savedStoresRepository: SavedStoresRepository,
    private val assortmentRepository: AssortmentRepository,
    private val analytics: ZenlerenAnalytics,
) : ViewModel() {

    /**
     * combine emits only after every source has emitted once, then again on each new value. The
     * assortment type has no starting value, so nothing emits until it produces one.
     */
    val viewData: Flow<ViewData> = combine(
        // onStart emits an initial empty list so combine can produce
        // a value before the repository emits its first state
        savedStoresRepository.observeSavedStores().onStart {
            emit(emptyList())
        },
        savedStoresRepository.observeLatestSelectedStores().onStart {
            emit(emptyList())
        },
        assortmentRepository.assortmentType,
    ) { savedStores, latestSelectedStores, currentAssortment ->
        ViewData(currentAssortment, savedStores, latestSelectedStores)
    }

    fun selectEverything() {
        // Null records that no single store is chosen.
        analytics.setSelectedStore(null)
        assortmentRepository.selectEverything()
    }

    fun selectAssortment(origin: ZenlerenAnalytics.ScreenOrigin, item: AssortmentItem.Store) {
        analytics.logSelectStore(origin, item.storeName, item.isSaved)
        assortmentRepository.selectStore(item.storeId)
    }

    fun clearLatestSelectedStores() {
        viewModelScope.launch {
            savedStoresRepository.clearSelectedStores()
        }
    }

    fun saveStore(origin: ZenlerenAnalytics.ScreenOrigin, storeId: String) {
        // The event is logged before the save coroutine starts, so it is recorded even if the save
        // fails.
        analytics.logSaveStore(origin)
        viewModelScope.launch {
            savedStoresRepository.addSavedStore(storeId)
        }
    }

    fun removeSavedStore(origin: ZenlerenAnalytics.ScreenOrigin, storeId: String) {
        analytics.logDeleteStore(origin)
        viewModelScope.launch {
            savedStoresRepository.removeSavedStore(storeId)
        }
    }

    data class ViewData(
        val currentAssortment: AssortmentType,
        val savedStores: List<Store>,
        val latestSelectedStores: List<Store>,
    )
}
