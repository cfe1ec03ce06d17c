/*
 * Holds the full detail record for one product as an immutable data class: identity, pricing,
 * stock and launch flags, tasting text, nutrition and classification. One display label is built
 * once at construction from the packaging, short bottle text and volume. Two accessors return
 * packaging or volume as text, but null for accessories.
 */
package se.zenleren.common.datamodels

import java.time.Instant
import se.zenleren.common.extension.toMl
import se.zenleren.common.extension.valueOrZero

/**
 * Only the constructor parameters take part in equals, hashCode, toString and copy.
 * packagingAndVolume is declared in the body, so it is left out of equality, but copy recomputes
 * it from the new values.
 */
data class ProductDetails(

    val productId: String,
    val productNumber: String,
    val isOrganic: Boolean,
    val isNewInAssortment: Boolean,
    val image: Image?,
    val customCategoryTitle: String,
    val productNameBold: String,
    val productNameThin: String,
    val originInfo: OriginInfo,
    val priceInclVatExclRecycleFeeFormatted: String,
    val priceInclVatExclRecycleFee: Double?,
    val hasRecycleFee: Boolean,
    val recycleFee: Double?,
    val comparisonPrice: String?,
    val productLaunchDate: Instant?,
    val productLaunchDateTime: String,
    val launchDateIsTodayOrInTheFuture: Boolean,
    val isTemporaryOutOfStock: Boolean,
    val isRegionallyRestricted: Boolean,
    val isSupplierTemporaryNotAvailable: Boolean,
    val isWebLaunch: Boolean,
    val isInAnyStoreSearchAssortment: Boolean,
    val isOutOfStockAtDepot: Boolean,
    val restrictedParcelQuantity: Int,
    val isCompletelyOutOfStock: Boolean,
    val isOrderProduct: Boolean,
    val taste: String,
    val tasteClockEntities: List<TasteClock>,
    val productNumberShort: String,
    val packaging: Packaging,
    val cultivationArea: String,
    val volume: Double?,
    val bottleTextShort: String?,
    val alcoholPercentage: Double?,
    val sugarContent: String,
    val sugarContentGramPer100ml: String?,
    val rawMaterial: String,
    val additives: String,
    val color: String,
    val aroma: String,
    val production: String,
    val harvest: String,
    val soil: String,
    val storagePotential: String,
    val storage: String,
    val usage: String,
    val tasteSymbols: List<String>,
    val allergens: String,
    val additionalInformation: String,
    val producerDescription: String,
    val producerName: String,
    val assortmentText: String,
    val supplierName: String,
    val originalSellStartDate: String,
    val sellStartTime: String,
    val vintage: String,
    val seal: String,
    val ingredients: String,
    val productNutritionHeaders: List<ProductNutritionHeader>,
    val productType: ProductType,
    val assortment: String,
    val isEthical: Boolean,
    val ethicalLabel: String?,
    val isLightWeightBottle: Boolean,
    val isKosher: Boolean,
    val isGlutenFree: Boolean,
    val isVeganFriendly: Boolean,
    val isNaturalWine: Boolean,
    val category: Category,
    val availableNumberOfStores: Int,
) {
    // Falls back to the packaging key when there is no short bottle text
    val packagingAndVolume: String =
        "${(bottleTextShort ?: "").ifEmpty { packaging.key }}: ${volume.valueOrZero().toMl()}"

    // Returns packaging.key for every product type except ACCESSORY, which gets null.
    fun beveragePackagingOrNull(): String? =
        if (productType != ProductType.ACCESSORY) packaging.key else null

    // Gives null when volume is missing or the product is an ACCESSORY. Otherwise the text comes
    // from plain Double.toString, so a volume of 750.0 gives "750.0". It does not pass through the
    // toMl formatting used by packagingAndVolume. The null check smart-casts volume, since it is a
    // val.
    fun volumeOrNull(): String? =
        if (volume != null && productType != ProductType.ACCESSORY) volume.toString() else null
}
