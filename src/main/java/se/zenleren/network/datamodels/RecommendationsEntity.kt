/*
 * Holds a recommendation response: a reference wine, the recommended entries, limits and a type
 * string. Each is nullable, so any of them may be absent.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationsEntity(
    @Json(name = "ReferenceWine") val referenceWine: ReferenceWineEntity?,
    @Json(name = "Recommendations") val recommendations: List<RecommendationEntity>?,
    @Json(name = "Limits") val limits: LimitsEntity?,
    @Json(name = "type") val type: String?
)
