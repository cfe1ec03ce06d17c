package se.zenleren.network.datamodels

/**
 * A nullable key/value pair. The value is not range-checked.
 */
data class TasteClockEntity(
    val key: String?,
    val value: Int?
)
