/*
 * Reads and writes the JSON object for CreateBody, whose nine properties are all required.
 * fromJson walks the keys once and collects the values into locals, building CreateBody only after
 * endObject, so the key order in the input does not matter. An explicit JSON null for a known key
 * fails inside the loop. A key that never appeared fails when the object is built. userAddress is
 * handed to the Address adapter that Moshi supplies, and toJson writes every key in the fixed
 * options order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateBody>() {
  /**
   * selectName returns an index into this list, so the numbered when branches in fromJson must
   * stay in step with it; inserting a name in the middle shifts every later branch.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "firstName", "lastName", "nationalIdentificationNumber", "birthDate", "zipCode",
      "isOtherCountry", "emailAddress", "phoneNumber", "userAddress")
  /**
   * This one String adapter serves all eight string properties; the trailing name only labels the
   * field if Moshi cannot build the adapter.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOtherCountry")
  val addressAdapter: JsonAdapter<CreateBody.Address> =
      moshi.adapter(CreateBody.Address::class.java, emptySet(), "userAddress")

  /**
   * Keys missing from options are dropped without error, and a repeated key overwrites the earlier
   * value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): CreateBody {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var nationalIdentificationNumber: String? = null
    var birthDate: String? = null
    var zipCode: String? = null
    var isOtherCountry: Boolean? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var userAddress: CreateBody.Address? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value throws here with the property name and the reader path, before
        // any other key is checked.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> nationalIdentificationNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nationalIdentificationNumber", "nationalIdentificationNumber",
            reader)
        3 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
            "birthDate", reader)
        4 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
            "zipCode", reader)
        5 -> isOtherCountry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isOtherCountry", "isOtherCountry", reader)
        6 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "emailAddress", "emailAddress", reader)
        7 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "phoneNumber", "phoneNumber", reader)
        8 -> userAddress = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userAddress", "userAddress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: throw fires only for an absent key, because present nulls were already rejected in
    // the loop; the first absent key in this argument order is the one reported.
    return CreateBody(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        nationalIdentificationNumber = nationalIdentificationNumber ?: throw
            Util.missingProperty("nationalIdentificationNumber", "nationalIdentificationNumber",
            reader),
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
        isOtherCountry = isOtherCountry ?: throw Util.missingProperty("isOtherCountry",
            "isOtherCountry", reader),
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
            reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        userAddress = userAddress ?: throw Util.missingProperty("userAddress", "userAddress",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("nationalIdentificationNumber")
    stringAdapter.toJson(writer, value.nationalIdentificationNumber)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value.birthDate)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value.zipCode)
    writer.name("isOtherCountry")
    booleanAdapter.toJson(writer, value.isOtherCountry)
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("userAddress")
    addressAdapter.toJson(writer, value.userAddress)
    writer.endObject()
  }

  /**
   * The capacity of 32 is the exact length of the result: 21 characters for the prefix and opening
   * parenthesis, 10 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("CreateBody").append(')')
  }
}
