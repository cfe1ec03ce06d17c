package se.zenleren.common.database

import androidx.room.withTransaction
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.zenleren.common.database.entity.PersistedListSettings
import se.zenleren.common.datamodels.ProductList
import se.zenleren.common.datamodels.ProductListSettings
import se.zenleren.common.datamodels.SortOption

@Singleton
class ListsDatabaseManager @Inject constructor(private val database: ZenlerenDatabase) {
    fun observeAllLists(): Flow<List<ProductList>> {
        return database.productListDao().observeProductLists()
            .map { persistedList -> persistedList.map { it.toProductList() } }
    }

    suspend fun getAllLists(): List<ProductList> {
        return database.productListDao().getProductLists()
            .map { it.toProductList() }
    }

    fun observeListsCount(): Flow<Int> {
        return database.productListDao().observeProductListsCount()
    }

    fun observeListCountForProduct(productId: String): Flow<Int> {
        return database.productListDao().observeListCountForProduct(productId)
    }

    fun observeList(listId: Long): Flow<ProductList?> {
        return database.productListDao().observeProductList(listId)
            .map { persisted -> persisted?.toProductList() }
    }

    suspend fun getList(listId: Long): ProductList? {
        return database.productListDao().getProductList(listId)?.toProductList()
    }

    suspend fun saveList(productList: ProductList): Long = database.withTransaction {
        database.productListDao().insertOrUpdateList(productList.toPersistedList())
    }

    suspend fun saveListWithProducts(productList: ProductList) = database.withTransaction {
        // The stored list is read before saving so the product ids it held can be compared with
        // the new ones. When it is null the list is new and nothing is removed.
        val oldList = database.productListDao().getProductList(productList.listId)

        // The id returned by the save is used for the products, since a new list may only get its
        // id here. This nested transaction joins the outer one.
        val listId = saveList(productList)

        val newProductIds = productList.products.map { it.productId }
        val oldProductIds = oldList?.products?.map { it.productId }

        // Products no longer present in the list are removed before the current ones are stored
        if (oldProductIds != null) {
            // For example, old [A, B, C] and new [B, D] removes A and C; B and D are then upserted
            // below.
            removeProductFromList(listId, oldProductIds - newProductIds)
        }

        productList.products.forEach {
            database.productDao().insertOrUpdate(it.toPersistedProduct(listId))
        }
    }

    /**
     * An empty listIds removes every stored list. Settings of removed lists are kept.
     */
    suspend fun removeAllListsExcept(listIds: List<Long>) = database.withTransaction {
        val listsToRemove = database.productListDao().getProductLists()
            .map { it.list.listId } - listIds
        deleteLists(listsToRemove, deleteSettings = false)
    }

    suspend fun deleteLists(listIds: List<Long>, deleteSettings: Boolean = true) = database.withTransaction {
        database.productListDao().removeLists(listIds)
        database.productDao().removeAllProductsFromLists(listIds)

        if (deleteSettings) {
            database.productListDao().removeSettingsForLists(listIds)
        }
    }

    suspend fun saveProductToList(product: ProductList.Product, listId: Long) = database.withTransaction {
        val persistedProduct = product.toPersistedProduct(listId)
        database.productDao().insertOrUpdate(persistedProduct)
        // Marks the list as changed now, in the same transaction as the product write.
        database.productListDao().updateList(listId, Instant.now())
    }

    internal suspend fun removeProductFromList(listId: Long, productIds: List<String>) = database.withTransaction {
        database.productDao().removeProductsFromList(listId, productIds)
    }

    suspend fun clearListData(deleteListSettings: Boolean = true) = database.withTransaction {
        database.productListDao().removeAllLists()
        database.productDao().removeAllProducts()

        if (deleteListSettings) {
            database.productListDao().removeAllListSettings()
        }
    }

    suspend fun getListSettings(listId: Long): ProductListSettings? {
        return database.productListDao().getListSettings(listId)?.toListSettings()
    }

    suspend fun updateListSettings(oldListId: Long, newListId: Long)= database.withTransaction {
        // With no settings under oldListId, nothing is moved.
        val settings = database.productListDao().getListSettings(oldListId) ?: return@withTransaction
        // Settings move by being copied under the new id before the old row is removed.
        database.productListDao().insertOrUpdateListSettings(settings.copy(listId = newListId))
        database.productListDao().removeSettingsForLists(listOf(oldListId))
    }

    suspend fun updateListSettings(listId: Long, sortOption: SortOption) = database.withTransaction {
        // With no stored settings, defaults for this list are created and then given the sort
        // option.
        val settings = database.productListDao().getListSettings(listId) ?: PersistedListSettings(listId)

        database.productListDao().insertOrUpdateListSettings(
            settings.copy(
                sortBy = sortOption.sortBy?.name,
                sortDirection = sortOption.sortDirection.name)
        )
    }
}
