package se.zenleren.feature.search.api

import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.FilterType
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.Product
import se.zenleren.feature.search.api.datamodels.ProductEntity
import se.zenleren.feature.search.api.datamodels.SearchResultsEntity
import se.zenleren.feature.search.datamodels.SearchFilter
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.datamodels.SearchResults
import se.zenleren.network.extension.getSection
import se.zenleren.network.extension.getShelf

/**
 * No menu items are passed here, so every parentName in the result is null, including those of
 * children.
 */
@Suppress("unused")
fun List<SearchResultsEntity.FilterEntity>.toFilters(): List<SearchFilter> = mapNotNull { it.toFilter() }

@Suppress("ComplexCondition")
private fun SearchResultsEntity.FilterEntity.toFilter(
    parentType: FilterType? = null, menuItems: List<SearchResultsEntity.FilterMenuItemEntity> = emptyList()
): SearchFilter? {
    val name = FilterName.getFromKey(name)
    // A child of a SINGLE_BOOL_CHILD filter is always treated as BOOL, whatever its own type key
    // says.
    val type = if (parentType == FilterType.SINGLE_BOOL_CHILD) FilterType.BOOL
    else FilterType.getFromKey(type)

    // The filter is dropped when its raw name or display name is missing, its type key is unknown,
    // or its parsed name is blacklisted. The local name is the parsed FilterName, while this.name
    // is the raw key kept in the result.
    if (this.name == null || displayName == null || type == null || name in FilterName.blackList) return null
    return SearchFilter(name = this.name, displayName = displayName, description = description, type = type,
        isActive = isActive ?: false, isMultipleChoice = isMultipleChoice ?: false,
        searchModifiers = searchModifiers?.mapNotNull {
            // Modifiers with a null or empty value are skipped.
            val modifierValue = it.value ?: return@mapNotNull null
            if (modifierValue.isEmpty()) return@mapNotNull null

            // Parent item name of the menu item matching this filter and the modifier value.
            val parentName: String? = menuItems.firstOrNull { menuItem ->
                menuItem.filterName == this.name && menuItem.itemName == modifierValue
            } ?.parentItemName ?.takeIf { !it.isEmpty() }

            // Each modifier takes the filter's isMultipleChoice, not a flag of its own.
            SearchModifier(filterName = this.name, filterType = type, name = modifierValue,
                isActive = it.isActive ?: false, isMultipleChoice = isMultipleChoice ?: false,
                count = it.count ?: 0, parentName =  parentName)
        } ?: emptyList(), child = child?.toFilter(type.takeIf { it == FilterType.SINGLE_BOOL_CHILD }, menuItems))
}

/**
 * Missing flags become false, missing numbers 0, and missing bold or thin names and taste become
 * empty strings. Shelf and section are both derived from the single shelf value.
 */
fun ProductEntity.toProduct(): Product = Product(productId = productId, productNumber = productNumber,
    productNameBold = productNameBold ?: "", productNameThin = productNameThin ?: "", category = category,
    producerName = producerName, supplierName = supplierName, isKosher = isKosher ?: false,
    bottleTextShort = bottleTextShort, isOrganic = isOrganic ?: false, isEthical = isEthical ?: false,
    ethicalLabel = ethicalLabel, isWebLaunch = isWebLaunch ?: false, productLaunchDate = productLaunchDate,
    isCompletelyOutOfStock = isCompletelyOutOfStock ?: false, isTemporaryOutOfStock = isTemporaryOutOfStock ?: false,
    alcoholPercentage = alcoholPercentage ?: 0.0, volume = volume ?: 0.0, price = price ?: 0.0, country = country,
    stock = stock ?: 0, shelf = getShelf(shelf), section = getSection(shelf),
    originLevel1 = originLevel1, originLevel2 = originLevel2, categoryLevel1 = categoryLevel1,
    categoryLevel2 = categoryLevel2, categoryLevel3 = categoryLevel3, categoryLevel4 = categoryLevel4,
    customCategoryTitle = customCategoryTitle, assortmentText = assortmentText, usage = usage,
    taste = taste ?: "", tasteSymbols = tasteSymbols ?: emptyList(), assortment = assortment,
    recycleFee = recycleFee ?: 0.0, isManufacturingCountry = isManufacturingCountry ?: false,
    isRegionalRestricted = isRegionalRestricted ?: false,
    packaging = Packaging.getFromKey(packaging), isNews = isNews ?: false, images = images ?: emptyList(),
    isDiscontinued = isDiscontinued ?: false, isSupplierTemporaryNotAvailable = isSupplierTemporaryNotAvailable ?: false,
    isOutOfStockAtDepot = isOutOfStockAtDepot ?: false, otherSelections = otherSelections,
    tasteClocks = tasteClocks?.mapNotNull {
        // Taste clock entries without a key are dropped; a missing value becomes 0.
        Product.TasteClock(name = it.key ?: return@mapNotNull null, value = it.value ?: 0)
    } ?: emptyList(), vintage = vintage ?: emptyList())

/**
 * A missing range falls back to SearchResults.Range.default().
 */
fun SearchResultsEntity.MetadataEntity.Range?.toRange(): SearchResults.Range = this?.let {
    SearchResults.Range(min = min, max = max)
} ?: SearchResults.Range.default()
