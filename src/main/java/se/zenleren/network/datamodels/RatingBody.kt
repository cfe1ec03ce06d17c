package se.zenleren.network.datamodels

/**
 * Unlike the other models, both fields are non-null. The rating is not range-checked here.
 */
data class RatingBody(
    val productId: String,
    val rating: Int
)
