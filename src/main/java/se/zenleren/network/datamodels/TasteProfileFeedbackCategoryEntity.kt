package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

/**
 * Pairs a recommendation id with a category name, both nullable.
 */
@JsonClass(generateAdapter = true)
data class TasteProfileFeedbackCategoryEntity(
    val recommendationId: String?,
    val categoryName: String?,
)
