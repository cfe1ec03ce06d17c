/*
 * Moshi-serialized model linking a question and chosen answer to optional filters.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionFiltersMapEntity(
    val questionId: String,
    val answerId: String,
    val filters: List<QuestionFilterEntity>?
)
