/*
 * Reads and writes OpeningHours as a JSON object with two required string fields, days and times,
 * using one shared string adapter for both. Unknown keys are skipped on read, and a null or
 * missing field throws instead of producing a partial value.
 */
package se.zenleren.android.feature.support.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpeningHoursJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpeningHours>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days", "times")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "days")

    override fun fromJson(reader: JsonReader): OpeningHours {
        reader.beginObject()

        var days: String? = null
        var times: String? = null

        while (reader.hasNext()) {
            // Indices 0 and 1 follow the order of the names in options. -1 means the name is
            // unknown and must be skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> days =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "days",
                        "days",
                        reader,
                    )

                1 -> times =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "times",
                        "times",
                        reader,
                    )
            }
        }

        reader.endObject()

        // These checks run after endObject, so an object like {"days":"Mon"} is read fully and
        // then fails for the missing times.
        return OpeningHours(
            days ?: throw Util.missingProperty("days", "days", reader),
            times ?: throw Util.missingProperty("times", "times", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OpeningHours?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // The names are written in this order every time, whatever order they had in the input.
        writer.name("days")
        stringAdapter.toJson(writer, value.days)

        writer.name("times")
        stringAdapter.toJson(writer, value.times)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpeningHours)".toString()
}
