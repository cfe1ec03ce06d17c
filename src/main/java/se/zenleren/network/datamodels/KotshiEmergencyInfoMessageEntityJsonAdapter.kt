/*
 * Converts an EmergencyInfoMessageEntity to and from a JSON object of seven string keys, all
 * optional. toJson writes the keys in the same order as the options table. fromJson reads each
 * recognised key into a nullable local with nextString, ignores unknown keys, and builds the
 * entity positionally once the object closes. Because no key is required, this adapter never
 * reports a missing field; an absent title simply reaches the constructor as null.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [EmergencyInfoMessageEntity]. JSON nulls leave the property unset.
 */
@Suppress("ClassName", "LocalVariableName", "UNUSED_ANONYMOUS_PARAMETER")
class KotshiEmergencyInfoMessageEntityJsonAdapter : NamedJsonAdapter<
    EmergencyInfoMessageEntity,
    >(
        toString = "KotshiJsonAdapter(EmergencyInfoMessageEntity)",
    ) {
    /**
     * Positions must line up with the when branches in fromJson, from 0 for id to 6 for end.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "preview",
        "content",
        "severity",
        "start",
        "end",
    )

    /**
     * Each property goes through the nullable string overload, so a null field follows the
     * writer's serializeNulls setting rather than being dropped here.
     */
    override fun toJson(writer: JsonWriter, value: EmergencyInfoMessageEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.name("title")
        writer.value(value.title)
        writer.name("preview")
        writer.value(value.preview)
        writer.name("content")
        writer.value(value.content)
        writer.name("severity")
        writer.value(value.severity)
        writer.name("start")
        writer.value(value.start)
        writer.name("end")
        writer.value(value.end)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EmergencyInfoMessageEntity? {
        // A JSON null in place of the object is consumed and yields a null entity.
        if (reader.peek() == Token.NULL) {
            return reader.nextNull()
        }
        var id: String? = null
        var title: String? = null
        var preview: String? = null
        var content: String? = null
        var severity: String? = null
        var start: String? = null
        var end: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unrecognised key, so both the name and its
                    // value are skipped, whether the value is a scalar, array or object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null keeps the current value, so for {"id":"7","id":null} id stays
                    // "7". Any other token goes to nextString, which also accepts a number, so
                    // {"id":7} gives "7", while a boolean throws.
                    id = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        id
                    } else {
                        reader.nextString()
                    }
                }
                1 -> {
                    title = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        title
                    } else {
                        reader.nextString()
                    }
                }
                2 -> {
                    preview = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        preview
                    } else {
                        reader.nextString()
                    }
                }
                3 -> {
                    content = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        content
                    } else {
                        reader.nextString()
                    }
                }
                4 -> {
                    severity = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        severity
                    } else {
                        reader.nextString()
                    }
                }
                5 -> {
                    // start and end are kept as raw strings with no date parsing, so whatever
                    // format the JSON carries passes through unchanged.
                    start = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        start
                    } else {
                        reader.nextString()
                    }
                }
                6 -> {
                    end = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        end
                    } else {
                        reader.nextString()
                    }
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the constructor's parameter order, with
        // start and end last.
        return EmergencyInfoMessageEntity(
            id,
            title,
            preview,
            content,
            severity,
            start,
            end,
        )
    }
}
