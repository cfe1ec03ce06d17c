/*
 * Stores product lists, their products and per-list sort settings in a Room database, and converts
 * between the stored entities and the domain models. The singleton manager wraps the list and
 * product DAOs. It turns flows and one-shot reads of ListWithProducts into ProductList. Every
 * write runs inside withTransaction, so multi-step changes commit together or not at all. Nested
 * calls such as saveList inside saveListWithProducts join the outer transaction. Top-level
 * extension functions map the models in both directions, filling defaults where stored columns are
 * null.
 */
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
import se.zenleren.common.database.entity.ListWithProducts
import se.zenleren.common.database.entity.PersistedList
import se.zenleren.common.database.entity.PersistedListProduct
import se.zenleren.common.datamodels.Category
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.extension.valueOrZero

@Singleton
class ListsDatabaseManager @Inject constructor(private val database: ZenlerenDatabase) {
    /**
     * Emits again each time the DAO flow emits, converting every row and its products through
     * toProductList.
     */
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

    /**
     * Emits null while no list with this id is stored.
     */
    fun observeList(listId: Long): Flow<ProductList?> {
        return database.productListDao().observeProductList(listId)
            .map { persisted -> persisted?.toProductList() }
    }

    suspend fun getList(listId: Long): ProductList? {
        return database.productListDao().getProductList(listId)?.toProductList()
    }

    /**
     * The Long from insertOrUpdateList is returned as the list id, and saveListWithProducts relies
     * on it for every product row.
     */
    suspend fun saveList(productList: ProductList): Long = database.withTransaction {
        database.productListDao().insertOrUpdateList(productList.toPersistedList())
    }

    suspend fun saveListWithProducts(productList: ProductList) = database.withTransaction {
        // Read first to learn which products are stored for this list; it is null when the list
        // has never been saved.
        val oldList = database.productListDao().getProductList(productList.listId)

        // Products are written under the id returned here rather than productList.listId, so they
        // attach to the row the DAO actually stored.
        val listId = saveList(productList)

        val newProductIds = productList.products.map { it.productId }
        // Stays null for a new list, which skips the removal step below.
        val oldProductIds = oldList?.products?.map { it.productId }

        // Products no longer present in the list are removed before the current ones are stored
        if (oldProductIds != null) {
            // Example: stored products [a, b, c] and new products [b, d] give the removal list
            // [a]; b and d are then upserted below.
            removeProductFromList(listId, oldProductIds - newProductIds)
        }

        productList.products.forEach {
            database.productDao().insertOrUpdate(it.toPersistedProduct(listId))
        }
    }

    /**
     * Example: stored lists 1, 2, 3 with listIds [2] delete 1 and 3. Ids in listIds that are not
     * stored have no effect. Settings are kept, so they survive for lists that may come back.
     */
    suspend fun removeAllListsExcept(listIds: List<Long>) = database.withTransaction {
        val listsToRemove = database.productListDao().getProductLists()
            .map { it.list.listId } - listIds
        deleteLists(listsToRemove, deleteSettings = false)
    }

    /**
     * Removes list rows and their products together; settings rows are removed only when
     * deleteSettings is true.
     */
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
        // Passes the current instant to updateList for the list the product was added to, in the
        // same transaction as the product write.
        database.productListDao().updateList(listId, Instant.now())
    }

    internal suspend fun removeProductFromList(listId: Long, productIds: List<String>) = database.withTransaction {
        database.productDao().removeProductsFromList(listId, productIds)
    }

    /**
     * Wipes all lists and products. Passing false keeps every settings row.
     */
    suspend fun clearListData(deleteListSettings: Boolean = true) = database.withTransaction {
        database.productListDao().removeAllLists()
        database.productDao().removeAllProducts()

        if (deleteListSettings) {
            database.productListDao().removeAllListSettings()
        }
    }

    /**
     * Returns null when no settings row exists for this id.
     */
    suspend fun getListSettings(listId: Long): ProductListSettings? {
        return database.productListDao().getListSettings(listId)?.toListSettings()
    }

    /**
     * Moves settings to a new id by inserting a copy under newListId and then deleting the
     * oldListId row. When oldListId has no settings, nothing is written.
     */
    suspend fun updateListSettings(oldListId: Long, newListId: Long)= database.withTransaction {
        val settings = database.productListDao().getListSettings(oldListId) ?: return@withTransaction
        database.productListDao().insertOrUpdateListSettings(settings.copy(listId = newListId))
        database.productListDao().removeSettingsForLists(listOf(oldListId))
    }

    suspend fun updateListSettings(listId: Long, sortOption: SortOption) = database.withTransaction {
        // Starts from a default settings row when none exists, so the first sort choice creates
        // one.
        val settings = database.productListDao().getListSettings(listId) ?: PersistedListSettings(listId)

        // Enum names are stored as strings. A null sortBy is stored as null, and toListSettings
        // then reads the row back as having no sort option.
        database.productListDao().insertOrUpdateListSettings(
            settings.copy(
                sortByValue = sortOption.sortBy?.name,
                sortDirectionValue = sortOption.sortDirection.name)
        )
    }
}

/**
 * Null created or modified columns become the current instant, so repeated conversions of such a
 * row yield different timestamps.
 */
fun ListWithProducts.toProductList(): ProductList {
    return ProductList(
        listId = list.listId,
        name = list.name,
        created = list.created ?: Instant.now(),
        modified = list.modified ?: Instant.now(),
        description = list.note,
        shareId = list.shareId,
        products = products.map {
            it.toProduct()
        }
    )
}

/**
 * noteTimestamp is always written as null here, because the domain list has no such value.
 */
fun ProductList.toPersistedList(): PersistedList {
    return PersistedList(
        listId = listId,
        name = name,
        created = created,
        modified = modified,
        note = description,
        noteTimestamp = null,
        shareId = shareId
    )
}

/**
 * Several fields are renamed on the way out: recycleFee to recyclingFee, isNews to isNew and
 * description to taste. Packaging is stored as its key.
 */
fun ProductList.Product.toPersistedProduct(listId: Long): PersistedListProduct {
    return PersistedListProduct(
        listId = listId,
        productId = productId,
        productNumber = productNumber,
        productNameBold = productNameBold,
        productNameThin = productNameThin,
        customCategoryTitle = customCategoryTitle,
        categoryLevel1 = category.level1,
        categoryLevel2 = category.level2,
        categoryLevel3 = category.level3,
        country = country,
        bottleTextShort = bottleTextShort,
        price = price,
        volume = volume,
        recyclingFee = recycleFee,
        imageUrl = imageUrl,
        isOrganic = isOrganic,
        isNew = isNews,
        vintage = vintage,
        packaging = packaging.key,
        assortment = assortment,
        taste = description,
        restrictedParcelQuantity = restrictedParcelQuantity,
        productLaunchDate = productLaunchDate,
        isCompletelyOutOfStock = isCompletelyOutOfStock,
        isTemporaryOutOfStock = isTemporaryOutOfStock,
        isWebLaunch = isWebLaunch,
        isRegionalRestricted = isRegionalRestricted,
        isExpired = isExpired,
        tasteClocks = tasteClocks,
        addedAt = addedAt
    )
}

/**
 * Reverses toPersistedProduct. Null name and number strings become empty strings, null volume and
 * price become 0.0, and recyclingFee goes through valueOrZero.
 */
private fun PersistedListProduct.toProduct(): ProductList.Product {
    return ProductList.Product(
        productId = productId,
        productNumber = productNumber.orEmpty(),
        productNameBold = productNameBold.orEmpty(),
        productNameThin = productNameThin.orEmpty(),
        customCategoryTitle = customCategoryTitle,
        category = Category(
            level1 = categoryLevel1,
            level2 = categoryLevel2,
            level3 = categoryLevel3
        ),
        country = country,
        packaging = Packaging.getFromKey(packaging),
        volume = volume ?: 0.0,
        price = price ?: 0.0,
        recycleFee = recyclingFee.valueOrZero(),
        imageUrl = imageUrl,
        isCompletelyOutOfStock = isCompletelyOutOfStock,
        isTemporaryOutOfStock = isTemporaryOutOfStock,
        productLaunchDate = productLaunchDate,
        isOrganic = isOrganic,
        assortment = assortment,
        vintage = vintage,
        isNews = isNew,
        description = taste,
        tasteClocks = tasteClocks,
        restrictedParcelQuantity = restrictedParcelQuantity,
        isRegionalRestricted = isRegionalRestricted,
        isWebLaunch = isWebLaunch,
        bottleTextShort = bottleTextShort,
        isExpired = isExpired,
        addedAt = addedAt
    )
}

/**
 * A sort option is built only when both stored names are present. Enum valueOf throws
 * IllegalArgumentException if a stored name matches no constant.
 */
fun PersistedListSettings.toListSettings(): ProductListSettings = ProductListSettings(
    listId = listId,
    sortOption = if (sortByValue != null && sortDirectionValue != null) {
        SortOption(
            sortBy = SortByValue.valueOf(sortByValue!!),
            sortDirection = SortDirectionValue.valueOf(sortDirectionValue!!)
        )
    } else null,
)
