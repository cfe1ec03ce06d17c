/*
 * Converts CreateListBody to and from JSON. It carries a name, a description and product numbers.
 * Only productNumbers is required. For name and description, reading tells a key that is absent
 * apart from one that is present with a null value, so constructor defaults apply only in the
 * first case.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KotshiCreateListBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CreateListBody>("KotshiJsonAdapter(CreateListBody)") {
    /**
     * Obtained from Moshi once in the constructor and used for both reading and writing
     * productNumbers.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "productNumbers")

    override fun toJson(writer: JsonWriter, value: CreateListBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name").value(value.name)
        writer.name("description").value(value.description)
        writer.name("productNumbers")
        stringListAdapter.toJson(writer, value.productNumbers)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateListBody? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<CreateListBody>()

        var _name: String? = null
        // The found flags let an explicit null override a default. With
        // {"productNumbers":["1"],"name":null}, the flag is set while _name stays null, so the
        // copy stores null. If name is omitted, the default is kept.
        var _isNameFound: Boolean = false
        var _description: String? = null
        var _isDescriptionFound: Boolean = false
        var _productNumbers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a repeated name key carries null after a string, the earlier string is
                    // kept, because the skip leaves _name as it was.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _name = reader.nextString()
                    _isNameFound = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _description = reader.nextString()
                    _isDescriptionFound = true
                }
                2 -> _productNumbers = stringListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // This is null either when the key never appeared or when the list adapter returned null
        // for it.
        if (_productNumbers == null) errorBuilder = errorBuilder.appendNullableError("productNumbers")
        if (errorBuilder != null) throw JsonDataException("${errorBuilder} (at path ${reader.path})")
        // Fields absent from the JSON keep the constructor defaults
        return CreateListBody(productNumbers = _productNumbers!!).let { it.copy(name = if (_isNameFound) _name else it.name, description = if (_isDescriptionFound) _description else it.description) }
    }
}
