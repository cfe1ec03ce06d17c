package se.zenleren.feature.lists.overview

/**
 * Saved state is stored under this key; renaming it loses state saved under the old key.
 */
private const val KEY_STATE = "SavedState"
