/*
 * Link card data in which every field is nullable, so a renderer must cope with a missing title,
 * content or action.
 */
package se.zenleren.feature.search.datamodels

data class LinkCardItem(
    val title: String?,
    val content: String?,
    val action: Action?
)
