package se.zenleren.labs.taste.profile.datamodels

/**
 * Text linked to a card by its id, not an object reference.
 */
internal data class LabTasteProfileCardContentEntity(
    val cardId: String,
    val text: String
)
