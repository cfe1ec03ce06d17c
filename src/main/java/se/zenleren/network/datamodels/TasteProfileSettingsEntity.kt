/*
 * Holds the taste-profile settings flags and an optional tasteDnaId, and replaces the data-class
 * toString and hashCode with its own.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TasteProfileSettingsEntity(
    val tasteDnaId : String?,
    val useTasteQuestionForTasteCalculation: Boolean,
    val isRecommendationConsentGiven : Boolean,
    val hasAnswers : Boolean,
    val hasRecommendations: Boolean
) {
    // Fields are listed with tasteDnaId last, unlike the constructor order.
    override fun toString(): String =
        "TasteProfileSettingsEntity(useTasteQuestionForTasteCalculation=$useTasteQuestionForTasteCalculation" +
            ", isRecommendationConsentGiven=$isRecommendationConsentGiven, hasAnswers=$hasAnswers" +
            ", hasRecommendations=$hasRecommendations, tasteDnaId=$tasteDnaId)"

    /**
     * Combines the four flags and then tasteDnaId with the multiply-by-31 scheme, and a null id
     * adds 0. Equality still comes from the data class over the same five properties, so equal
     * objects keep equal hashes. For example, with all flags false (false hashes to 1237) and a
     * null id, result runs 1237, 39584, 1228341, 38079808 and ends at 1180474048.
     */
    override fun hashCode(): Int {
        var result = useTasteQuestionForTasteCalculation.hashCode()
        result = result * 31 + isRecommendationConsentGiven.hashCode()
        result = result * 31 + hasAnswers.hashCode()
        result = result * 31 + hasRecommendations.hashCode()
        result = result * 31 + (tasteDnaId?.hashCode() ?: 0)
        return result
    }
}
