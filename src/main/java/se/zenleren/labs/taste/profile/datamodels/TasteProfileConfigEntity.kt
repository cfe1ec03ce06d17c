package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonClass

/**
 * Only filterSortOrder and errorOverrides may be null; the other three lists are always present.
 */
@JsonClass(generateAdapter = true)
data class TasteProfileConfigEntity(
    val profiles: List<LabTasteProfileEntity>,
    val questions: List<LabTasteProfileQuestionEntity>,
    val cards: List<LabTasteProfileCardEntity>,
    val filterSortOrder: List<String>?,
    val errorOverrides: List<ErrorOverrideEntity>?
)
