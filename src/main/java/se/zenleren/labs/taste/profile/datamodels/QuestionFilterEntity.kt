/*
 * Filter definition with a name, a display name and a type string, plus optional numeric bounds,
 * an enabled flag and values.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionFilterEntity(
    val name: String,
    val displayName: String,
    val type: String,
    val lowerBound: Double?,
    val upperBound: Double?,
    val isEnabled: Boolean?,
    val values: List<String>?,
)
