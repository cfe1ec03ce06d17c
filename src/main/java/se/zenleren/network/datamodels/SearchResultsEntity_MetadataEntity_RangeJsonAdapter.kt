/*
 * Converts a {"min": ..., "max": ...} JSON object to and from
 * SearchResultsEntity.MetadataEntity.Range. Both bounds are required Doubles, read and written
 * through one shared Double adapter, and unknown keys are skipped.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsEntity_MetadataEntity_RangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsEntity.MetadataEntity.Range>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "min")

    override fun fromJson(reader: JsonReader): SearchResultsEntity.MetadataEntity.Range {
        var min: Double? = null
        var max: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "min", 1 is "max" and -1 is any other key. For {"max":12,"min":0.5} the
            // loop fills max first and then min, giving Range(min = 0.5, max = 12.0).
            when (reader.selectName(options)) {
                0 -> {
                    min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min",
                            "min", reader)
                }
                1 -> {
                    max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max",
                            "max", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing bound throws missingProperty only after the object closes; a JSON null bound
        // has already thrown unexpectedNull inside the loop.
        reader.endObject()
        return SearchResultsEntity.MetadataEntity.Range(
                min = min ?: throw Util.missingProperty("min", "min", reader),
                max = max ?: throw Util.missingProperty("max", "max", reader)
        )
    }

    /**
     * A null Range throws, so wrap this adapter with nullSafe() where nulls must be written.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsEntity.MetadataEntity.Range?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        doubleAdapter.toJson(writer, value.min)
        writer.name("max")
        doubleAdapter.toJson(writer, value.max)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "SearchResultsEntity.MetadataEntity.Range" + ")")
    }
}
