package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

/**
 * A question with its answer choices; every top-level field is required and non-null, though the
 * list itself may be empty.
 */
@JsonClass(generateAdapter = true)
data class TasteProfileQuestionEntity(
    val tasteQuestionId: String,
    val questionText: String,
    val skipQuestionText: String,
    val answerAlternatives: List<AnswerAlternative>
) {
    /**
     * positionValue defaults to 0 when it is not passed, yet still accepts null.
     */
    @JsonClass(generateAdapter = true)
    data class AnswerAlternative(
        val answerAlternativeId: String,
        val answerText: String,
        val positionValue: Int? = 0
    )
}
