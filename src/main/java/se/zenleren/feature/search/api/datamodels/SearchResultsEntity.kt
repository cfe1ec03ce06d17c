/*
 * Holds a search response as nested immutable data classes: optional metadata, products, filters
 * and filter menu items. Metadata carries counts, the next page and min–max ranges, while filters
 * list modifiers with counts and active flags.
 */
package se.zenleren.feature.search.api.datamodels

data class SearchResultsEntity(
    val metadata: MetadataEntity?,
    val products: List<ProductEntity>?,
    val filters: List<FilterEntity>?,
    val filterMenuItems: List<FilterMenuItemEntity>?,
) {
    /**
     * Unlike the outer sections, every field here except didYouMeanQuery is non-null, so a
     * metadata block that is present must carry all counts and ranges.
     */
    data class MetadataEntity(
        val docCount: Int,
        val fullAssortmentDocCount: Int,
        val nextPage: Int,
        val priceRange: Range,
        val volumeRange: Range,
        val alcoholPercentageRange: Range,
        @Deprecated("Replaced by sugarContentGramPer100mlRange")
        val sugarContentRange: Range,
        val sugarContentGramPer100mlRange: Range,
        val didYouMeanQuery: String?,
    ) {
        data class Range(
            val min: Double,
            val max: Double,
        )
    }

    /**
     * A filter may point to one child filter of the same type, forming a chain that ends at a null
     * child.
     */
    data class FilterEntity(
        val name: String?,
        val displayName: String?,
        val description: String?,
        val type: String?,
        val isMultipleChoice: Boolean?,
        val isActive: Boolean?,
        val searchModifiers: List<ModifierEntity>?,
        val child: FilterEntity?,
    ) {
        data class ModifierEntity(
            val value: String?,
            val count: Int?,
            val isActive: Boolean?,
        )
    }

    data class FilterMenuItemEntity(
        val filterName: String?,
        val parentItemName: String?,
        val itemName: String?,
    )
}
