/*
 * Converts between a JSON object and UserEntity.AddressEntity with Moshi. fromJson matches each
 * key against a fixed name table, decodes values through two delegate adapters built once from the
 * Moshi instance, and creates the entity after the object closes. toJson writes the same six keys
 * back in table order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserEntity_AddressEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserEntity.AddressEntity>() {
  /**
   * The position in this list is the index that selectName returns, so it must match the when
   * branches: "address" is 0 and "isNationalRegistration" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "postalCity", "postalCode", "isPostalCodeActiveForHomeOrder", "country",
      "isNationalRegistration")

  /**
   * One nullable String adapter serves all four text fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null decodes to null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPostalCodeActiveForHomeOrder")

  public override fun fromJson(reader: JsonReader): UserEntity.AddressEntity {
    // Each field stays null if its key is absent, and a repeated key keeps its last value.
    var address: String? = null
    var postalCity: String? = null
    var postalCode: String? = null
    var isPostalCodeActiveForHomeOrder: Boolean? = null
    var country: String? = null
    var isNationalRegistration: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = stringAdapter.fromJson(reader)
        }
        1 -> {
          postalCity = stringAdapter.fromJson(reader)
        }
        2 -> {
          postalCode = stringAdapter.fromJson(reader)
        }
        3 -> {
          isPostalCodeActiveForHomeOrder = booleanAdapter.fromJson(reader)
        }
        4 -> {
          country = stringAdapter.fromJson(reader)
        }
        5 -> {
          isNationalRegistration = booleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects or arrays whole, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so {} yields an entity with all six properties null.
    return UserEntity.AddressEntity(
        address = address,
        postalCity = postalCity,
        postalCode = postalCode,
        isPostalCodeActiveForHomeOrder = isPostalCodeActiveForHomeOrder,
        country = country,
        isNationalRegistration = isNationalRegistration
    )
  }

  /**
   * Every key is named even when its value is null; the writer's serializeNulls setting decides
   * whether that pair is emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: UserEntity.AddressEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("postalCity")
    stringAdapter.toJson(writer, value_.postalCity)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("isPostalCodeActiveForHomeOrder")
    booleanAdapter.toJson(writer, value_.isPostalCodeActiveForHomeOrder)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("isNationalRegistration")
    booleanAdapter.toJson(writer, value_.isNationalRegistration)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserEntity.AddressEntity").append(')') }
}
