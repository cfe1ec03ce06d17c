package se.zenleren.network.datamodels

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
 * A null list gives an empty result. Entries whose key TasteClockName does not recognise are
 * dropped, and a missing value becomes 0.
 */
fun List<TasteClockEntity>?.toTasteClocks(): List<TasteClock> {
    return this.orEmpty().mapNotNull {
                TasteClock(
                    clockType = TasteClockName.getFromKey(it.key.orEmpty())?.nameId
                        ?: return@mapNotNull null,
                    value = it.value ?: 0
                )
            }
}

/**
 * Missing strings become "", missing flags false and counts 0, so the model has no nulls there.
 * Fields such as recycleFee, volume and alcoholPercentage stay nullable.
 */
fun ProductDetailsEntity.toProductDetails(): ProductDetails {
    return ProductDetails(
        id = productId.orEmpty(),
        productNumber = productNumber.orEmpty(),
        isOrganic = isOrganic ?: false,
        isNewInAssortment = isNewInAssortment ?: false,
        image = images?.firstOrNull(),
        title = customCategoryTitle ?: "",
        productNameBold = productNameBold ?: "",
        productNameThin = productNameThin ?: "",
        productOrigin = OriginInfo(
            country = country?.let { countryCode -> Country.getFromKey(countryCode) },
            countryName = country ?: "",
            regionLevels = listOf(
                originLevel1.orEmpty(),
                originLevel2.orEmpty(),
                originLevel3.orEmpty(),
                originLevel4.orEmpty(),
                originLevel5.orEmpty(),
            ),
            isManufacturingCountryChosen = isManufacturingCountry ?: false,
        ),
        price = priceInclVatExclRecycleFee?.formatPrice().orEmpty(),
        priceValue = priceInclVatExclRecycleFee.valueOrZero(),
        recycleFeePresent = recycleFee?.let { it > 0.0 } ?: false,
        recycleFee = recycleFee,
        comparisonPriceString = comparisonPrice?.let {
            // Built only when comparisonPrice is present; otherwise the field stays null.
            createComparisonPriceString(it, recycleFee)
        },
        launchDate = productLaunchDate.toInstant(),
        launchDateString = productLaunchDate.toInstant()?.webLaunchFormat().orEmpty() +
                (sellStartTime?.let { ", ${it.toLocalTime()}" }).orEmpty(),
        userFriendlyDate = productLaunchDate?.toInstant()?.isTodayOrInTheFuture() ?: false,
        isTemporaryOutOfStock = isTemporaryOutOfStock ?: false,
        isRegionalRestricted = isRegionalRestricted ?: false,
        isSupplierTemporaryNotAvailable = isSupplierTemporaryNotAvailable ?: false,
        isWebLaunch = isWebLaunch ?: false,
        isOutOfStockAtDepot = isOutOfStockAtDepot ?: false,
        isTotalAssortment = isInAnyStoreSearchAssortment ?: false,
        restrictedParcelQuantity = restrictedParcelQuantity ?: 0,
        isSellStopped = isCompletelyOutOfStock ?: false,
        isDepotSupply = isOutOfStockAtDepot ?: false,
        taste = taste ?: "",
        tasteClocks = tasteClocks.toTasteClocks(),
        productNumberShort = productNumberShort ?: "",
        packaging = Packaging.getFromKey(packaging.orEmpty()),
        cultivationAreas = cultivationArea ?: "",
        volume = volume,
        bottleTextShort = bottleTextShort,
        alcoholPercentage = alcoholPercentage,
        sugarContent = sugarContent ?: "",
        sugarContentGramPer100ml = sugarContentGramPer100ml,
        methods = rawMaterial ?: "",
        additives = additives ?: "",
        color = color ?: "",
        smell = aroma ?: "",
        stainingCapacity = soil ?: "",
        harvestYear = harvest ?: "",
        aging = preservable ?: "",
        storagePotential = storage ?: "",
        intake = usage ?: "",
        symbols = tasteSymbols?.split(";") ?: emptyList(),
        allergens = allergens ?: "",
        additionalDescription = additionalInformation ?: "",
        productAbstract = producerDescription ?: "",
        producerName = producerName ?: "",
        producerNumber = assortmentText ?: "",
        supplierName = supplierName ?: "",
        originalSellStartDate = originalSellStartDate.toInstant()?.formatted().orEmpty(),
        originalSellStartTime = sellStartTime?.toLocalTime().toString(),
        vintage = vintage ?: "",
        appearance = seal ?: "",
        marketingDescription = ingredients ?: "",
        productDescription = production ?: "",
        nutrition = productNutritionHeaders ?: emptyList(),
        webCategory = ProductType.fromString(categoryLevel1),
        assortment = assortment.orEmpty(),
        isEthical = isEthical ?: false,
        ethicalLabels = ethicalLabel,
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
 * The result is the per-litre price, plus the deposit only when there is one, e.g. a fee of 1.0
 * appends " + pant 1,00 kr".
 */
private fun createComparisonPriceString(comparisonPrice: Double, recycleFee: Double?): String {
    var comparisonString = "Jfr.pris ${comparisonPrice.maxTwoDecimals()} kr/l"

    // A zero, negative or missing fee leaves the suffix out, matching the "> 0.0" check behind
    // recycleFeePresent.
    if (recycleFee != null && recycleFee > 0) {

        // The Swedish locale gives a comma decimal separator and always two decimals, so 2.0
        // becomes "2,00".
        val formattedRecycleFee = String.format(Locales.LOCALE_SWEDEN, "%.2f", recycleFee)
        comparisonString += " + pant $formattedRecycleFee kr"
    }

    return comparisonString
}
