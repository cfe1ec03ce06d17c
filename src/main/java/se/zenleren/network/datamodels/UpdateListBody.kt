/*
 * Request body naming a list by its id, with optional new name and description values.
 */
package se.zenleren.network.datamodels

data class UpdateListBody(
    val listId: Long,
    val name: String? = null,
    val description: String? = null
)
