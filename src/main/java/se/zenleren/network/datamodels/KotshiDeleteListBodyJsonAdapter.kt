/*
 * Converts a DeleteListBody to and from a JSON object holding one key, listIds, whose array of
 * numbers is handled by a list adapter taken from the Moshi instance at construction. fromJson
 * collects the list while skipping any other keys. Only after the object is closed does it check
 * that listIds was set.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [DeleteListBody]. A missing or null `listIds` fails with [JsonDataException].
 */
@Suppress("ClassName", "LocalVariableName", "UNUSED_ANONYMOUS_PARAMETER")
class KotshiDeleteListBodyJsonAdapter(
    moshi: Moshi,
) : NamedJsonAdapter<DeleteListBody>(
    toString = "KotshiJsonAdapter(DeleteListBody)",
) {
    /**
     * Requesting List<Long> with the boxed Long type lets Moshi pick its collection and number
     * adapters, and the lookup happens once per adapter instance.
     */
    private val longListAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Long::class.javaObjectType,
        ),
    )

    private val options: JsonReader.Options = JsonReader.Options.of(
        "listIds",
    )

    override fun toJson(writer: JsonWriter, value: DeleteListBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("listIds")
        longListAdapter.toJson(writer, value.listIds)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeleteListBody? {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull()
        }
        var listIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever the list adapter returns, including for a JSON null, replaces any
                    // earlier value, so a later duplicate listIds key always wins.
                    listIds = longListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        var `errorBuilder_`: StringBuilder? = null
        if (listIds == null) {
            `errorBuilder_` = `errorBuilder_`.appendNullableError("listIds")
        }
        if (`errorBuilder_` != null) {
            // The path is read after endObject, so it locates the object itself rather than a
            // position inside it.
            `errorBuilder_`.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(`errorBuilder_`.toString())
        }
        // The check above guarantees listIds is non-null here, so this assertion cannot throw.
        return DeleteListBody(
            listIds = listIds!!,
        )
    }
}
