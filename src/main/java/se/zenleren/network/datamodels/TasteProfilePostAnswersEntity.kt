package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

/**
 * Holds a taste DNA id and a recommendation profile id, both nullable.
 */
@JsonClass(generateAdapter = true)
data class TasteProfilePostAnswersEntity(
    val tasteDnaId: String?,
    val recommendationProfileId: String?
)
