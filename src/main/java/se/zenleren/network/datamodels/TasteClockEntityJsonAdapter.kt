/*
 * Maps TasteClockEntity to and from a two-key JSON object, a string "key" and an integer "value".
 * Both are optional and nullable. fromJson ignores any other keys, and toJson writes both keys in
 * order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TasteClockEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TasteClockEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "key",
            "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * The boxed Int type lets a JSON null read as null. A number with a fraction, such as 2.5, or
     * one outside the Int range is rejected by the delegate.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    /**
     * If either key is missing, its constructor argument is null rather than causing an error.
     */
    override fun fromJson(reader: JsonReader): TasteClockEntity {
        var key: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                }
                1 -> {
                    value = integerAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the unmatched name and its full value, so that unknown keys of
                    // any shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named, so each value reaches its constructor parameter whatever the order.
        return TasteClockEntity(
                value = value,
                key = key)
    }

    /**
     * Rejects a null entity. A null key or value is handled according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TasteClockEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        integerAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TasteClockEntity)"
    }
}
