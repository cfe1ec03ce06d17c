package se.zenleren.network.datamodels

/**
 * Both fields are non-null and have no defaults, so every comment must name its product.
 */
data class CommentBody(
    val productId: String,
    val comment: String
)
