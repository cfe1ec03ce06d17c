/*
 * Models an identified section with an optional title; RowSection overrides both fields, passes
 * them to Section and adds link card items.
 */
package se.zenleren.feature.search.datamodels

open class Section(open val id: String, open val title: String?) {

    data class RowSection(
        override val id: String,
        override val title: String?,
        val items: List<LinkCardItem>
    ) : Section(id, title)
}
