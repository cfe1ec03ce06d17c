/*
 * Holds one product's attributes as read-only properties with no behaviour of its own. Only the
 * two identifiers are non-null; every other property may be null, so readers must handle absent
 * values. Taste data appears twice, as seven fixed integer properties and as a keyed list, and
 * nothing here keeps the two in step.
 */
package se.zenleren.feature.search.api.datamodels

import se.zenleren.common.datamodels.Image

/**
 * A plain class rather than a data class, so equals compares references and there is no generated
 * copy or componentN.
 */
class ProductEntity(
    val productId: String,
    val productNumber: String,
    val productNameBold: String?,
    val productNameThin: String?,
    val category: String?,
    val productNumberShort: String?,
    val producerName: String?,
    val supplierName: String?,
    val isKosher: Boolean?,
    val bottleTextShort: String?,
    val isOrganic: Boolean?,
    val isEthical: Boolean?,
    val ethicalLabel: String?,
    val isWebLaunch: Boolean?,
    val productLaunchDate: String?,
    val isCompletelyOutOfStock: Boolean?,
    val isTemporaryOutOfStock: Boolean?,
    val alcoholPercentage: Double?,
    val volume: Double?,
    val price: Double?,
    val country: String?,
    val originLevel1: String?,
    val originLevel2: String?,
    val categoryLevel1: String?,
    val categoryLevel2: String?,
    val categoryLevel3: String?,
    val categoryLevel4: String?,
    val customCategoryTitle: String?,
    val assortmentText: String?,
    val usage: String?,
    val taste: String?,
    val tasteSymbols: List<String>?,
    val tasteClockBitter: Int?,
    val tasteClockFruitacid: Int?,
    val tasteClockBody: Int?,
    val tasteClockRoughness: Int?,
    val tasteClockSweetness: Int?,
    val tasteClockSmokiness: Int?,
    val tasteClockCasque: Int?,
    val stock: Int?,
    val shelf: String?,
    val assortment: String?,
    val recycleFee: Double?,
    val isManufacturingCountry: Boolean?,
    val isRegionalRestricted: Boolean?,
    val packaging: String?,
    val isNews: Boolean?,
    val images: List<Image>?,
    val isDiscontinued: Boolean?,
    val isSupplierTemporaryNotAvailable: Boolean?,
    val isOutOfStockAtDepot: Boolean?,
    val vintage: List<String>?,
    val otherSelections: String?,
    val tasteClocks: List<TasteClocksEntity>?
) {
    // A data class, so two entries with the same key and value compare equal; either part may be
    // null.
    data class TasteClocksEntity(
        val key: String?,
        val value: Int?
    )
}
