package se.zenleren.common.database

import java.time.Instant

import se.zenleren.common.database.entity.ListWithProducts
import se.zenleren.common.database.entity.PersistedList
import se.zenleren.common.database.entity.PersistedListProduct
import se.zenleren.common.database.entity.PersistedListSettings
import se.zenleren.common.datamodels.Category
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.ProductList
import se.zenleren.common.datamodels.ProductListSettings
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.SortOption
import se.zenleren.common.extension.valueOrZero

/**
 * Rows with a null created or modified time get the current time, so repeated reads of the same
 * row can return different timestamps.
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
 * lastEatenDate is always written as null here, because the domain list has no such value.
 */
fun ProductList.toPersistedList(): PersistedList {
    return PersistedList(
        listId = listId,
        name = name,
        created = created,
        modified = modified,
        note = description,
        lastEatenDate = null,
        shareId = shareId
    )
}

/**
 * The list id comes from the caller rather than the product. The category is flattened into three
 * level columns and packaging is stored by its key.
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
        isNews = isNews,
        vintage = vintage,
        packaging = packaging.key,
        assortment = assortment,
        description = description,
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
 * Null number and name columns fall back to empty strings, and null volume and price fall back to
 * 0.0, so these fields are never null after a read.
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
        taste = taste,
        tasteClocks = emptyList(),
        restrictedParcelQuantity = restrictedParcelQuantity,
        isRegionalRestricted = isRegionalRestricted,
        isWebLaunch = isWebLaunch,
        bottleTextShort = bottleTextShort,
        isExpired = isExpired,
        addedAt = addedAt
    )
}

fun PersistedListSettings.toListSettings(): ProductListSettings = ProductListSettings(
    listId = listId,
    sortOption = if (sortByValue != null && sortDirectionValue != null) {
        // A sort option is built only when both columns are non-null; otherwise the list has none.
        // valueOf throws IllegalArgumentException when a stored name matches no enum constant, for
        // example after a constant is renamed.
        SortOption(
            sortByValue = SortByValue.valueOf(sortByValue!!),
            sortDirectionValue = SortDirectionValue.valueOf(sortDirectionValue!!)
        )
    } else null,
)
