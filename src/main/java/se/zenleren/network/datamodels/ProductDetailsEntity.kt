/*
 * Maps a product-detail network payload, in which every value may be missing, into the app's
 * ProductDetails model. ProductDetailsEntity holds the raw values, and toProductDetails reads them
 * and fills each gap with a default: an empty string, false, zero or an empty list. Some values
 * stay nullable instead. Taste clocks go through toTasteClocks, which drops entries it cannot
 * resolve. The comparison price text comes from createComparisonPriceString, which adds the
 * recycle-fee suffix.
 */
package se.zenleren.network.datamodels

import se.zenleren.common.datamodels.Image
import se.zenleren.common.datamodels.ProductNutritionHeader
import com.melsanor.apputils.common.util.Locales
import se.zenleren.common.datamodels.Category
import se.zenleren.common.datamodels.Country
import se.zenleren.common.datamodels.OriginInfo
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.ProductType
import se.zenleren.common.datamodels.TasteClock
import se.zenleren.common.datamodels.TasteClockName
import se.zenleren.common.extension.isTodayOrInTheFuture
import se.zenleren.common.extension.webLaunchFormat
import se.zenleren.common.extension.formatted
import se.zenleren.common.extension.toInstant
import se.zenleren.common.extension.toLocalTime
import se.zenleren.common.extension.maxTwoDecimals
import se.zenleren.common.extension.valueOrZero
import se.zenleren.common.util.formatPrice

/**
 * Every property is nullable, so a payload can leave out any field. Defaults are chosen only at
 * mapping time in toProductDetails, and this class applies none of its own.
 */
data class ProductDetailsEntity (
    val additionalInformation: String?,
    val additives: String?,
    val alcoholPercentage: Double?,
    val allergens: String?,
    val aroma: String?,
    val assortment: String?,
    val assortmentText: String?,
    val availableNumberOfStores: Int?,
    val bottleCode: String?,
    val bottleTextShort: String?,
    val bottleTypeGroup: String?,
    val categoryLevel1: String?,
    val categoryLevel2: String?,
    val categoryLevel3: String?,
    val color: String?,
    val comparisonPrice: Double?,
    val country: String?,
    val created: String?,
    val cultivationArea: String?,
    val customCategoryTitle: String?,
    val customerOrderSupplySource: String?,
    val drub: String?,
    val gtinPrimary: String?,
    val harvest: String?,
    val hasInbounddeliveries: Boolean?,
    val images: List<Image>?,
    val ingredients: String?,
    val isAgentOrderApplicable: Boolean?,
    val isCompletelyOutOfStock: Boolean?,
    val isDKI: Boolean?,
    val isDefaultProduct: Boolean?,
    val isDepotDelivered: Boolean?,
    val isDiscontinued: Boolean?,
    val isEcoFriendlyPackage: Boolean?,
    val isEthical: Boolean?,
    val ethicalLabel: String?,
    val isGlutenFree: Boolean?,
    val isHidden: Boolean?,
    val isHomeOrderApplicable: Boolean?,
    val isInAnyStoreSearchAssortment: Boolean?,
    val isInSelectedAssortment: Boolean?,
    val isKosher: Boolean?,
    val isLightWeightBottle: Boolean?,
    val isLimitedEdition: Boolean?,
    val isManufacturingCountry: Boolean?,
    val isNaturalWine: Boolean?,
    val isNewInAssortment: Boolean?,
    val isNewVintage: Boolean?,
    val isOrganic: Boolean?,
    val isOutOfStockAtDepot: Boolean?,
    val isRegionalRestricted: Boolean?,
    val isSearchable: Boolean?,
    val isStoreOrderApplicable: Boolean?,
    val isSupplierNotAvailable: Boolean?,
    val isSupplierTemporaryNotAvailable: Boolean?,
    val isTemporaryOutOfStock: Boolean?,
    val isVeganFriendly: Boolean?,
    val isWebLaunch: Boolean?,
    val modified: String?,
    val originLevel1: String?,
    val originLevel2: String?,
    val originLevel3: String?,
    val originLevel4: String?,
    val originLevel5: String?,
    val originalSellStartDate: String?,
    val packaging: String?,
    val parcelFillFactor: Double?,
    val preservable: String?,
    val priceExclVat: Double?,
    val priceInclVat: Double?,
    val priceInclVatExclRecycleFee: Double?,
    val priorPrice: Double?,
    val producerDescription: String?,
    val producerName: String?,
    val productId: String?,
    val productLaunchDate: String?,
    val productNameBold: String?,
    val productNameThin: String?,
    val productNumber: String?,
    val productNumberShort: String?,
    val productNutritionHeaders: List<ProductNutritionHeader>?,
    val production: String?,
    val rawMaterial: String?,
    val recycleFee: Double?,
    val restrictedParcelQuantity: Int?,
    val seal: String?,
    val sellStartTime: String?,
    val soil: String?,
    val storage: String?,
    val sugarContent: String?,
    val sugarContentGramPer100ml: String?,
    val supplierName: String?,
    val taste: String?,
    val tasteClockBitter: Int?,
    val tasteClockBody: Int?,
    val tasteClockCasque: Int?,
    val tasteClockGroup: String?,
    val tasteClockSweetness: Int?,
    val tasteClocks: List<TasteClockEntity>?,
    val tasteSymbols: String?,
    val tastingDate: String?,
    val usage: String?,
    val vatCode: Int?,
    val vintage: String?,
    val volume: Double?
)

/**
 * Accepts a null receiver, so the mapper can pass the nullable tasteClocks list straight in.
 */
fun List<TasteClockEntity>?.toTasteClocks(): List<TasteClock> {
    // A null list becomes empty, so the result is never null, and an absent list gives an empty
    // list of clocks.
    return this.orEmpty().mapNotNull {
                // An entry is skipped whenever TasteClockName.getFromKey gives null or its nameId
                // is null, so the output can be shorter than the input. A null key is looked up as
                // an empty string, and a null value becomes an end value of 0.
                TasteClock(
                    nameId = TasteClockName.getFromKey(it.key.orEmpty())?.nameId
                        ?: return@mapNotNull null,
                    endValue = it.value ?: 0
                )
            }
}

/**
 * Builds the domain model in one constructor call with no shared state, so it can run on any
 * entity. The date fields go through toInstant, and a value that does not convert turns into an
 * empty string or false rather than an error. tasteSymbols is split on ";", so "a;b" gives two
 * symbols. hasRecycleFee is true only for a fee strictly above 0.0. originLevels always has five
 * entries, with blanks for missing levels. productLaunchDateTime joins the web-launch date and ",
 * " plus the local sell-start time; either part may be empty. volume, alcoholPercentage,
 * bottleTextShort, recycleFee and ethicalLabel stay nullable instead of getting defaults.
 */
fun ProductDetailsEntity.toProductDetails(): ProductDetails {
    // The image is the first element of images, so an empty or null list gives a null image.
    // productType and the Category both come from categoryLevel1, so the two stay consistent.
    return ProductDetails(
        productId = productId.orEmpty(),
        productNumber = productNumber.orEmpty(),
        isOrganic = isOrganic ?: false,
        isNewInAssortment = isNewInAssortment ?: false,
        image = images?.firstOrNull(),
        customCategoryTitle = customCategoryTitle ?: "",
        productNameBold = productNameBold ?: "",
        productNameThin = productNameThin ?: "",
        originInfo = OriginInfo(
            country = country?.let { countryCode -> Country.getFromKey(countryCode) },
            countryOfOrigin = country ?: "",
            originLevels = listOf(
                originLevel1.orEmpty(),
                originLevel2.orEmpty(),
                originLevel3.orEmpty(),
                originLevel4.orEmpty(),
                originLevel5.orEmpty(),
            ),
            isManufacturingCountry = isManufacturingCountry ?: false,
        ),
        priceInclVatExclRecycleFeeFormatted = priceInclVatExclRecycleFee?.formatPrice().orEmpty(),
        priceInclVatExclRecycleFee = priceInclVatExclRecycleFee.valueOrZero(),
        hasRecycleFee = recycleFee?.let { it > 0.0 } ?: false,
        recycleFee = recycleFee,
        comparisonPrice = comparisonPrice?.let {
            // Runs only when comparisonPrice is present; otherwise the model's comparisonPrice is
            // null. The raw nullable recycleFee is passed on, so the suffix follows the same rule
            // as hasRecycleFee: a fee above zero.
            createComparisonPriceString(it, recycleFee)
        },
        productLaunchDate = productLaunchDate.toInstant(),
        productLaunchDateTime = productLaunchDate.toInstant()?.webLaunchFormat().orEmpty() +
                (sellStartTime?.let { ", ${it.toLocalTime()}" }).orEmpty(),
        launchDateIsTodayOrInTheFuture = productLaunchDate?.toInstant()?.isTodayOrInTheFuture() ?: false,
        isTemporaryOutOfStock = isTemporaryOutOfStock ?: false,
        isRegionallyRestricted = isRegionalRestricted ?: false,
        isSupplierTemporaryNotAvailable = isSupplierTemporaryNotAvailable ?: false,
        isWebLaunch = isWebLaunch ?: false,
        isOutOfStockAtDepot = isOutOfStockAtDepot ?: false,
        isInAnyStoreSearchAssortment = isInAnyStoreSearchAssortment ?: false,
        restrictedParcelQuantity = restrictedParcelQuantity ?: 0,
        isCompletelyOutOfStock = isCompletelyOutOfStock ?: false,
        isOrderProduct = isOutOfStockAtDepot ?: false,
        taste = taste ?: "",
        tasteClockEntities = tasteClocks.toTasteClocks(),
        productNumberShort = productNumberShort ?: "",
        packaging = Packaging.getFromKey(packaging.orEmpty()),
        cultivationArea = cultivationArea ?: "",
        volume = volume,
        bottleTextShort = bottleTextShort,
        alcoholPercentage = alcoholPercentage,
        sugarContent = sugarContent ?: "",
        sugarContentGramPer100ml = sugarContentGramPer100ml,
        rawMaterial = rawMaterial ?: "",
        additives = additives ?: "",
        color = color ?: "",
        aroma = aroma ?: "",
        soil = soil ?: "",
        harvest = harvest ?: "",
        storagePotential = preservable ?: "",
        storage = storage ?: "",
        usage = usage ?: "",
        tasteSymbols = tasteSymbols?.split(";") ?: emptyList(),
        allergens = allergens ?: "",
        additionalInformation = additionalInformation ?: "",
        producerDescription = producerDescription ?: "",
        producerName = producerName ?: "",
        assortmentText = assortmentText ?: "",
        supplierName = supplierName ?: "",
        originalSellStartDate = originalSellStartDate.toInstant()?.formatted().orEmpty(),
        sellStartTime = sellStartTime?.toLocalTime()?.toString().orEmpty(),
        vintage = vintage ?: "",
        seal = seal ?: "",
        ingredients = ingredients ?: "",
        production = production ?: "",
        productNutritionHeaders = productNutritionHeaders ?: emptyList(),
        productType = ProductType.fromString(categoryLevel1),
        assortment = assortment.orEmpty(),
        isEthical = isEthical ?: false,
        ethicalLabel = ethicalLabel,
        isLightWeightBottle = isLightWeightBottle ?: false,
        isKosher = isKosher ?: false,
        isGlutenFree = isGlutenFree ?: false,
        isVeganFriendly = isVeganFriendly ?: false,
        isNaturalWine = isNaturalWine ?: false,
        category = Category(categoryLevel1, categoryLevel2, categoryLevel3),
        availableNumberOfStores = availableNumberOfStores ?: 0
    )
}

/**
 * Produces the Swedish comparison-price label shown next to the price. The per-litre figure is
 * always present, and a deposit suffix is added only for a positive fee.
 */
private fun createComparisonPriceString(comparisonPrice: Double, recycleFee: Double?): String {
    // The per-litre price is shortened with maxTwoDecimals before being placed between "Jfr.pris"
    // and "kr/l".
    var comparisonString = "Jfr.pris ${comparisonPrice.maxTwoDecimals()} kr/l"

    // A null, zero or negative fee leaves only the per-litre text. For example, recycleFee 0.0
    // yields just "Jfr.pris … kr/l".
    if (recycleFee != null && recycleFee > 0) {

        // Always prints exactly two fraction digits, with the decimal separator taken from
        // Locales.LOCALE_SWEDEN instead of the device default, so the result does not change with
        // the phone's locale settings.
        val formattedRecycleFee = String.format(Locales.LOCALE_SWEDEN, "%.2f", recycleFee)
        // With recycleFee 1.0 the label becomes the per-litre text followed by " + pant ", the fee
        // with two fraction digits, and " kr".
        comparisonString += " + pant $formattedRecycleFee kr"
    }

    // The result is never empty, because the per-litre part is always present.
    return comparisonString
}
