/*
 * Request body pairing a list id with the product numbers to apply to that list.
 */
package se.zenleren.network.datamodels

data class UpdateListItemsBody(
    val listId: Long,
    val productNumbers: List<String>
)
