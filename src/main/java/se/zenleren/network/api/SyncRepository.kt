package se.zenleren.network.api

import javax.inject.Inject
import javax.inject.Singleton
import se.zenleren.common.database.ListsDatabaseManager
import se.zenleren.common.datamodels.ProductList

/**
 * Links the lists made while logged out to the account that just logged in.
 */
@Singleton
class SyncRepository @Inject constructor(
    private val listsApiService: ProductListsApiService,
    private val listsManager: ListsDatabaseManager,
    private val listsRepository: ProductListsRepository
) {

    /** The local lists, with their products, that needsSync found: the ones syncUserData uploads. */
    private var localLists: List<ProductList> = emptyList()

    /**
     * Before login every stored list is local, so any list at all has to be uploaded. They are
     * kept as found, since an open lists screen refreshes on login and drops them from the database.
     */
    suspend fun needsSync(): Boolean = listsManager.getAllLists().also { localLists = it }.isNotEmpty()

    /**
     * Creates each local list that needsSync found, with its products, on the server and moves its
     * sort settings to the server's id. The account's lists, old and new, then replace the local
     * copies. A failure is thrown before the local lists are replaced, so nothing is lost.
     */
    suspend fun syncUserData() {
        localLists.forEach { list ->
            val created = listsApiService.createList(
                name = list.name,
                description = list.description,
                productNumbers = list.products.map { it.productNumber }
            )
            listsManager.updateListSettings(list.listId, created.listId)
        }
        listsRepository.fetchAndPersistLists()
    }
}
