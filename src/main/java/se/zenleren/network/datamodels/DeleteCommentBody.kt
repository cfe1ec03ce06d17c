package se.zenleren.network.datamodels

/**
 * Identifies the comment only by product id; the body carries no comment id.
 */
data class DeleteCommentBody(
    val productId: String
)
