/*
 * Pairs each sort direction with a key string.
 */
package se.zenleren.common.datamodels

enum class SortDirectionValue (val key: String) {
    ASC("Ascending"),
    DESC("Descending")
}
