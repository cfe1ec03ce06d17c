/*
 * Carries one page of search results: hit counts, the next page number, min/max ranges per numeric
 * attribute, the products, filters and an optional alternative query.
 */
package se.zenleren.feature.search.datamodels

import se.zenleren.common.datamodels.Product

data class SearchResults(
    val docCount: Int,
    val fullAssortmentDocCount: Int,
    val nextPage: Int,
    val priceRange: Range,
    val volumeRange: Range,
    val alcoholPercentageRange: Range,
    @Deprecated("Replaced by sugarContentGramPer100mlRange")
    val sugarContentRange: Range,
    val sugarContentGramPer100mlRange: Range,
    val products: List<Product>,
    val filters: List<SearchFilter>,
    val alternativeQuery: String?
) {

    data class Range(
        val min: Double,
        val max: Double
    ) {

        companion object {
            /**
             * Empty range, with min and max both 0.0.
             */
            fun default() = Range(0.0, 0.0)
        }
    }
}
