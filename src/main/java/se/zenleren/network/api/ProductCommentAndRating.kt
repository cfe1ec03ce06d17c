/*
 * One product's comment and rating, either of which may be absent.
 */
package se.zenleren.network.api

data class ProductCommentAndRating(
    val productId: String,
    val comment: String?,
    val rating: Int?
)
