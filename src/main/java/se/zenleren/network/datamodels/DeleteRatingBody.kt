package se.zenleren.network.datamodels

/**
 * Identifies the rating only by product id; the body carries no rating id.
 */
data class DeleteRatingBody(
    val productId: String
)
