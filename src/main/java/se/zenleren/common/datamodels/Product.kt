/*
 * Holds one product record as an immutable value: identifiers, names, origin and category levels,
 * stock and availability flags, price and volume, plus nested packaging, images and taste clocks,
 * with no behaviour beyond what a data class generates.
 */
package se.zenleren.common.datamodels

/**
 * Equality, hashCode and copy cover every constructor property, so two products differ if any
 * field differs, including list contents; nullable fields may be absent, while non-null ones such
 * as shelf and taste must be given.
 */
data class Product(
    val productId: String,
    val productNumber: String,
    val productNameBold: String,
    val productNameThin: String?,
    val category: String?,
    val producerName: String?,
    val supplierName: String?,
    val isKosher: Boolean,
    val bottleTextShort: String?,
    val isOrganic: Boolean,
    val isEthical: Boolean,
    val ethicalLabel: String?,
    val isWebLaunch: Boolean,
    val productLaunchDate: String?,
    val isCompletelyOutOfStock: Boolean,
    val isTemporaryOutOfStock: Boolean,
    val alcoholPercentage: Double,
    val volume: Double,
    val price: Double,
    val country: String?,
    val stock: Int,
    val shelf: String,
    val section: String,
    val originLevel1: String?,
    val originLevel2: String?,
    val categoryLevel1: String?,
    val categoryLevel2: String?,
    val categoryLevel3: String?,
    val categoryLevel4: String?,
    val customCategoryTitle: String?,
    val assortmentText: String?,
    val usage: String?,
    val taste: String,
    val tasteSymbols: List<String>,
    val assortment: String?,
    val recycleFee: Double,
    val isManufacturingCountry: Boolean,
    val isRegionalRestricted: Boolean,
    val packaging: Packaging,
    val isNews: Boolean,
    val images: List<Image>,
    val isDiscontinued: Boolean,
    val isSupplierTemporaryNotAvailable: Boolean,
    val isOutOfStockAtDepot: Boolean,
    val otherSelections: String?,
    val tasteClocks: List<TasteClock>,
    val vintage: List<String>,
) {
    /**
     * Pairs a key with an integer value; this class does not check the value's range.
     */
    data class TasteClock(val key: String, val value: Int)
}
