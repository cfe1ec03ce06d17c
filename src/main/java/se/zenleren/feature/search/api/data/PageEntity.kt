/*
 * Models a page as a list of sections, and each section holds an id, an optional title, layout and
 * condition, and a list of items with a style and text, action, image and color strings. The
 * generated Moshi adapters in the sibling files read and write these classes.
 */
package se.zenleren.feature.search.api.data

import com.squareup.moshi.JsonClass
import se.zenleren.feature.search.api.datamodels.LayoutEntity
import se.zenleren.feature.search.api.datamodels.StyleEntity

@JsonClass(generateAdapter = true)
internal data class PageEntity(
    val sections: List<SectionEntity>
) {
    /**
     * When "items" is absent it defaults to an empty list, but the adapter rejects an explicit
     * JSON null.
     */
    @JsonClass(generateAdapter = true)
    data class SectionEntity(
        val id: String,
        val title: String?,
        val layout: LayoutEntity?,
        val condition: ConditionEntity?,
        val items: List<ItemEntity> = emptyList(),
    )

    /**
     * Both fields are required, and the adapter throws if either is absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class ConditionEntity(
        val parameter: String,
        val value: Boolean
    )

    /**
     * When "style" is absent it falls back to StyleEntity.UNKNOWN, and every other field is
     * nullable and optional.
     */
    @JsonClass(generateAdapter = true)
    data class ItemEntity(
        val style: StyleEntity = StyleEntity.UNKNOWN,
        val title: String?,
        val content: String?,
        val action: String?,
        val buttonTitle: String?,
        val image: String?,
        val foregroundColor: String?,
        val backgroundColor: String?,
        val condition: ConditionEntity?,
    )
}
