/*
 * Room relation result that pairs one PersistedList with every PersistedListProduct whose listId
 * matches that list's listId.
 */
package se.zenleren.common.database.entity

import androidx.room.Embedded
import androidx.room.Relation

data class ListWithProducts(
    @Embedded val list: PersistedList,
    @Relation(
        parentColumn = "listId",
        entityColumn = "listId"
    )
    val products: List<PersistedListProduct>
)
