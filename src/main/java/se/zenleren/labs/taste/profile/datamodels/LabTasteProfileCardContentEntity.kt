/*
 * Moshi-serialized text content tied to a card through its card id.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabTasteProfileCardContentEntity(
    val cardId: String,
    val text: String
)
