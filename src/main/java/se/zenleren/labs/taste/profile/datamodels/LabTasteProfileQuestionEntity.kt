/*
 * Moshi model for a question with a required id and text, optional display strings and an optional
 * answer list.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabTasteProfileQuestionEntity(
    val id: String,
    val text: String,
    val questionHighlight: String?,
    val backgroundImage: String?,
    val descriptionTitle: String?,
    val descriptionText: String?,
    val answers: List<LabTasteProfileAnswerEntity>?,
)
