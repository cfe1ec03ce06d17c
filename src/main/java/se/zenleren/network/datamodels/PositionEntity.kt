package se.zenleren.network.datamodels

/**
 * Both coordinates are non-null doubles; neither can be omitted.
 */
data class PositionEntity(
    val latitude: Double,
    val longitude: Double
)
