package se.zenleren.feature.search.field

/**
 * Private to this file. Caps the latest searches at three.
 */
private const val LATEST_SEARCH_LIMIT = 3
