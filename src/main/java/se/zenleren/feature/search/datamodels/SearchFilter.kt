/*
 * An immutable filter whose modifiers are its selectable values; the optional child nests a
 * further filter below it.
 */
package se.zenleren.feature.search.datamodels

import se.zenleren.common.datamodels.FilterType

data class SearchFilter(
    val filterId: String,
    val displayName: String,
    val description: String?,
    val type: FilterType,
    val isActive: Boolean,
    val isMultipleChoice: Boolean,
    val modifiers: List<SearchModifier>,
    val child: SearchFilter?
)
