/*
 * Compares saved store items by distance with compareValues, giving ascending order; ties return
 * 0.
 */
package se.zenleren.feature.stores

class SitesMapViewModelImplSortByDistanceComparator<T> : Comparator<Item.SavedStoreItem> {
    override fun compare(
        a: Item.SavedStoreItem,
        b: Item.SavedStoreItem,
    ): Int = compareValues(
        a.distance,
        b.distance
    )
}
