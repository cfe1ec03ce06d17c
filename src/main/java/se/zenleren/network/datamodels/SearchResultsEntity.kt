/*
 * Holds one decoded search response: optional result metadata, a product list, filter definitions
 * and filter menu entries. All four top-level fields are nullable, so any of them can be absent.
 * Moshi matches each annotated class to an adapter class named after it, with nested names joined
 * by underscores. Those adapters build these objects field by field.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsEntity(
    val metadata: MetadataEntity?,
    val products: List<ProductEntity>?,
    val filters: List<FilterEntity>?,
    val filterMenuItems: List<FilterMenuItemEntity>?,
) {
    @JsonClass(generateAdapter = true)
    data class MetadataEntity(
        val docCount: Int,
        val fullAssortmentDocCount: Int,
        val nextPage: Int,
        val priceRange: Range,
        val volumeRange: Range,
        val alcoholPercentageRange: Range,
        val sugarContentRange: Range,
        val sugarContentGramPer100mlRange: Range,
        val didYouMeanQuery: String?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Range(
            val min: Double,
            val max: Double,
        )
    }

    /**
     * A filter can carry a child of its own type, so filters form a chain as deep as the JSON
     * nests them.
     */
    @JsonClass(generateAdapter = true)
    data class FilterEntity(
        val name: String?,
        val displayName: String?,
        val description: String?,
        val summary: String?,
        val legalText: String?,
        val type: String?,
        val isMultipleChoice: Boolean?,
        val isActive: Boolean?,
        val searchModifiers: List<ModifierEntity>?,
        val child: FilterEntity?,
        val isSubtitleTextVisible: Boolean?,
    ) {
        @JsonClass(generateAdapter = true)
        data class ModifierEntity(
            val value: String?,
            val count: Int?,
            val isActive: Boolean?,
            val subtitleText: String?,
        )
    }

    @JsonClass(generateAdapter = true)
    data class FilterMenuItemEntity(
        val filterName: String?,
        val parentItemName: String?,
        val itemName: String?,
    )
}
