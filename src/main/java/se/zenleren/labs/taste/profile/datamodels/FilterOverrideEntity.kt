/*
 * Moshi-serialized override: condition entries paired with replacement entries, both given as
 * lists.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterOverrideEntity(
    val conditions: List<OverrideValueEntity>,
    val replacements: List<OverrideValueEntity>
)
