package se.zenleren.network.api

// Keeps only the entries whose key and value are both non-null.
internal inline fun <K, V> Map<K?, V?>.filterNotNull(): Map<K, V> = mapNotNull { (key, value) ->
    if (key != null && value != null) Pair<K, V>(key, value) else null
}.toMap()
