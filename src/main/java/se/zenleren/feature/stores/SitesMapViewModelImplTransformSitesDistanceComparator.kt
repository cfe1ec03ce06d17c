/*
 * Orders site details by ascending distance using compareValues, which ranks null before any
 * value.
 */
package se.zenleren.feature.stores

import kotlin.comparisons.compareValues

internal class TransformSitesDistanceComparator : Comparator<SiteDetails> {
    override fun compare(a: SiteDetails, b: SiteDetails): Int {
        return compareValues(a.distance, b.distance)
    }
}
