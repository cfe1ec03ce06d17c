/*
 * Carries a basket's item list, null by default, for Moshi JSON mapping.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketEntity(
    var basketItems: List<BasketItemEntity>? = null
)
