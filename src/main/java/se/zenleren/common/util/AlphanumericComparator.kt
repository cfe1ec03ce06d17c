package se.zenleren.common.util

import java.text.Collator
import java.util.Locale

/**
 * Orders text the way people read it: runs of digits compare by value, so "Store 2" comes before
 * "Store 10", and the rest in Swedish alphabetical order, ignoring case.
 */
class AlphanumericComparator : Comparator<String> {

    private val collator: Collator = Collator.getInstance(Locale("sv", "SE")).apply {
        strength = Collator.SECONDARY
    }

    override fun compare(left: String, right: String): Int {
        val leftChunks = chunks(left)
        val rightChunks = chunks(right)
        for (i in 0 until minOf(leftChunks.size, rightChunks.size)) {
            val a = leftChunks[i]
            val b = rightChunks[i]
            val result = if (a[0].isDigit() && b[0].isDigit()) {
                // Leading zeros are dropped, then the longer number is the larger one.
                val x = a.trimStart('0')
                val y = b.trimStart('0')
                if (x.length != y.length) x.length.compareTo(y.length) else x.compareTo(y)
            } else {
                collator.compare(a, b)
            }
            if (result != 0) return result
        }
        return leftChunks.size.compareTo(rightChunks.size)
    }

    /**
     * "Store 10b" gives ["Store ", "10", "b"].
     */
    private fun chunks(text: String): List<String> =
        Regex("\\d+|\\D+").findAll(text).map { it.value }.toList()
}
