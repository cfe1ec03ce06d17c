/*
 * Orders site details by name in natural ascending order using compareValues.
 */
package se.zenleren.feature.stores

import kotlin.comparisons.compareValues

internal class TransformSitesNameComparator : Comparator<SiteDetails> {
    override fun compare(a: SiteDetails, b: SiteDetails): Int {
        return compareValues(a.name, b.name)
    }
}
