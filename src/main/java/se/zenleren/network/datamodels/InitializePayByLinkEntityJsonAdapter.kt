/*
 * Converts InitializePayByLinkEntity to and from a JSON object with Moshi. The constructor
 * resolves the name table and two String adapters once. fromJson walks the keys and dispatches
 * each by its index in options, then builds the entity after endObject. toJson writes the five
 * keys back in the same fixed order. Only url is required; the other four stay null when absent or
 * null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitializePayByLinkEntityJsonAdapter(moshi: Moshi) : JsonAdapter<InitializePayByLinkEntity>() {
    val options: JsonReader.Options
    val urlAdapter: JsonAdapter<String>
    val stringAdapter: JsonAdapter<String?>

    init {
        // These positions are the contract for the when in fromJson (0 is url, 4 is status), so
        // inserting a name shifts every later branch.
        options = JsonReader.Options.of(
        "url", "id", "reference", "merchantAccount", "status")
        urlAdapter = moshi.adapter(String::class.java, emptySet(), "url")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    }

    override fun fromJson(reader: JsonReader): InitializePayByLinkEntity {
        reader.beginObject()
        var url: String ? = null
        var id: String ? = null
        var reference: String ? = null
        var merchantAccount: String ? = null
        var status: String ? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    // selectName returned -1 without consuming the unknown key, so both its name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> //*url* (java.lang.String) cannot be null 
                {
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader)
                }

                1 -> id = stringAdapter.fromJson(reader)
                2 -> reference = stringAdapter.fromJson(reader)
                3 -> merchantAccount = stringAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // A url key missing altogether arrives here still null and fails with missingProperty; a
        // repeated key keeps its last value.
        return InitializePayByLinkEntity(
            url = url ?: throw Util.missingProperty("url", "url", reader),
        id = id,
        reference = reference,
        merchantAccount = merchantAccount,
        status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: InitializePayByLinkEntity ? ){
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("merchantAccount")
        stringAdapter.toJson(writer, value_.merchantAccount)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is exactly the length of the label, so the builder needs no regrowth.
        return buildString(47) { append("GeneratedJsonAdapter(InitializePayByLinkEntity)") }
    }
}
