/*
 * Holds one basket line item read from network JSON. Only productId is required; every other
 * product attribute (names, category levels, eco and news flags, packaging, images, prices, parcel
 * limits and dates) is nullable and defaults to null, so a missing key simply leaves that
 * attribute empty. All properties are mutable vars.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass
import se.zenleren.common.datamodels.Image

/**
 * Moshi finds this type's adapter by loading the class named BasketItemEntityJsonAdapter in the
 * same package, so that adapter has to list exactly these properties under the same JSON names.
 */
@JsonClass(generateAdapter = true)
data class BasketItemEntity(
    var productId: String,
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
)
