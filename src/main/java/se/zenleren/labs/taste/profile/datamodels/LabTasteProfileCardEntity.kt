/*
 * JSON card model parsed by a Moshi-generated adapter.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

/**
 * Only id is required; the text fields and the three filter lists may be null.
 */
@JsonClass(generateAdapter = true)
data class LabTasteProfileCardEntity(
    val id: String,

    val title: String?,
    val actionTitle: String?,
    val commonFilters: List<CommonFilterEntity>?,
    val filterMaps: List<QuestionFiltersMapEntity>?,
    val filterOverrides: List<FilterOverrideEntity>?,
)
