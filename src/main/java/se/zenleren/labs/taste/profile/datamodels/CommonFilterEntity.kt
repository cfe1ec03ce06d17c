/*
 * Moshi-serialized pair of a filter name and its value, both non-null.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonFilterEntity(
    val name: String,
    val value: String
)
