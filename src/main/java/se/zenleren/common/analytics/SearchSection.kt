/*
 * Search scopes for analytics, each holding its fixed section label.
 */
package se.zenleren.common.analytics

sealed class SearchSection(val section: String) {
    object Store : SearchSection("Butik")
    object FullAssortment : SearchSection("Hela sortimentet")
}
