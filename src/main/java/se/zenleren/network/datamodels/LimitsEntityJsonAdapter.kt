/*
 * Reads and writes LimitsEntity with Moshi, mapping the localMin and localMax JSON keys onto four
 * nullable Double properties. fromJson matches each key against options and feeds it through the
 * one shared doubleAdapter. toJson writes the same four keys in the same order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LimitsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LimitsEntity>() {
    val options: JsonReader.Options = JsonReader.Options.of(
    "localMinVolume", "localMaxVolume", "localMinPrice", "localMaxPrice")
    /**
     * The boxed Double type lets a JSON null come back as null, and all four properties share this
     * adapter.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "minVolume")

    override fun fromJson(reader: JsonReader): LimitsEntity {
        reader.beginObject()
        var minVolume: Double ? = null
        var maxVolume: Double ? = null
        var minPrice: Double ? = null
        var maxPrice: Double ? = null

        // Example: {"localMinPrice": 12.5, "extra": 1} yields minPrice 12.5 and skips extra. The
        // other three stay null, since none is required.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> minVolume = doubleAdapter.fromJson(reader)
                1 -> maxVolume = doubleAdapter.fromJson(reader)
                2 -> minPrice = doubleAdapter.fromJson(reader)
                3 -> maxPrice = doubleAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return LimitsEntity(
            minVolume = minVolume,
            maxVolume = maxVolume,
            minPrice = minPrice,
            maxPrice = maxPrice
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimitsEntity ? ) {
        // Only a null entity is refused; null properties are handed to doubleAdapter like any
        // other value.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("localMinVolume")
        doubleAdapter.toJson(writer, value_.minVolume)
        writer.name("localMaxVolume")
        doubleAdapter.toJson(writer, value_.maxVolume)
        writer.name("localMinPrice")
        doubleAdapter.toJson(writer, value_.minPrice)
        writer.name("localMaxPrice")
        doubleAdapter.toJson(writer, value_.maxPrice)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 equals the length of the label.
        return buildString(34) { append("GeneratedJsonAdapter(LimitsEntity)") }
    }
}
