package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

/**
 * Feedback on one recommendation, in which only qualityFeedback may be null.
 */
@JsonClass(generateAdapter = true)
data class TasteProfileFeedbackBody(
    val recommendationId: String,
    val quantityFeedback: Int,
    val qualityFeedback: String?
)
