/*
 * Converts PositionEntity to and from a JSON object through Moshi; the object must hold both
 * latitude and longitude. Both values are read through one double adapter into nullable locals.
 * After endObject, each must have been seen, or missingProperty is thrown for the first one
 * missing, latitude before longitude. toJson writes latitude and then longitude.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PositionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    /**
     * One primitive double adapter serves both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun toString(): String {
        // The capacity of 36 is 21 for the prefix, 14 for the type name and 1 for the bracket.
        return buildString(36) { append("GeneratedJsonAdapter(PositionEntity)") }
    }

    override fun fromJson(reader: JsonReader): PositionEntity {
        reader.beginObject()
        // Nullable locals mark a value as not yet seen, since 0.0 is a valid coordinate and cannot
        // serve as that marker.
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            // latitude is index 0 and longitude index 1. Any other key gives -1 and is skipped
            // with its value, so {"latitude":1.5,"longitude":2.0,"alt":3} still yields a position.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> latitude = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)
            }
        }
        reader.endObject()
        return PositionEntity(
                latitude
                        ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude
                        ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, entity: PositionEntity?) {
        // The throw comes before beginObject, so nothing is written for a null entity.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        this.doubleAdapter.toJson(writer, entity.latitude)
        writer.name("longitude")
        this.doubleAdapter.toJson(writer, entity.longitude)
        writer.endObject()
    }
}
