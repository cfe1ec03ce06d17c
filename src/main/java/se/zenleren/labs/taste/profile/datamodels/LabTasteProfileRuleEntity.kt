/*
 * Pairs an answer id with an optional minimum and maximum count.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabTasteProfileRuleEntity(
    val answerId: String,
    val minCount: Int?,
    val maxCount: Int?,
)
