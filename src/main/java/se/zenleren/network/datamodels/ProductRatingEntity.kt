package se.zenleren.network.datamodels

/**
 * Every field is nullable, and modified stays an unparsed string.
 */
data class ProductRatingEntity(
    val userId: String?,
    val productId: String?,
    val rating: Int?,
    val modified: String?
)
