/*
 * Converts a condition object with a required "parameter" string and a required "value" boolean.
 * Reading walks the keys in any order and skips unknown ones. It throws unexpectedNull on an
 * explicit null and missingProperty when a key never appears. Writing emits both keys, always
 * "parameter" first.
 */
package se.zenleren.feature.search.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class PageEntity_ConditionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PageEntity.ConditionEntity>() {
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PageEntity.ConditionEntity").append(')')
  }

  /**
   * The order of these names gives the indices 0 and 1 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parameter", "value")

  private val parameterAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "parameter")

  private val valueAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): PageEntity.ConditionEntity {
    var parameter: String? = null
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, before the rest of the object is read.
        0 -> parameter = parameterAdapter.fromJson(reader) ?: throw unexpectedNull("parameter",
            "parameter", reader)
        // "value__" is only the name shown in the error message, and "value" is the JSON key.
        1 -> value_ = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here. For example, {"parameter":"x"} throws missingProperty for
    // value, while {"parameter":"x","value":false,"extra":1} yields ConditionEntity("x", false).
    return PageEntity.ConditionEntity(
        parameter = parameter ?: throw missingProperty("parameter", "parameter", reader),
        value = value_ ?: throw missingProperty("value__", "value", reader)
    )
  }

  /**
   * Rejects a null condition. A nullable condition is written through a nullable adapter, as the
   * item and section adapters do.
   */
  public override fun toJson(writer: JsonWriter, value_: PageEntity.ConditionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameter")
    parameterAdapter.toJson(writer, value_.parameter)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
