/*
 * Converts ValidationEntity to and from JSON with a statusCode string and a list of
 * ValidationInformationList entries. The list goes through a Moshi adapter built once from the
 * constructor's Moshi. fromJson accepts missing keys and passes null for whatever it did not find.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KotshiValidationEntityJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ValidationEntity>("KotshiJsonAdapter(ValidationEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "validationInformationList")

    /**
     * Resolved in the constructor, so the Moshi passed in must already be able to build an adapter
     * for ValidationInformationList.
     */
    private val listOfValidationInformationListAdapter: JsonAdapter<List<ValidationInformationList>> = moshi.adapter(Types.newParameterizedType(List::class.java, ValidationInformationList::class.java))

    override fun toJson(writer: JsonWriter, value: ValidationEntity?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("statusCode")
        writer.value(value.statusCode)
        writer.name("validationInformationList")
        listOfValidationInformationListAdapter.toJson(writer, value.validationInformationList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ValidationEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ValidationEntity>()
        }

        reader.beginObject()
        var statusCode: String? = null
        var validationInformationList: List<ValidationInformationList>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null statusCode is skipped and leaves the field null, so a null value and an
                // absent key look the same to callers.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else statusCode = reader.nextString()
                1 -> validationInformationList = listOfValidationInformationListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"statusCode":"x"} gives statusCode x with a null list.
        return ValidationEntity(
                statusCode = statusCode,
                validationInformationList = validationInformationList)
    }
}
