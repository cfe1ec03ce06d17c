/*
 * A HashMap whose entries view expands each list value into one entry per non-null element, so a
 * key mapped to a list of a and b appears twice. Retrofit's QueryMap iterates the entries, so the
 * parameter is sent once per element.
 */
package se.zenleren.feature.search.api

import java.util.AbstractMap
import java.util.HashSet

class RetrofitQueryMap(
    map: Map<String, Any>
) : HashMap<String, Any>(map) {

    override fun containsKey(key: String) = super.containsKey(key)

    override fun get(key: String) = super.get(key)

    override fun remove(key: String) = super.remove(key)

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
        get() {
            val set = HashSet<MutableMap.MutableEntry<String, Any>>()
            // A new set is built on every read, so changes made through it never reach the map.
            super.entries.forEach { entry ->
                val key = entry.key
                when (val value = entry.value) {
                    is List<*> -> value.forEach { if (it != null) set.add(AbstractMap.SimpleEntry(key, it)) }
                    else -> set.add(AbstractMap.SimpleEntry(key, value))
                }
            }

            return set
        }

}
