/*
 * Converts one search modifier, made of a value, a count, an active flag and subtitle text,
 * between JSON and SearchResultsEntity.FilterEntity.ModifierEntity. fromJson fills each field as
 * its key appears, skips unknown keys and leaves missing ones null. toJson writes all four keys in
 * option order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsEntity_FilterEntity_ModifierEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsEntity.FilterEntity.ModifierEntity>() {
    /**
     * Indices 0 to 3 here must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "count",
        "isActive",
        "subtitleText",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value",
    )

    /**
     * Boxed Int, so a JSON null count reads as null; a number with a fractional part or outside
     * Int range makes the reader throw.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count",
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isActive",
    )

    override fun fromJson(reader: JsonReader): SearchResultsEntity.FilterEntity.ModifierEntity {
        reader.beginObject()
        var value: String? = null
        var count: Int? = null
        var isActive: Boolean? = null
        var subtitleText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader)

                1 -> count = intAdapter.fromJson(reader)

                2 -> isActive = booleanAdapter.fromJson(reader)

                3 -> subtitleText = stringAdapter.fromJson(reader)

                else -> {
                    // selectName returned -1 without consuming the name, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsEntity.FilterEntity.ModifierEntity(
            value,
            count,
            isActive,
            subtitleText,
        )
    }

    override fun toJson(
        writer: JsonWriter?,
        value: SearchResultsEntity.FilterEntity.ModifierEntity?,
    ) {
        // Callers that need null output must wrap this adapter with nullSafe; otherwise a null
        // value stops serialization here.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer!!.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("subtitleText")
        stringAdapter.toJson(writer, value.subtitleText)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsEntity.FilterEntity.ModifierEntity)"
}
