/*
 * Converts UpdateListBody to and from JSON objects with keys listId, name and description. toJson
 * writes the three keys in a fixed order. fromJson walks the object once and records which keys
 * appeared. It then requires listId and applies name and description on top of the constructor's
 * defaults through copy. Unknown keys are skipped, so extra fields do not fail parsing.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotshiUpdateListBodyJsonAdapter : NamedJsonAdapter<UpdateListBody>("KotshiJsonAdapter(UpdateListBody)") {
    /**
     * Key order here fixes the indices that selectName returns and that the when branches below
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listId", "name", "description")

    override fun toJson(writer: JsonWriter, value: UpdateListBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("listId")
        writer.value(value.listId)
        writer.name("name")
        writer.value(value.name)
        writer.name("description")
        writer.value(value.description)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UpdateListBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UpdateListBody>()
        }

        reader.beginObject()
        var listId_isPresent = false
        // Zero is only a starting value; the isPresent flag, not this number, decides whether
        // listId was read.
        var listId: Long = 0
        var name_isPresent = false
        var name: String? = null
        var description_isPresent = false
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null listId is skipped without setting the flag, so it ends in the same
                    // missing-field error as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue }
                    listId = reader.nextLong()
                    listId_isPresent = true
                }
                1 -> {
                    // An explicit null still counts as present and overrides the default
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else name = reader.nextString()
                    name_isPresent = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else description = reader.nextString()
                    description_isPresent = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: StringBuilder? = null
        if (!listId_isPresent) result = result.appendNullableError("listId")
        // Throws JsonDataException whose message names the missing field followed by the reader's
        // current path.
        if (result != null) { result.append(" (at path ").append(reader.path).append(')'); throw JsonDataException(result.toString()) }

        // An absent name or description keeps whatever default UpdateListBody declares; only keys
        // that appeared replace it.
        var instance = UpdateListBody(listId = listId)
        if (name_isPresent) instance = instance.copy(name = name)
        if (description_isPresent) instance = instance.copy(description = description)

        return instance
    }
}
