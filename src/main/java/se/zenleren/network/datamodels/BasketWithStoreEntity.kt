/*
 * Mutable basket-with-store model in which every field is nullable and defaults to null, so any
 * subset of its JSON keys yields an instance.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketWithStoreEntity(
    var basketItems: List<BasketItemWithStoreEntity>? = null,
    var crateItems: List<CrateItemEntity>? = null,
    var storeId: String? = null,
    var openingHours: List<StoreEntity.OpeningHoursEntity>? = null,
    var address: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var isLargeOrder: Boolean? = null
)
