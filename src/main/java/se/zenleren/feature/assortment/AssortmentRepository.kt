/*
 * Tracks which assortment is active, either everything or one selected store. `selectStore` and
 * `selectEverything` write a store id (null means everything). `_assortmentType` maps that id to a
 * state: for an id, it first records the store as selected, then turns each saved-state emission
 * into a `SelectedStore` carrying the store's display name. `transformLatest` drops the previous
 * store's observation whenever the id changes. All flows run eagerly in a scope owned by the
 * singleton, so current values can be read synchronously.
 */
package se.zenleren.feature.assortment

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.feature.savedstores.SavedStoresRepository
import se.zenleren.network.api.SiteRepository

@Singleton
class AssortmentRepository @Inject constructor(
  private val savedStoresRepository: SavedStoresRepository,
  private val siteRepository: SiteRepository,
) {
  /**
   * The scope lives as long as the singleton; `Main.immediate` delivers emissions at once when the
   * caller is already on the main thread.
   */
  private val sharedScope = CoroutineScope(Dispatchers.Main.immediate + CoroutineName(AssortmentRepository::class.simpleName!!))

  private val _storeId = MutableStateFlow<String?>(null)
  private val _assortmentType: StateFlow<AssortmentType> = _storeId
    .transformLatest { storeId ->
      if (storeId == null) {
        emitAll(flowOf(AssortmentType.Everything))
      } else {
        // This runs once for each new id, before its saved state is observed. Selecting the same
        // id again does not rerun it, because a `StateFlow` ignores a write of an equal value.
        savedStoresRepository.addSelectedStore(storeId)
        emitAll(
          savedStoresRepository.observeStoreSavedState(storeId).transform {
            // The store is fetched again on every saved-state emission, so saving or unsaving a
            // store also refreshes its name.
            val storeName = siteRepository.getStore(storeId).displayName
            emit(AssortmentType.SelectedStore(storeId, storeName, it))
          }
        )
      }
    }
    .stateIn(sharedScope, SharingStarted.Eagerly, AssortmentType.Everything)

  val assortmentType: Flow<AssortmentType> = _assortmentType

  init {
    // Only an unsaved selection is cleared, and only when it leaves the latest stores; saved
    // selections persist. Checked when the latest stores change: a new selection reaches them
    // only after its own row is written, and is not cleared before that.
    savedStoresRepository.observeLatestSelectedStores().onEach { latestStores ->
      val assortment = _assortmentType.value
      if (assortment is AssortmentType.SelectedStore && assortment.isSaved.not()) {
        if (latestStores.none { it.siteId == assortment.storeId }) {
          // Unsaved selection is no longer among the latest stores
          _storeId.value = null
        }
      }
    }.launchIn(sharedScope)
  }

  private val _hasSavedOrLatestStores = savedStoresRepository.observeHasSavedOrLatestStores()
    .stateIn(sharedScope, SharingStarted.Eagerly, false)

  val currentAssortmentType: AssortmentType
    get() = _assortmentType.value

  /**
   * True when there are neither saved nor latest stores. Until the first emission arrives, the
   * initial value of false makes this true.
   */
  val skipAssortmentPicker: Boolean
    get() = _hasSavedOrLatestStores.value.not()

  fun selectStore(storeId: String) {
    _storeId.value = storeId
  }

  fun selectEverything() {
    _storeId.value = null
  }
}
