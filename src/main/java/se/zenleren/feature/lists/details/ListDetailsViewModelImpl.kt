package se.zenleren.feature.lists.details

/**
 * Renaming this orphans anything already stored under the old key.
 */
private const val KEY_STATE = "SavedState"
