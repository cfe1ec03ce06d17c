/*
 * Decodes and encodes the ReadMore pair of title and body with Moshi, and both are required
 * strings. A single String adapter serves both fields, and fromJson collects each value into a
 * nullable local, then checks both before constructing ReadMore.
 */
package se.zenleren.labs.order_to_store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import se.zenleren.labs.order_to_store.OrderToStoreManager.ErrorOverride.ReadMore

class OrderToStoreManager_ErrorOverride_ReadMoreJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadMore>() {
    /**
     * Index 0 is title and index 1 is body, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")
    /**
     * The same adapter reads and writes both title and body, since both are plain non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ReadMore {
        reader.beginObject()

        var title: String? = null
        var body: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                1 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }

                -1 -> {
                    // Unrecognized keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are checked only after endObject, title first, so an object that lacks both
        // keys reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }

        return ReadMore(title, body)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReadMore?,
    ) {
        // A null ReadMore is rejected here rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("body")
        stringAdapter.toJson(writer, value.body)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderToStoreManager.ErrorOverride.ReadMore)"
}
