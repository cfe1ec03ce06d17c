/*
 * Converts UserEntity to and from a JSON object with eleven keys, all optional and nullable.
 * fromJson matches each key by its index in options and reads it with the adapter for its type.
 * Absent keys stay null and unknown keys are skipped, then the entity is built through its
 * constructor with named arguments. toJson writes all eleven keys in its own fixed order. The
 * string, boolean, address and list adapters are each shared by every field of that type.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UserEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserEntity>() {
  /**
   * The key order fixes the indexes 0–10 matched in fromJson. Reordering one without the other
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "firstName",
      "lastName", "emailAddress", "phoneNumber", "isPromotionalEmailsAllowed",
      "isValidNordicMobileNumber", "primaryUserAddress", "alternativeUserAddress",
      "validationInformationList", "mobileNumber")

  /**
   * One instance serves all six string fields. The name passed is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * Uses the boxed Boolean type, so a JSON null is read as null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotionalEmailsAllowed")

  /**
   * Resolved once for the nested address type and reused for both the primary and the alternative
   * address.
   */
  private val addressAdapter: JsonAdapter<UserEntity.AddressEntity?> =
      moshi.adapter(UserEntity.AddressEntity::class.java, emptySet(), "primaryUserAddress")

  private val listAdapter: JsonAdapter<List<ValidationInformationList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValidationInformationList::class.java),
      emptySet(), "validationInformationList")

  /**
   * Example: {"userId":"u1","mobileNumber":null,"extra":5} yields userId "u1", skips extra, and
   * leaves the other ten fields null. No key is required, so even {} succeeds.
   */
  override fun fromJson(reader: JsonReader): UserEntity {
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var mobileNumber: String? = null
    var isPromotionalEmailsAllowed: Boolean? = null
    var isValidNordicMobileNumber: Boolean? = null
    var primaryUserAddress: UserEntity.AddressEntity? = null
    var alternativeUserAddress: UserEntity.AddressEntity? = null
    var validationInformationList: List<ValidationInformationList>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // mobileNumber sits last in options at index 10, although its local and its constructor
        // argument sit next to phoneNumber. Reading does not depend on the order of keys in the
        // input.
        0 -> userId = stringAdapter.fromJson(reader)
        1 -> firstName = stringAdapter.fromJson(reader)
        2 -> lastName = stringAdapter.fromJson(reader)
        3 -> emailAddress = stringAdapter.fromJson(reader)
        4 -> phoneNumber = stringAdapter.fromJson(reader)
        5 -> isPromotionalEmailsAllowed = booleanAdapter.fromJson(reader)
        6 -> isValidNordicMobileNumber = booleanAdapter.fromJson(reader)
        7 -> primaryUserAddress = addressAdapter.fromJson(reader)
        8 -> alternativeUserAddress = addressAdapter.fromJson(reader)
        9 -> validationInformationList = listAdapter.fromJson(reader)
        10 -> mobileNumber = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed explicitly, so a missing key gives null rather than any constructor
    // default.
    return UserEntity(
        userId = userId,
        firstName = firstName,
        lastName = lastName,
        emailAddress = emailAddress,
        mobileNumber = mobileNumber,
        phoneNumber = phoneNumber,
        isPromotionalEmailsAllowed = isPromotionalEmailsAllowed,
        isValidNordicMobileNumber = isValidNordicMobileNumber,
        primaryUserAddress = primaryUserAddress,
        alternativeUserAddress = alternativeUserAddress,
        validationInformationList = validationInformationList
    )
  }

  /**
   * Writes mobileNumber right after phoneNumber, unlike the options order; a reader that matches
   * by key name is unaffected.
   */
  override fun toJson(writer: JsonWriter, value_: UserEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field goes through writer.name and then its adapter. With serializeNulls off,
    // JsonWriter drops the pending name of a null value, so that key is left out.
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("isPromotionalEmailsAllowed")
    booleanAdapter.toJson(writer, value_.isPromotionalEmailsAllowed)
    writer.name("isValidNordicMobileNumber")
    booleanAdapter.toJson(writer, value_.isValidNordicMobileNumber)
    writer.name("primaryUserAddress")
    addressAdapter.toJson(writer, value_.primaryUserAddress)
    writer.name("alternativeUserAddress")
    addressAdapter.toJson(writer, value_.alternativeUserAddress)
    writer.name("validationInformationList")
    listAdapter.toJson(writer, value_.validationInformationList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserEntity").append(')')
    }
}
