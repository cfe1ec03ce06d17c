package se.zenleren.network.api

import se.zenleren.common.datamodels.Agent
import se.zenleren.common.datamodels.Site
import se.zenleren.common.datamodels.Store
import se.zenleren.common.extension.match
import se.zenleren.common.extension.normalize
import se.zenleren.common.util.AlphanumericComparator

/**
 * Each field adds up the scores of all words. For example, query "sto gatan" on "Storgatan 1"
 * scores 1000 + 10 = 1010. distinct() stops a repeated field value from scoring twice.
 */
fun Site.getScore(query: String): Int {
    val fields = when (this) {
        is Store -> listOf(displayName, address, city)
        is Agent -> listOf(name, address, city)
        else -> emptyList()
    }.filterNotNull().distinct()
    // An empty word, from a blank query or doubled spaces, is a prefix of every field and adds
    // 1000 for each.
    val words = query.split(" ")
    // Each word scores by the first rule it satisfies: exact prefix, normalized prefix, exact contains, normalized contains
    val comparators = listOf<Pair<Int, (String, String) -> Boolean>>(
        1000 to { a, b -> b.lowercase().startsWith(a.lowercase()) },
        100 to { a, b -> b.normalize().startsWith(a.normalize()) },
        10 to { a, b -> b.lowercase().contains(a.lowercase()) },
        1 to { a, b -> b.normalize().contains(a.normalize()) }
    )
    return fields.sumOf { field ->
        words.sumOf { word ->
            comparators.firstOrNull { it.second(word, field) }?.first ?: 0
        }
    }
}

fun Sequence<Site>.filterWithQuery(query: String): Sequence<Site> {
    return filter {
        when (it) {
            is Store -> query.match(it.displayName, it.address, it.city)
            is Agent -> query.match(it.name, it.address, it.city)
            else -> false
        }
    }
}

fun Sequence<Site>.sortWithQuery(query: String): Sequence<Site> {
    val comparator = AlphanumericComparator()
    // Each site is scored once, then sorted highest score first, with ties ordered
    // alphanumerically by site name.
    return this.map { Pair(it, it.getScore(query)) }.sortedWith { a, b ->
        val score = compareValues(b.second, a.second)
        if (score == 0) {
            val left = a.first.siteName
            val right = b.first.siteName
            comparator.compare(left, right)
        } else {
            score
        }
    }.map { it.first }
}
