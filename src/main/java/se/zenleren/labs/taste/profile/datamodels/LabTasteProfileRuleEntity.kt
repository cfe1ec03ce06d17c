package se.zenleren.labs.taste.profile.datamodels

/**
 * Either count may be null, and nothing here keeps minCount at or below maxCount.
 */
data class LabTasteProfileRuleEntity(
    val answerId: String,
    val minCount: Int?,
    val maxCount: Int?,
)
