/*
 * Decodes and encodes ErrorOverride with Moshi by streaming object fields and handing each value
 * to a per-field adapter, which is obtained once from the Moshi instance. Reading keeps each field
 * in a local and builds the object only after the closing brace, so the order of fields in the
 * JSON does not matter.
 */
package se.zenleren.labs.order_to_store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import se.zenleren.labs.order_to_store.OrderToStoreManager.ErrorOverride

class OrderToStoreManager_ErrorOverrideJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorOverride>() {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "translatedName", "readMore")
    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val translatedNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "translatedName")
    private val readMoreAdapter: JsonAdapter<ErrorOverride.ReadMore?> =
        moshi.adapter(ErrorOverride.ReadMore::class.java, emptySet(), "readMore")

    override fun fromJson(reader: JsonReader): ErrorOverride {
        reader.beginObject()

        var name: String? = null
        var translatedName: String? = null
        var readMore: ErrorOverride.ReadMore? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        // An explicit JSON null for name fails at once here, while a name key that
                        // never appears fails only after the whole object is read.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                1 -> translatedName = translatedNameAdapter.fromJson(reader)
                2 -> readMore = readMoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values, of any shape, are skipped, so extra fields in
                    // the input do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }

        return ErrorOverride(
            name = name,
            translatedName = translatedName,
            readMore = readMore,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ErrorOverride?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written every time; nullable fields are passed to their adapters even
        // when they are null.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)

        writer.name("translatedName")
        translatedNameAdapter.toJson(writer, value.translatedName)

        writer.name("readMore")
        readMoreAdapter.toJson(writer, value.readMore)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderToStoreManager.ErrorOverride)"
}
