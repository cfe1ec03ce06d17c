package se.zenleren.labs.taste.profile.datamodels

/**
 * The rules list is never null but nothing here stops it being empty.
 */
data class LabTasteProfileConditionEntity(
    val rules: List<LabTasteProfileRuleEntity>,
)
