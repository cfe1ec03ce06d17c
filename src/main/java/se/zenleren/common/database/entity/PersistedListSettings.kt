/*
 * Room entity keeping one row per listId, holding optional sort field and direction strings.
 */
package se.zenleren.common.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

const val TABLE_LIST_SETTINGS = "PersistedListSettings"

@Entity(tableName = TABLE_LIST_SETTINGS)
data class PersistedListSettings(
    @PrimaryKey val listId: Long,
    val sortByValue: String? = null,
    val sortDirectionValue: String? = null,
)
