/*
 * Taste options plus the filter id their cells search with; empty ones are hidden.
 */
package se.zenleren.feature.search.start

import se.zenleren.feature.search.datamodels.Section

data class TasteFilterSection(
    override val id: String,
    override val title: String?,
    val tasteFilterId: String?,
    val tasteFilters: List<TasteFilter>
) : Section(id, title)
