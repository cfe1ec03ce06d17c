/*
 * Models the taste-profile recommendations response as a general taste text plus a list of
 * recommendations. Each recommendation groups a product category, a category taste text, and taste
 * clocks with named search terms and ranges. Every property is nullable, so Moshi turns a missing
 * or null key into null instead of failing.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi codegen build a JsonAdapter for this class and for each nested class
 * annotated the same way.
 */
@JsonClass(generateAdapter = true)
data class TasteProfileRecommendationsEntity(
    val generalTaste: GeneralTasteEntity?,
    val recommendations: List<RecommendationEntity>?) {

    @JsonClass(generateAdapter = true)
    data class GeneralTasteEntity(
        val recommendationText: String?
    )

    @JsonClass(generateAdapter = true)
    data class RecommendationEntity(
        val productCategory: ProductCategoryEntity?,
        val categoryTaste: CategoryTasteEntity?,
        val tasteClocks: TasteClocksEntity?)

    @JsonClass(generateAdapter = true)
    data class ProductCategoryEntity(
        val categoryId: String?,
        val categoryHeading: String?,
        val categoryLevel1: String?,
        val categoryLevel2: String?,
        val categoryLevel3: String?,
        val categoryLevel4: String?
    )

    @JsonClass(generateAdapter = true)
    data class CategoryTasteEntity(
        val recommendationText: String?,
        val categoryId: String?
    )

    @JsonClass(generateAdapter = true)
    data class TasteClocksEntity(
        val categoryId: String?,
        val tasteClocks: List<TasteClockEntity>?,
        val searchTerms: List<SearchTermEntity>?,
        val searchRanges: List<SearchRangeEntity>?
    )

    /**
     * min and max are kept as sent; nothing here checks that min is at most max.
     */
    @JsonClass(generateAdapter = true)
    data class TasteClockEntity(
        val name: String?,
        val displayName: String?,
        val min: Int?,
        val max: Int?
    )

    @JsonClass(generateAdapter = true)
    data class SearchTermEntity(
        val name: String?,
        val values: List<String>?
    )

    @JsonClass(generateAdapter = true)
    data class SearchRangeEntity(
        val name: String?,
        val min: Int?,
        val max: Int?
    )
}
