/*
 * News options for the start list; unlike the other sections, title and filter id are non-null.
 */
package se.zenleren.feature.search.start

import se.zenleren.feature.search.datamodels.Section

data class NewsSection(
    override val id: String,
    override val title: String,
    val newsFilterId: String,
    val newsFilters: List<NewsFilter>
) : Section(id, title)
