package se.zenleren.labs.taste.profile.datamodels

/**
 * A name/value pair; equality compares both fields.
 */
internal data class CommonFilterEntity(
    val name: String,
    val value: String
)
