/*
 * Reads and writes AgentEntity.DeliveryScheduleEntity as a JSON object with two string fields,
 * orderStopDate and deliveryDate. A single shared String adapter serves both fields. Both fields
 * are optional: an absent or null key leaves the property null, and unknown names are skipped.
 * toJson writes both names in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgentEntity_DeliveryScheduleEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgentEntity.DeliveryScheduleEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderStopDate",
      "deliveryDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "orderStopDate")

  /**
   * Capacity 56 is the exact length: 21 for the prefix, 34 for AgentEntity.DeliveryScheduleEntity
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AgentEntity.DeliveryScheduleEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): AgentEntity.DeliveryScheduleEntity {
    var orderStopDate: String? = null
    var deliveryDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No field is required, so an empty object yields an entity with both dates null.
        0 -> orderStopDate = stringAdapter.fromJson(reader)
        1 -> deliveryDate = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgentEntity.DeliveryScheduleEntity(
        orderStopDate = orderStopDate,
        deliveryDate = deliveryDate
    )
  }

  override fun toJson(writer: JsonWriter, value: AgentEntity.DeliveryScheduleEntity?) {
    // A null entity throws instead of producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderStopDate")
    stringAdapter.toJson(writer, value.orderStopDate)
    writer.name("deliveryDate")
    stringAdapter.toJson(writer, value.deliveryDate)
    writer.endObject()
  }
}
