package se.zenleren.android

/**
 * The key string matches the constant name, and changing it means values saved under the old
 * string are no longer found.
 */
private const val KEY_BOTTOM_NAVIGATION_STATE = "KEY_BOTTOM_NAVIGATION_STATE"
