/*
 * Reads and writes OrderOnlineReasonEntity as a JSON object through Moshi. fromJson collects id,
 * name and translatedName into locals while it scans the keys, then builds the entity after
 * endObject, so key order does not matter and a repeated key keeps its last value. toJson writes
 * the three keys in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderOnlineReasonEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OrderOnlineReasonEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "translatedName")

    /**
     * Shared by id and translatedName, and typed nullable so a JSON null for either reaches the
     * entity as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): OrderOnlineReasonEntity {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var translatedName: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options (id 0, name 1, translatedName 2), or -1
            // for any other key; for -1 both the name and its value are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader)
                // An explicit null for name throws at this key, before the missing-property check
                // after the loop could run.
                1 -> name = this.nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> translatedName = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderOnlineReasonEntity(
                id,
                name
                        ?: throw Util.missingProperty("name", "name", reader),
                translatedName
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderOnlineReasonEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.nameAdapter.toJson(writer, value.name)
        writer.name("translatedName")
        this.stringAdapter.toJson(writer, value.translatedName)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 45 equals the label's length: 21 for the prefix, 23 for the type name
        // and 1 for the closing bracket.
        return buildString(45) { append("GeneratedJsonAdapter(OrderOnlineReasonEntity)") }
    }
}
