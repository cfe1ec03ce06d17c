/*
 * Holds a nullable current store plus saved and latest-selected store lists.
 */
package se.zenleren.feature.details

data class SelectedStores(
    val selectedStore: StoreData?,
    val savedStores: List<StoreData>,
    val latestSelectedStores: List<StoreData>
)
