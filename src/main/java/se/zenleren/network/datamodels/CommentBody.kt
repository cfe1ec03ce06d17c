/*
 * Pairs a product id with comment text; Moshi generates its adapter.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentBody(
    val productId: String,
    val comment: String
)
