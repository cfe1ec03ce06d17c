package se.zenleren.labs.taste.profile.datamodels

/**
 * One answer option; equality covers both id and title.
 */
internal data class LabTasteProfileAnswerEntity(
    val id: String,
    val title: String
)
