/*
 * Reads and writes AgentEntity.PickupHoursEntity as a JSON object with three string fields: date,
 * pickupFrom and pickupTo. fromJson fills whichever of the three appear, skips unknown names and
 * leaves the rest null. toJson writes all three names in a fixed order. The values are passed
 * through as strings, with no date or time parsing.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgentEntity_PickupHoursEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgentEntity.PickupHoursEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "pickupFrom", "pickupTo")

  /**
   * One String adapter serves all three fields; the "date" label only names the field in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "date")

  /**
   * Capacity 51 is the exact length: 21 for the prefix, 29 for AgentEntity.PickupHoursEntity and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AgentEntity.PickupHoursEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): AgentEntity.PickupHoursEntity {
    var date: String? = null
    var pickupFrom: String? = null
    var pickupTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indices 0 to 2 follow the order of names in options, so reordering either breaks the
        // mapping.
        0 -> date = stringAdapter.fromJson(reader)
        1 -> pickupFrom = stringAdapter.fromJson(reader)
        2 -> pickupTo = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgentEntity.PickupHoursEntity(
        date = date,
        pickupFrom = pickupFrom,
        pickupTo = pickupTo
    )
  }

  /**
   * A null entity throws; otherwise all three names are written, including those whose values are
   * null.
   */
  override fun toJson(writer: JsonWriter, value: AgentEntity.PickupHoursEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("pickupFrom")
    stringAdapter.toJson(writer, value.pickupFrom)
    writer.name("pickupTo")
    stringAdapter.toJson(writer, value.pickupTo)
    writer.endObject()
  }
}
