/*
 * Keeps product lists in the local database in step with a remote list service, and callers
 * observe the database. When the user is logged in, list and product changes call the API first
 * and then write locally. When logged out, lists live only in the database. A refresh pulls all
 * lists, prunes local lists the server no longer has, then fetches each list's details in
 * parallel. API entities are mapped into ProductList and Product, with defaults filled in for
 * missing fields.
 */
package se.zenleren.network.api

import com.melsanor.apputils.common.util.Locales
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import se.zenleren.common.database.ListsDatabaseManager
import se.zenleren.common.datamodels.Category
import se.zenleren.common.datamodels.Image
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.ProductList
import se.zenleren.common.datamodels.ProductList.Product
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.SortOption
import se.zenleren.common.extension.toInstant
import se.zenleren.common.extension.valueOrZero
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.network.datamodels.ListDetailsEntity
import se.zenleren.network.datamodels.toTasteClocks
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

@Singleton
class ProductListsRepository @Inject constructor(
    private val listsApiService: ProductListsApiService,
    private val listsManager: ListsDatabaseManager,
    private val preferences: ZenlerenPreferences,
) {

    /**
     * A getter, so preferences are re-read on every access and a login or logout is seen without
     * recreating this singleton.
     */
    private val isLoggedIn get() = preferences.isLoggedIn()

    /**
     * Refreshes from the network only when the database holds no lists at all. Even then, nothing
     * happens while logged out.
     */
    suspend fun fetchListsIfEmpty() {
        if (listsManager.getAllLists().isEmpty()) {
            fetchAndPersistLists()
        }
    }

    suspend fun fetchAndPersistLists() {
        if (!isLoggedIn) return
        // coroutineScope suspends until every launched child finishes. A failure in getAllLists
        // still propagates to the caller.
        coroutineScope {
            val lists = listsApiService.getAllLists()
            // Pruning runs before any detail fetch, so remotely deleted lists vanish locally even
            // if later fetches fail. For example, local ids 1, 2, 3 and remote ids 2, 3 remove
            // list 1.
            listsManager.removeAllListsExcept(lists.map { it.listId }.toMutableList())
            lists.forEach {
                launch {
                    try {
                        // Each child catches its own exception, so one failing list is only logged
                        // and does not cancel its siblings or fail the refresh.
                        fetchAndPersistList(it.listId)
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to fetch list: ${it.listId}")
                    }
                }
            }
        }
    }

    /**
     * Errors from getList propagate to the caller. They are caught only when this runs inside
     * fetchAndPersistLists.
     */
    suspend fun fetchAndPersistList(listId: Long) {
        if (!isLoggedIn) return
        val list = listsApiService
            .getList(listId)
            .toProductList()
        listsManager.saveListWithProducts(list)
    }

    /**
     * Sorting happens in memory on every database emission. Any sortBy other than NAME falls back
     * to creation time. Any direction other than ASC sorts descending.
     */
    fun observeLists(sortOption: SortOption): Flow<List<ProductList>> {
        return listsManager.observeAllLists()
            .map { list ->
                when (sortOption.sortBy) {
                    SortByValue.NAME -> when (sortOption.sortDirection) {
                        // Lowercasing with the Swedish locale makes the name order ignore case.
                        SortDirectionValue.ASC -> list.sortedBy { it.name.lowercase(Locales.LOCALE_SWEDEN) }
                        else -> list.sortedByDescending { it.name.lowercase(Locales.LOCALE_SWEDEN) }
                    }
                    else -> when (sortOption.sortDirection) {
                        SortDirectionValue.ASC -> list.sortedBy { it.created }
                        else -> list.sortedByDescending { it.created }
                    }
                }
            }
    }

    fun observeListsCount(): Flow<Int> = listsManager.observeListsCount()

    fun observeList(listId: Long): Flow<ProductList?> = listsManager.observeList(listId)

    fun observeListCountForProduct(productId: String): Flow<Int> {
        return listsManager.observeListCountForProduct(productId)
    }

    suspend fun createList(name: String, product: Product? = null) {
        // A name such as "  " is rejected before the login check, in both offline and online
        // modes.
        if (name.isBlank()) {
            throw ZenlerenApiException.IllegalListName
        }
        if (!isLoggedIn) {
            // A null product gives an empty product list.
            val products = listOfNotNull(product)
            listsManager.saveListWithProducts(
                productList = ProductList(
                    name = name,
                    created = Instant.now(),
                    modified = Instant.now(),
                    shareId = null,
                    products = products
                )
            )
            return
        }
        // The list stored locally is the server's returned entity, so its id and timestamps come
        // from the server rather than being built here.
        val entity = listsApiService.createList(
            name = name,
            productNumbers = listOfNotNull(product?.productNumber)
        )
        val list = entity.toProductList()
        listsManager.saveListWithProducts(list)
    }

    suspend fun renameList(listId: Long, name: String) {
        if (name.isBlank()) {
            throw ZenlerenApiException.IllegalListName
        }
        if (!isLoggedIn) {
            // Offline, renaming a list that is not stored is silently ignored.
            val list = listsManager.getList(listId) ?: return
            listsManager.saveList(
                list.copy(
                    name = name,
                    modified = Instant.now()
                )
            )
            return
        }
        val entity = listsApiService.updateListName(
            listId = listId,
            newName = name
        )
        val list = entity.toProductList()
        listsManager.saveList(list)
    }

    suspend fun removeLists(listIds: List<Long>) {
        if (isLoggedIn) {
            // The remote delete runs first, so if the API call throws, the local lists are left
            // untouched.
            listsApiService.deleteList(listIds)
        }
        listsManager.deleteLists(listIds)
    }

    suspend fun saveProductToList(listId: Long, product: Product) {
        if (isLoggedIn) {
            // If the API call throws, the product is not saved locally either.
            listsApiService.addProductsToList(listId, listOf(product.productNumber))
        }
        listsManager.saveProductToList(product, listId)
    }

    suspend fun removeProductsFromList(listId: Long, productNumbers: List<String>) {
        if (isLoggedIn) {
            listsApiService.removeProductsFromList(listId, productNumbers)
        }
        // The remote removal has already run by the time a missing local list makes this return.
        val list = listsManager.getList(listId) ?: return
        listsManager.saveListWithProducts(
            list.copy(
                modified = Instant.now(),
                products = list.products.filterNot { productNumbers.contains(it.productNumber) },
            )
        )
    }

    private fun ListDetailsEntity.toProductList(): ProductList {
        return ProductList(
            listId = listId,
            name = name.orEmpty(),
            created = created.toInstant() ?: Instant.now(),
            modified = modified.toInstant() ?: Instant.now(),
            description = description.orEmpty(),
            shareId = shareId,
            products = products.orEmpty().map {
                // A product's addedAt falls back to the current time when dateAdded is missing.
                it.toProduct(
                    addedAt = it.dateAdded.toInstant() ?: Instant.now()
                )
            },
        )
    }

    /**
     * Missing flags default to false and missing volume and price default to 0.0. A present
     * imageUrl gets the small size key and ".png" appended, so a base "u" becomes "u_<key>.png".
     */
    private fun ListDetailsEntity.ProductEntity.toProduct(addedAt: Instant): Product {
        return Product(
            productId = productId,
            productNumber = productNumber,
            productNameBold = productNameBold.orEmpty(),
            productNameThin = productNameThin.orEmpty(),
            customCategoryTitle = customCategoryTitle,
            category = Category(
                level1 = categoryLevel1,
                level2 = categoryLevel2,
                level3 = categoryLevel3,
            ),
            country = country.orEmpty(),
            packaging = Packaging.getFromKey(packaging),
            volume = volume ?: 0.0,
            price = price ?: 0.0,
            recycleFee = recycleFee.valueOrZero(),
            imageUrl = imageUrl?.let { url -> "${url}_${Image.Size.SMALL.key}.png" },
            isCompletelyOutOfStock = isCompletelyOutOfStock ?: false,
            isTemporaryOutOfStock = isTemporaryOutOfStock ?: false,
            productLaunchDate = productLaunchDate?.toInstant(),
            isOrganic = isOrganic ?: false,
            assortment = assortment,
            vintage = vintage,
            isNews = isNews ?: false,
            description = taste.orEmpty(),
            tasteClocks = tasteClocks.toTasteClocks(),
            restrictedParcelQuantity = restrictedParcelQuantity,
            isRegionalRestricted = isRegionalRestricted ?: false,
            isWebLaunch = isWebLaunch ?: false,
            bottleTextShort = bottleTextShort,
            isExpired = isExpired ?: false,
            addedAt = addedAt,
        )
    }

    /**
     * Returns null when no settings are stored for the list.
     */
    suspend fun getDefaultSortOption(listId: Long): SortOption? {
        return listsManager.getListSettings(listId)?.sortOption
    }

    /**
     * Stored only locally and never sent to the API, even when logged in.
     */
    suspend fun updateDefaultSortOption(listId: Long, sortOption: SortOption) {
        listsManager.updateListSettings(listId, sortOption)
    }
}
