/*
 * Only listId is required; every other field of this list record is nullable.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.Json

data class ListEntity(
    @Json(name = "beverageListId")
    val listId: Long,
    val name: String?,
    val created: String?,
    val modified: String?,
    val description: String?,
    val numberOfItems: Int?,
    val shareId: String?
)
