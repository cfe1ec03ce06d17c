/*
 * Converts UpdateListItemsBody to and from JSON with a required listId number and a required
 * productNumbers string array. The string list is read and written through a Moshi adapter
 * obtained once in the constructor. fromJson collects both fields, reports every missing one in a
 * single JsonDataException, and only then builds the body.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KotshiUpdateListItemsBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UpdateListItemsBody>("KotshiJsonAdapter(UpdateListItemsBody)") {
    /**
     * Resolved once per adapter instance from the supplied Moshi, so each call reuses it.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))
    private val options: JsonReader.Options = JsonReader.Options.of("listId", "productNumbers")

    override fun toJson(writer: JsonWriter, value: UpdateListItemsBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("listId")
        writer.value(value.listId)
        writer.name("productNumbers")
        stringListAdapter.toJson(writer, value.productNumbers)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UpdateListItemsBody? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UpdateListItemsBody>()
        }

        reader.beginObject()
        var listId_isPresent = false
        var listId: Long = 0
        var productNumbers: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue }
                    listId = reader.nextLong()
                    listId_isPresent = true
                }
                1 -> {
                    // If the list adapter yields null, productNumbers stays null and is reported
                    // as missing below, just like an absent key.
                    productNumbers = stringListAdapter.fromJson(reader)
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
        if (productNumbers == null) result = result.appendNullableError("productNumbers")
        // Both checks run before throwing, so a body lacking both fields yields one message naming
        // listId and productNumbers.
        if (result != null) { result.append(" (at path ").append(reader.path).append(')'); throw JsonDataException(result.toString()) }

        // The !! cannot fail here because a null list has already thrown above.
        return UpdateListItemsBody(
                listId = listId,
                productNumbers = productNumbers!!)
    }
}
