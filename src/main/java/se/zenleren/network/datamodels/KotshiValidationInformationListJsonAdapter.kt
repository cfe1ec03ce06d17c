/*
 * Converts ValidationInformationList to and from a flat JSON object with string keys source and
 * type, and needs no nested adapters. Both fields are optional: a missing or null key leaves that
 * property null, and unknown keys are skipped, so fromJson never throws because a field is absent.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotshiValidationInformationListJsonAdapter : NamedJsonAdapter<ValidationInformationList>("KotshiJsonAdapter(ValidationInformationList)") {
    /**
     * Index 0 maps to source and 1 to type in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "type")

    override fun toJson(writer: JsonWriter, value: ValidationInformationList?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("source")
        writer.value(value.source)
        writer.name("type")
        writer.value(value.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ValidationInformationList? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ValidationInformationList>()
        }

        reader.beginObject()
        var source: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else source = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else type = reader.nextString()
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"type":"x","extra":1} becomes source null and type x.
        return ValidationInformationList(
                source = source,
                type = type)
    }

}
