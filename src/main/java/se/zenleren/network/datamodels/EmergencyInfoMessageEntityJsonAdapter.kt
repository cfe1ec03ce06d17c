/*
 * Converts EmergencyInfoMessageEntity to and from a JSON object of seven optional string fields.
 * One nullable String adapter from the Moshi instance handles every field in both directions.
 * fromJson fills locals by options index, skips unknown names and builds the entity from whatever
 * it found, so absent or null names become null. toJson writes the seven names in the options
 * order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmergencyInfoMessageEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmergencyInfoMessageEntity>() {
  /**
   * severity, start and end are kept as raw strings; this adapter does no parsing of dates or
   * levels.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "preview",
      "content", "severity", "start", "end")

  /**
   * The "id" label is only used in lookup errors. The same adapter serves all seven fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): EmergencyInfoMessageEntity {
    var id: String? = null
    var title: String? = null
    var preview: String? = null
    var content: String? = null
    var severity: String? = null
    var start: String? = null
    var end: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the options order, and a repeated name overwrites its earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> preview = stringAdapter.fromJson(reader)
        3 -> content = stringAdapter.fromJson(reader)
        4 -> severity = stringAdapter.fromJson(reader)
        5 -> start = stringAdapter.fromJson(reader)
        6 -> end = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Every argument may be null, so an empty JSON object yields an entity with all fields null.
    return EmergencyInfoMessageEntity(
        id = id,
        title = title,
        preview = preview,
        content = content,
        severity = severity,
        start = start,
        end = end)
  }

  /**
   * Throws on a null entity; nullable callers must use nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: EmergencyInfoMessageEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("preview")
    stringAdapter.toJson(writer, value.preview)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("severity")
    stringAdapter.toJson(writer, value.severity)
    writer.name("start")
    stringAdapter.toJson(writer, value.start)
    writer.name("end")
    stringAdapter.toJson(writer, value.end)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmergencyInfoMessageEntity)"
}
