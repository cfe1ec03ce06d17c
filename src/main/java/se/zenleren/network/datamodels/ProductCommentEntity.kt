package se.zenleren.network.datamodels

/**
 * All fields are nullable. The modified value is kept as an unparsed string.
 */
data class ProductCommentEntity(
    val userId: String?,
    val productId: String?,
    val comment: String?,
    val modified: String?
)
