/*
 * Reads and writes one OpeningHoursEntity as a JSON object with four string keys: date, openFrom,
 * openTo and reason. A single shared string adapter handles all four, and every value may be null
 * or absent. Unknown keys are skipped.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreEntity_OpeningHoursEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StoreEntity.OpeningHoursEntity>() {
    /**
     * The index of each name is the branch number in fromJson. For example "openTo" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "date",
            "openFrom",
            "openTo",
            "reason")

    /**
     * The adapter is boxed-String and null-tolerant, and the same instance is reused for all four
     * keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * A missing key leaves its variable null, and a repeated key keeps its last value. The result
     * is never null itself.
     */
    override fun fromJson(reader: JsonReader): StoreEntity.OpeningHoursEntity {
        var date: String? = null
        var openFrom: String? = null
        var openTo: String? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                }
                1 -> {
                    openFrom = stringAdapter.fromJson(reader)
                }
                2 -> {
                    openTo = stringAdapter.fromJson(reader)
                }
                3 -> {
                    reason = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unread name and its value must be consumed before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional in the order date, openFrom, openTo, reason. Because all four
        // are strings, a wrong order would compile and silently swap fields.
        return StoreEntity.OpeningHoursEntity(
                date,
                openFrom,
                openTo,
                reason)
    }

    /**
     * Throws on a null entity, so use nullSafe() for nullable values. The four keys are written in
     * their fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: StoreEntity.OpeningHoursEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("openFrom")
        stringAdapter.toJson(writer, value_.openFrom)
        writer.name("openTo")
        stringAdapter.toJson(writer, value_.openTo)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreEntity.OpeningHoursEntity)"
    }
}
