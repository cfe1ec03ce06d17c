/*
 * One news option: the filter id as name, its value and count.
 */
package se.zenleren.feature.search.start

data class NewsFilter(
    val name: String,
    val value: String,
    val count: Int
)
