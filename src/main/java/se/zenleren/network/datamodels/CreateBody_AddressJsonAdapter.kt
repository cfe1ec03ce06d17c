/*
 * Reads and writes CreateBody.Address as a JSON object in which all six properties are optional.
 * Unlike the CreateBody adapter, fromJson makes no null or presence checks. A key that is absent
 * or explicitly null leaves its local as null, and the Address is built with that null. toJson
 * writes all six keys in the options order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateBody_AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateBody.Address>() {
  val options: JsonReader.Options = JsonReader.Options.of("address", "postalCity", "postalCode",
      "isPostalCodeActiveForHomeOrder", "country", "isNationalRegistration")
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")
  /**
   * javaObjectType selects the boxed Boolean type, so the two flags can come back as null instead
   * of requiring a primitive value.
   */
  val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPostalCodeActiveForHomeOrder")

  override fun fromJson(reader: JsonReader): CreateBody.Address {
    reader.beginObject()
    var address: String? = null
    var postalCity: String? = null
    var postalCode: String? = null
    var isPostalCodeActiveForHomeOrder: Boolean? = null
    var country: String? = null
    var isNationalRegistration: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no ?: throw here, so a JSON null for address reaches the constructor unchanged;
        // the other five branches behave the same way.
        0 -> address = stringAdapter.fromJson(reader)
        1 -> postalCity = stringAdapter.fromJson(reader)
        2 -> postalCode = stringAdapter.fromJson(reader)
        3 -> isPostalCodeActiveForHomeOrder = nullableBooleanAdapter.fromJson(reader)
        4 -> country = stringAdapter.fromJson(reader)
        5 -> isNationalRegistration = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateBody.Address(
        address = address,
        postalCity = postalCity,
        postalCode = postalCode,
        isPostalCodeActiveForHomeOrder = isPostalCodeActiveForHomeOrder,
        country = country,
        isNationalRegistration = isNationalRegistration
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateBody.Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to the adapters; whether they show up as null or are left
    // out depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("postalCity")
    stringAdapter.toJson(writer, value.postalCity)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("isPostalCodeActiveForHomeOrder")
    nullableBooleanAdapter.toJson(writer, value.isPostalCodeActiveForHomeOrder)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("isNationalRegistration")
    nullableBooleanAdapter.toJson(writer, value.isNationalRegistration)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of the returned text: 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CreateBody.Address").append(')')
  }
}
