/*
 * Holds one basket product's naming, category, labelling, packaging, pricing, stock and delivery
 * data as a mutable data class that Moshi reads from and writes to JSON.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass
import se.zenleren.common.datamodels.Image

/**
 * Every property is nullable and defaults to null, so the no-argument constructor works and a key
 * missing from the JSON leaves its property null. The paired adapter relies on this: it builds an
 * empty instance and then assigns each parsed value. Because every property is a var, instances
 * are mutable, and equals and hashCode compare all 43 properties, including the images and reasons
 * lists.
 */
@JsonClass(generateAdapter = true)
data class BasketItemWithStoreEntity (
    var productId: String? = null,
    var productNumber: String? = null,
    var productNameBold: String? = null,
    var productNameThin: String? = null,
    var customCategoryTitle: String? = null,
    var categoryLevel1: String? = null,
    var categoryLevel2: String? = null,
    var categoryLevel3: String? = null,
    var categoryLevel4: String? = null,
    var country: String? = null,
    var isNews: Boolean? = null,
    var isOrganic: Boolean? = null,
    var isSustainableChoice: Boolean? = null,
    var isClimateSmartPackaging: Boolean? = null,
    var isEcoFriendlyPackage: Boolean? = null,
    var isEthical: Boolean? = null,
    var assortment: String? = null,
    var packaging: String? = null,
    var packagingTypeCode: String? = null,
    var restrictedParcelQuantity: String? = null,
    var images: List<Image>? = null,
    var volume: Double? = null,
    var priceExclVat: Double? = null,
    var priceInclVat: Double? = null,
    var priceInclVatExclRecycleFee: Double? = null,
    var recycleFee: Double? = null,
    var productUrl: String? = null,
    var parcelFillFactor: Double? = null,
    var needCrateProductId: String? = null,
    var isTransitProduct: Boolean? = null,
    var supplyChainRestrictedParcelQuantity: Int? = null,
    var supplyChainRestrictedParcelQuantityThreshold: Int? = null,
    var productLaunchDate: String? = null,
    var sellStartTime: String? = null,
    var reasons: List<OrderOnlineReasonEntity>? = null,
    var isStoreOrderApplicable: Boolean? = null,
    var isOrderableThroughSupplier: Boolean? = null,
    var stock: Int? = null,
    var reason: String? = null,
    var deliveryTimeDays: Int? = null,
    var isDelayedDeliveryTime: Boolean? = null,
    var isProductNotificationApplicable: Boolean? = null,
    var backInStockDate: String? = null
)
