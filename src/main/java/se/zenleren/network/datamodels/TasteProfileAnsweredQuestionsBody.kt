/*
 * Request body sent as a nested JSON tree: a list of questions, each with a list of chosen answers
 * carrying an id and an integer position. @JsonClass makes Moshi use the matching ...JsonAdapter
 * classes in this package. Those adapters enforce that every property is non-null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TasteProfileAnsweredQuestionsBody(
        val questionsAnswers: List<QuestionAnswers>
) {

    @JsonClass(generateAdapter = true)
    data class QuestionAnswers(
            val tasteQuestionId: String,
            val userAnswers: List<Answer>
    ) {
        @JsonClass(generateAdapter = true)
        data class Answer(
                val answerAlternativeId: String,
                val positionValue: Int
        )
    }
}
