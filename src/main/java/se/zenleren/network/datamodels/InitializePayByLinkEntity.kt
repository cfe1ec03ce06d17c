/*
 * Holds a pay-by-link response read through Moshi, with a required url and four nullable strings.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitializePayByLinkEntity(
    val url: String,
    val id: String?,
    val reference: String?,
    val merchantAccount: String?,
    val status: String?
)
