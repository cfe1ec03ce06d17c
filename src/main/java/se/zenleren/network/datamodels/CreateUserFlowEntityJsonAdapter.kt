/*
 * Reads and writes CreateUserFlowEntity as a JSON object whose eight names are all optional.
 * fromJson leaves any absent name as null and accepts explicit nulls. Nested address objects go to
 * an AddressEntity adapter, and the validation list goes to a List adapter, both taken from the
 * same Moshi instance. Since no field is checked, an empty object gives an entity with every field
 * null. toJson emits every name in the options order, nested values included.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateUserFlowEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserFlowEntity>() {
  /**
   * The index of each name is the branch number in fromJson's when, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "firstName", "lastName",
      "emailAddress", "phoneNumber", "alternativeAddress", "primaryAddress",
      "validationInformationList")

  /**
   * This adapter is shared by userId, firstName, lastName, emailAddress and phoneNumber for both
   * reading and writing.
   */
  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Both alternativeAddress and primaryAddress use this adapter. The name argument only labels
   * lookup errors and does not change how either field is read.
   */
  private val addressEntityAdapter: JsonAdapter<CreateUserFlowEntity.AddressEntity?> =
      moshi.adapter(CreateUserFlowEntity.AddressEntity::class.java, emptySet(), "alternativeAddress")

  /**
   * Types.newParameterizedType builds List<ValidationInformationList> at runtime, because a plain
   * class literal cannot carry the element type.
   */
  private val validationInfoListAdapter: JsonAdapter<List<ValidationInformationList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValidationInformationList::class.java),
      emptySet(), "validationInformationList")

  override fun fromJson(reader: JsonReader): CreateUserFlowEntity {
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var alternativeAddress: CreateUserFlowEntity.AddressEntity? = null
    var primaryAddress: CreateUserFlowEntity.AddressEntity? = null
    var validationInformationList: List<ValidationInformationList>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice keeps its last value, since each branch simply overwrites its
      // local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> userId = userIdAdapter.fromJson(reader)
        1 -> firstName = userIdAdapter.fromJson(reader)
        2 -> lastName = userIdAdapter.fromJson(reader)
        3 -> emailAddress = userIdAdapter.fromJson(reader)
        4 -> phoneNumber = userIdAdapter.fromJson(reader)
        5 -> alternativeAddress = addressEntityAdapter.fromJson(reader)
        6 -> primaryAddress = addressEntityAdapter.fromJson(reader)
        7 -> validationInformationList = validationInfoListAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No presence check is made, so missing names reach the constructor as null.
    return CreateUserFlowEntity(
        userId = userId,
        firstName = firstName,
        lastName = lastName,
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        alternativeAddress = alternativeAddress,
        primaryAddress = primaryAddress,
        validationInformationList = validationInformationList)
  }

  /**
   * Writing a null value here throws, so callers with nullable entities need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CreateUserFlowEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("firstName")
    userIdAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    userIdAdapter.toJson(writer, value.lastName)
    writer.name("emailAddress")
    userIdAdapter.toJson(writer, value.emailAddress)
    writer.name("phoneNumber")
    userIdAdapter.toJson(writer, value.phoneNumber)
    writer.name("alternativeAddress")
    addressEntityAdapter.toJson(writer, value.alternativeAddress)
    writer.name("primaryAddress")
    addressEntityAdapter.toJson(writer, value.primaryAddress)
    writer.name("validationInformationList")
    // A null list and an empty list are written differently: the empty one becomes [].
    validationInfoListAdapter.toJson(writer, value.validationInformationList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateUserFlowEntity)"
}
