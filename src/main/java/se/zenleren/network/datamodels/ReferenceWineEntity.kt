/*
 * Wraps one required product id read from the ProductId key.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferenceWineEntity(
    @Json(name = "ProductId") val productId: String,
)
