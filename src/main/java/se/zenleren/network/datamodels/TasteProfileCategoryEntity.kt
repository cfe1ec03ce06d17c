/*
 * Recursive category tree: each node has an optional name and id and an optional list of child
 * nodes of the same type, so nesting can be any depth. Any property, including the child list, may
 * be null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TasteProfileCategoryEntity(
        val categoryName: String?,
        val categoryId: String?,
        val childCategories: List<TasteProfileCategoryEntity>?
)
