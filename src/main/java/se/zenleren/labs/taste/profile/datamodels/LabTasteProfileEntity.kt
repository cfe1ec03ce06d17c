/*
 * Moshi-parsed taste profile whose id, header text, card list and condition list are all
 * non-nullable.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabTasteProfileEntity(
    val id: String,

    val headerText: String,
    val cardMap: List<LabTasteProfileCardContentEntity>,
    val conditions: List<LabTasteProfileConditionEntity>,
)
