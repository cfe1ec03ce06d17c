/*
 * Reads and writes the top-level search response object as JSON. A fixed option table maps the
 * four known keys to indices. fromJson sends each key to an adapter obtained from the Moshi
 * instance for that field's type, then builds the entity from whatever was read. toJson writes the
 * four keys in a fixed order through the same adapters, which are looked up once at construction
 * and reused for every call.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON Adapter for SearchResultsEntity.
 */
class SearchResultsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsEntity>() {
    /**
     * Indices 0 to 3 follow this order and must match the branches in fromJson; reordering one
     * without the other would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "metadata",
            "products",
            "filters",
            "filterMenuItems",
        )

    /**
     * The last argument only labels errors if the lookup fails.
     */
    private val metadataAdapter =
        moshi.adapter<SearchResultsEntity.MetadataEntity>(SearchResultsEntity.MetadataEntity::class.java, emptySet(), "metadata")
    private val productsAdapter =
        moshi.adapter<List<ProductEntity>>(
            Types.newParameterizedType(List::class.java, ProductEntity::class.java),
            emptySet(),
            "products",
        )
    private val filtersAdapter =
        moshi.adapter<List<SearchResultsEntity.FilterEntity>>(
            Types.newParameterizedType(
                List::class.java,
                SearchResultsEntity.FilterEntity::class.java,
            ),
            emptySet(),
            "filters",
        )
    private val filterMenuItemsAdapter =
        moshi.adapter<List<SearchResultsEntity.FilterMenuItemEntity>>(
            Types.newParameterizedType(
                List::class.java,
                SearchResultsEntity.FilterMenuItemEntity::class.java,
            ),
            emptySet(),
            "filterMenuItems",
        )

    override fun fromJson(reader: JsonReader): SearchResultsEntity {
        var metadata: SearchResultsEntity.MetadataEntity? = null
        var products: List<ProductEntity>? = null
        var filters: List<SearchResultsEntity.FilterEntity>? = null
        var filterMenuItems: List<SearchResultsEntity.FilterMenuItemEntity>? = null

        reader.beginObject()
        // Keys may arrive in any order; a key seen twice keeps the later value, and a key never
        // seen leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> metadata = metadataAdapter.fromJson(reader)
                1 -> products = productsAdapter.fromJson(reader)
                2 -> filters = filtersAdapter.fromJson(reader)
                3 -> filterMenuItems = filterMenuItemsAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // is skipped first and then its value; for {"extra": [1, 2]} the whole array
                    // is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SearchResultsEntity(
            metadata,
            products,
            filters,
            filterMenuItems,
        )
    }

    override fun toJson(writer: JsonWriter?, value: SearchResultsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer!!.beginObject()
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("filters")
        filtersAdapter.toJson(writer, value.filters)
        writer.name("filterMenuItems")
        filterMenuItemsAdapter.toJson(writer, value.filterMenuItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsEntity)"
}
