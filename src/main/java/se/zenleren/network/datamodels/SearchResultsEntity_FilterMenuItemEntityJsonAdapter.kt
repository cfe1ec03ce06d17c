/*
 * Converts one filter menu entry, three nullable strings naming a filter, a parent item and an
 * item, between JSON and SearchResultsEntity.FilterMenuItemEntity. fromJson reads keys in any
 * order, skips unknown ones and leaves absent ones null. toJson writes all three keys in option
 * order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsEntity_FilterMenuItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsEntity.FilterMenuItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filterName",
        "parentItemName",
        "itemName",
    )

    /**
     * One string adapter handles all three fields; the "filterName" argument only labels a failed
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "filterName",
    )

    override fun fromJson(reader: JsonReader): SearchResultsEntity.FilterMenuItemEntity {
        reader.beginObject()
        var filterName: String? = null
        var parentItemName: String? = null
        var itemName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filterName = stringAdapter.fromJson(reader)

                1 -> parentItemName = stringAdapter.fromJson(reader)

                2 -> itemName = stringAdapter.fromJson(reader)

                else -> {
                    // For {"itemName":"x","icon":{}} the icon key is skipped together with its
                    // object, leaving filterName and parentItemName null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsEntity.FilterMenuItemEntity(
            filterName,
            parentItemName,
            itemName,
        )
    }

    override fun toJson(writer: JsonWriter?, value: SearchResultsEntity.FilterMenuItemEntity?) {
        // A null entity throws here instead of producing JSON null, and a null writer fails at the
        // !! that follows.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer!!.beginObject()
        writer.name("filterName")
        stringAdapter.toJson(writer, value.filterName)
        writer.name("parentItemName")
        stringAdapter.toJson(writer, value.parentItemName)
        writer.name("itemName")
        stringAdapter.toJson(writer, value.itemName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsEntity.FilterMenuItemEntity)"
}
