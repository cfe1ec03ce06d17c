/*
 * Describes a beverage list and its items as decoded from JSON with Moshi. The outer class carries
 * the list's metadata and the nested ProductEntity describes one item; the @Json annotations map
 * the JSON keys beverageListId and beverageListItems onto listId and products.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.Json

/**
 * Only listId is non-nullable, so every other list field accepts a JSON null; products then
 * becomes null rather than an empty list.
 */
data class ListDetailsEntity(
    @Json(name = "beverageListId") val listId: Long,
    val name: String?,
    val created: String?,
    val modified: String?,
    val description: String?,
    val numberOfItems: Int?,
    val shareId: String?,
    @Json(name = "beverageListItems") val products: List<ProductEntity>?,
) {
    /**
     * productId and productNumber are the only non-nullable fields of an item; every price,
     * volume, category and flag field stays nullable.
     */
    data class ProductEntity(
        val productId: String,
        val productNumber: String,
        val quantity: Int?,
        val productNameBold: String?,
        val productNameThin: String?,
        val categoryLevel1: String?,
        val categoryLevel2: String?,
        val categoryLevel3: String?,
        val categoryLevel4: String?,
        val customCategoryTitle: String?,
        val country: String?,
        val bottleTextShort: String?,
        val volume: Double?,
        val price: Double?,
        val recycleFee: Double?,
        val dateAdded: String?,
        val imageUrl: String?,
        val isOrganic: Boolean?,
        val isNewVintage: Boolean?,
        val vintage: String?,
        val packaging: String?,
        val assortment: String?,
        val usage: String?,
        val color: String?,
        val aroma: String?,
        val taste: String?,
        val additionalInformation: String?,
        val restrictedParcelQuantity: Int?,
        val productLaunchDate: String?,
        val isNews: Boolean?,
        val isCompletelyOutOfStock: Boolean?,
        val isTemporaryOutOfStock: Boolean?,
        val isWebLaunch: Boolean?,
        val isRegionalRestricted: Boolean?,
        val isExpired: Boolean?,
        val tasteClocks: List<TasteClockEntity>?,
    )
}
