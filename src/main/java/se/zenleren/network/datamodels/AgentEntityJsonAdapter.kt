/*
 * Converts AgentEntity to and from a JSON object with Moshi. The constructor gets one delegate
 * adapter per value type from the Moshi instance. fromJson matches each object name against a
 * fixed option table, fills local variables and builds the entity after the object ends. toJson
 * writes all fourteen names in a fixed order. Only agentId is required: a JSON null or an absent
 * key for it throws, while every other field may be null or absent.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AgentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AgentEntity>() {
  /**
   * The position of each name here is the index selectName returns, so 0 is agentId and 13 is
   * position; the when branches in fromJson must stay in the same order as this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agentId", "name", "siteId",
      "isActiveForAgentOrder", "isBlocked", "address", "postalCode", "city", "phone", "county",
      "agentDeliverySchedule", "agentPickupHours", "searchArea", "position")

  /**
   * The third argument only labels the field in error messages; both String adapters are requested
   * with the same type and no qualifiers.
   */
  private val agentIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "agentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The boxed Boolean type lets a JSON null map to a null property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActiveForAgentOrder")

  /**
   * The parameterized List type makes Moshi supply a list adapter that hands each element to the
   * DeliveryScheduleEntity adapter.
   */
  private val deliveryScheduleListAdapter: JsonAdapter<List<AgentEntity.DeliveryScheduleEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AgentEntity.DeliveryScheduleEntity::class.java), emptySet(), "agentDeliverySchedule")

  private val pickupHoursListAdapter: JsonAdapter<List<AgentEntity.PickupHoursEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AgentEntity.PickupHoursEntity::class.java), emptySet(), "agentPickupHours")

  private val positionAdapter: JsonAdapter<PositionEntity> = moshi.adapter(PositionEntity::class.java,
      emptySet(), "position")

  /**
   * The capacity matches the result length: 21 characters for the prefix, 11 for AgentEntity and 1
   * for the closing parenthesis give 33.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AgentEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): AgentEntity {
    var agentId: String? = null
    var name: String? = null
    var siteId: String? = null
    var isActiveForAgentOrder: Boolean? = null
    var isBlocked: Boolean? = null
    var address: String? = null
    var postalCode: String? = null
    var city: String? = null
    var phone: String? = null
    var county: String? = null
    var agentDeliverySchedule: List<AgentEntity.DeliveryScheduleEntity>? = null
    var agentPickupHours: List<AgentEntity.PickupHoursEntity>? = null
    var searchArea: String? = null
    var position: PositionEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // A present but null agentId fails here, at the point of reading, rather than after the
          // whole object.
          agentId = agentIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("agentId", "agentId", reader)
        }
        // These fields accept null; if a name appears twice, the later value overwrites the
        // earlier one.
        1 -> name = stringAdapter.fromJson(reader)
        2 -> siteId = stringAdapter.fromJson(reader)
        3 -> isActiveForAgentOrder = booleanAdapter.fromJson(reader)
        4 -> isBlocked = booleanAdapter.fromJson(reader)
        5 -> address = stringAdapter.fromJson(reader)
        6 -> postalCode = stringAdapter.fromJson(reader)
        7 -> city = stringAdapter.fromJson(reader)
        8 -> phone = stringAdapter.fromJson(reader)
        9 -> county = stringAdapter.fromJson(reader)
        10 -> agentDeliverySchedule = deliveryScheduleListAdapter.fromJson(reader)
        11 -> agentPickupHours = pickupHoursListAdapter.fromJson(reader)
        12 -> searchArea = stringAdapter.fromJson(reader)
        13 -> position = positionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including nested objects or arrays, so reading
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An agentId key never seen at all leaves the variable null, which is reported as a missing
    // property here.
    return AgentEntity(
        agentId = agentId ?: throw Util.missingProperty("agentId", "agentId", reader),
        name = name,
        siteId = siteId,
        isActiveForAgentOrder = isActiveForAgentOrder,
        isBlocked = isBlocked,
        address = address,
        postalCode = postalCode,
        city = city,
        phone = phone,
        county = county,
        agentDeliverySchedule = agentDeliverySchedule,
        agentPickupHours = agentPickupHours,
        searchArea = searchArea,
        position = position
    )
  }

  override fun toJson(writer: JsonWriter, value: AgentEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("agentId")
    agentIdAdapter.toJson(writer, value.agentId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("siteId")
    stringAdapter.toJson(writer, value.siteId)
    writer.name("isActiveForAgentOrder")
    booleanAdapter.toJson(writer, value.isActiveForAgentOrder)
    writer.name("isBlocked")
    booleanAdapter.toJson(writer, value.isBlocked)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("county")
    stringAdapter.toJson(writer, value.county)
    writer.name("agentDeliverySchedule")
    deliveryScheduleListAdapter.toJson(writer, value.agentDeliverySchedule)
    writer.name("agentPickupHours")
    pickupHoursListAdapter.toJson(writer, value.agentPickupHours)
    writer.name("searchArea")
    stringAdapter.toJson(writer, value.searchArea)
    writer.name("position")
    positionAdapter.toJson(writer, value.position)
    writer.endObject()
  }
}
