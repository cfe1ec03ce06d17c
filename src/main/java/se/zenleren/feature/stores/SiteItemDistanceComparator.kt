/*
 * Orders site items by their distance, nearest first, using compareValues on each item's distance.
 */
package se.zenleren.feature.stores

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class SiteItemDistanceComparator : Comparator<Item.SiteItem> {
    override fun compare(o1: Item.SiteItem, o2: Item.SiteItem) = compareValues(o1.distance, o2.distance)
}
