/*
 * Groups a non-nullable list of rule entities into one condition.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabTasteProfileConditionEntity(
    val rules: List<LabTasteProfileRuleEntity>,
)
