/*
 * Kinds of search interaction that analytics can report.
 */
package se.zenleren.common.analytics

enum class SearchEvent {
    QUERY, SUGGESTION, SORT, QUICK_FILTER, FILTER, FILTER_START_SUGGESTED, FILTER_LATEST, QUERY_ALTERNATIVE, TASTE_PROFILE
}
