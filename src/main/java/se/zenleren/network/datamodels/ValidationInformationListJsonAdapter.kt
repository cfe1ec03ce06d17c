/*
 * Reads and writes ValidationInformationList as a JSON object with two optional text keys,
 * "source" and "type", through one shared nullable String adapter. Unknown keys are skipped, and
 * missing keys leave their property null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ValidationInformationListJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationInformationList>() {
  /**
   * Index 0 is "source" and 1 is "type", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "source")

  public override fun fromJson(reader: JsonReader): ValidationInformationList {
    var source: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          source = stringAdapter.fromJson(reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with neither key still produces a ValidationInformationList with both properties
    // null.
    return ValidationInformationList(
        source = source,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidationInformationList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always named, source first, whatever their values.
    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ValidationInformationList").append(')') }
}
