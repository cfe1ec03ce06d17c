/*
 * Drops every entry whose value is null and returns a map typed with non-null values.
 */
package se.zenleren.common.extension

fun <K, V> Map<K, V?>.filterValuesNotNull(): Map<K, V> {
    return entries.mapNotNull {
        val value = it.value
        if (value == null) {
            null
        } else {
            it.key to value
        }
    }.toMap()
}
