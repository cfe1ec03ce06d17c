/*
 * Holds one product's store entries in a string-keyed map, plus a total.
 */
package se.zenleren.common.datamodels

data class StoresWithStock(
    val totalNumberOfStores: Int,
    val productId: String,
    val storesMap: Map<String, StoreWithStock>
)
