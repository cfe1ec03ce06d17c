/*
 * Orders saved store items by ascending distance; ties give 0, so sortedWith keeps their order.
 */
package se.zenleren.feature.stores

class SitesMapViewModelImplFocusOnMyLocationDistanceComparator<T> : Comparator<Item.SavedStoreItem> {
    override fun compare(
        a: Item.SavedStoreItem,
        b: Item.SavedStoreItem,
    ): Int = compareValues(
        a.distance,
        b.distance
    )
}
