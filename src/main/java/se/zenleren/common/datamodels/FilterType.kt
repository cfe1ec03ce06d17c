/*
 * Maps filter type key strings to entries; getFromKey ignores case and returns null for unmatched
 * or null keys.
 */
package se.zenleren.common.datamodels

enum class FilterType(val key: String) {
    TERMS("terms"),
    RANGE("range"),
    DATE("date"),
    SINGLE_BOOL_CHILD("single-bool-child"),
    BOOL("bool"),
    CASK("cask");

    companion object {
        fun getFromKey(key: String?): FilterType? = values().find { it.key.equals(key, true) }
    }
}
