/*
 * Records a section and shelf within the store identified by storeId.
 */
package se.zenleren.common.datamodels

data class LocationInStore(
    val storeId: String,
    val section: String,
    val shelf: String
)
