/*
 * Moshi-serialized answer record holding an id and a title string.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabTasteProfileAnswerEntity(
    val id: String,
    val title: String
)
