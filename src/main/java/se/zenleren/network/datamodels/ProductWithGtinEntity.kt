/*
 * Product record read by a generated Moshi adapter; missing JSON keys become null instead of
 * failing.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductWithGtinEntity(
    val productId: String?,
    val productNumber: String?,
    val productNameBold: String?,
    val productNameThin: String?,
    val customCategoryTitle: String?
)
