/*
 * Maps CreateUserFlowEntity.AddressEntity to and from a flat JSON object of four strings and two
 * booleans. Every field is optional. fromJson starts each local at null, overwrites it when the
 * matching name appears, skips unknown names and builds the entity with no presence check. toJson
 * emits all six names in the same order as the options table.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateUserFlowEntity_AddressEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateUserFlowEntity.AddressEntity>() {
  /**
   * Index order must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "postalCity",
      "postalCode", "isPostalCodeActiveForHomeOrder", "country", "isNationalRegistration")

  /**
   * One String adapter handles address, postalCity, postalCode and country.
   */
  private val addressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * javaObjectType asks for the boxed Boolean adapter, which accepts JSON null. The primitive
   * boolean adapter would reject null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPostalCodeActiveForHomeOrder")

  override fun fromJson(reader: JsonReader): CreateUserFlowEntity.AddressEntity {
    var address: String? = null
    var postalCity: String? = null
    var postalCode: String? = null
    var isPostalCodeActiveForHomeOrder: Boolean? =
        null
    var country: String? = null
    var isNationalRegistration: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> address = addressAdapter.fromJson(reader)
        1 -> postalCity = addressAdapter.fromJson(reader)
        2 -> postalCode = addressAdapter.fromJson(reader)
        // The value may be true, false or null. Null and an absent name both leave the field null.
        3 -> isPostalCodeActiveForHomeOrder = booleanAdapter.fromJson(reader)
        4 -> country = addressAdapter.fromJson(reader)
        5 -> isNationalRegistration = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CreateUserFlowEntity.AddressEntity(
        address = address,
        postalCity = postalCity,
        postalCode = postalCode,
        isPostalCodeActiveForHomeOrder = isPostalCodeActiveForHomeOrder,
        country = country,
        isNationalRegistration = isNationalRegistration)
  }

  /**
   * Throws for a null entity rather than writing JSON null, so nullable use needs nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: CreateUserFlowEntity.AddressEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("postalCity")
    addressAdapter.toJson(writer, value.postalCity)
    writer.name("postalCode")
    addressAdapter.toJson(writer, value.postalCode)
    writer.name("isPostalCodeActiveForHomeOrder")
    booleanAdapter.toJson(writer, value.isPostalCodeActiveForHomeOrder)
    writer.name("country")
    addressAdapter.toJson(writer, value.country)
    writer.name("isNationalRegistration")
    booleanAdapter.toJson(writer, value.isNationalRegistration)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateUserFlowEntity.AddressEntity)"
}
