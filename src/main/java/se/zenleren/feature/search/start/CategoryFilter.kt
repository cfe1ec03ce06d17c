/*
 * One category option: the filter id as name, plus its value.
 */
package se.zenleren.feature.search.start

data class CategoryFilter(
    val name: String,
    val value: String
)
