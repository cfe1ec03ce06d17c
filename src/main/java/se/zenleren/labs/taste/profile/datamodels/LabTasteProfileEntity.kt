package se.zenleren.labs.taste.profile.datamodels

/**
 * Unlike the card's lists, cardMap and conditions are never null, though either may be empty.
 */
data class LabTasteProfileEntity(
    val id: String,

    val headerText: String,
    val cardMap: List<LabTasteProfileCardContentEntity>,
    val conditions: List<LabTasteProfileConditionEntity>,
)
