/*
 * Store search hits that carry only siteIds; without @JsonClass, no Moshi adapter is generated for
 * them.
 */
package se.zenleren.network.datamodels

data class StoreSearchResultsEntity(
    val storeSearchResults: List<StoreResultEntity>?
) {
    data class StoreResultEntity(
        val siteId: String?
    )
}
