/*
 * Request body pairing a required password with optional phone or email values; Moshi generates
 * its JSON adapter at build time.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateContactDetailsBody(
    val password: String,
    val phoneOrMobileNr: String? = null,
    val emailAddress: String? = null
)
