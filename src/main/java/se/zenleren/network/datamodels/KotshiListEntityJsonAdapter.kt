/*
 * Maps a saved list record between JSON and ListEntity, with the listId property carried under the
 * beverageListId key in both directions. toJson writes the seven fields in table order. fromJson
 * reads them by their index in the options table and requires only the identifier. Because listId
 * is a primitive Long, a separate flag records whether a value was read, and a missing one raises
 * a JsonDataException instead of yielding zero.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter

class KotshiListEntityJsonAdapter : NamedJsonAdapter<ListEntity>("KotshiJsonAdapter(ListEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("beverageListId", "name", "created", "modified", "description",
        "numberOfItems", "shareId")

    override fun toJson(writer: JsonWriter, value: ListEntity?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        // The property is listId, but the key is beverageListId, matching the first options entry.
        writer.name("beverageListId").value(value.listId)
        writer.name("name").value(value.name)
        writer.name("created").value(value.created)
        writer.name("modified").value(value.modified)
        writer.name("description").value(value.description)
        writer.name("numberOfItems").value(value.numberOfItems)
        writer.name("shareId").value(value.shareId)
        writer.endObject()
    }

    @Suppress("RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): ListEntity? {
        when (reader.peek()) {
            Token.NULL -> return reader.nextNull<ListEntity>()
            else -> {}
        }
        // A Long cannot be null, so 0 is only a placeholder. listIdIsSet, not the value, tells
        // whether an identifier was read, so a real identifier of 0 is still accepted.
        var listId: Long = 0
        var listIdIsSet = false
        var name: String? = null
        var created: String? = null
        var modified: String? = null
        var description: String? = null
        var numberOfItems: Int? = null
        var shareId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is skipped without setting the flag, so {"beverageListId":null}
                // fails the same way as a missing key.
                0 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> {
                            listId = reader.nextLong()
                            listIdIsSet = true
                        }
                    }
                }
                1 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> name = reader.nextString()
                    }
                }
                2 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> created = reader.nextString()
                    }
                }
                3 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> modified = reader.nextString()
                    }
                }
                4 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> description = reader.nextString()
                    }
                }
                5 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> numberOfItems = reader.nextInt()
                    }
                }
                6 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> shareId = reader.nextString()
                    }
                }
                else -> {}
            }
        }
        reader.endObject()
        var errors: StringBuilder? = null
        // The error names both the property and the JSON key. For example, {"name":"Wines"} leaves
        // the flag false and throws, while all the other fields may be absent without error.
        if (!listIdIsSet) errors = errors.appendNullableError("listId", "beverageListId")
        if (errors != null) throw JsonDataException(errors.append(" (at path ").append(reader.path).append(')').toString())
        return ListEntity(listId = listId, name = name, created = created, modified = modified, description = description,
            numberOfItems = numberOfItems, shareId = shareId)
    }
}
