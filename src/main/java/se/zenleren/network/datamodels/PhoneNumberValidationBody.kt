/*
 * Wraps a single non-null phoneNumber string for JSON conversion.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberValidationBody(val phoneNumber: String)
