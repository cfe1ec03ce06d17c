package se.zenleren.common.datamodels

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Contains the settings for rated products list.
 *
 * @property listId The list ID.
 * @property isPinned Indicates if the list is pinned.
 * @property pinnedModifiedAt The time when the pinned state was last modified.
 * @property sortOption The sort option for the list.
 */
@JsonClass(generateAdapter = true)
data class RatedProductsListSettings(
    val listId: Long,
    val isPinned: Boolean = true,
    val pinnedModifiedAt: Instant,
    val sortOption: SortOption,
)
