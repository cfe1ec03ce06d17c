/*
 * Category options plus the filter id their cells search with; empty ones are hidden.
 */
package se.zenleren.feature.search.start

import se.zenleren.feature.search.datamodels.Section

data class CategoryFilterSection(
    override val id: String,
    override val title: String?,
    val categoryFilterId: String?,
    val categoryFilters: List<CategoryFilter>
) : Section(id, title)
