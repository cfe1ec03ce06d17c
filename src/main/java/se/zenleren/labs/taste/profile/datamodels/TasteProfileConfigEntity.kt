package se.zenleren.labs.taste.profile.datamodels

/**
 * Only filterSortOrder may be null; the other three lists are always present.
 */
data class TasteProfileConfigEntity(
    val profiles: List<LabTasteProfileEntity>,
    val questions: List<LabTasteProfileQuestionEntity>,
    val cards: List<LabTasteProfileCardEntity>,
    val filterSortOrder: List<String>?
)
