/*
 * Moshi generates this class's JSON adapter, and all four string fields accept null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCommentEntity(
    val userId: String?,
    val productId: String?,
    val comment: String?,
    val modified: String?
)
