/*
 * Request body pairing a store ID with a list of products, each a product number and integer
 * quantity.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketWithStoreBody(
    val storeId: String,
    val products: List<Product>
) {
    @JsonClass(generateAdapter = true)
    data class Product (
        val productNumber: String,
        val quantity: Int
    )
}
