/*
 * Converts UserEntity to and from JSON objects with eleven known keys: six strings, two booleans,
 * two addresses and a validation list. Nested addresses and the validation list go through Moshi
 * adapters created once from the constructor's Moshi, while the scalars are read and written
 * directly. fromJson never rejects a body for missing keys. Each field starts null, is filled only
 * when its key carries a value, and the constructor receives whatever was found. toJson emits the
 * keys in the same order as the options list.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KotshiUserEntityJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserEntity>("KotshiJsonAdapter(UserEntity)") {
    /**
     * The index in this list is the number selectName returns, so reordering keys must be mirrored
     * in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "userId",
            "firstName",
            "lastName",
            "emailAddress",
            "mobileNumber",
            "phoneNumber",
            "isPromotionalEmailsAllowed",
            "isValidNordicMobileNumber",
            "primaryUserAddress",
            "alternativeUserAddress",
            "validationInformationList")

    /**
     * Shared by both address fields, so primary and alternative addresses use the same encoding.
     */
    private val userEntityAddressEntityAdapter: JsonAdapter<UserEntity.AddressEntity> = moshi.adapter(UserEntity.AddressEntity::class.java)

    private val listOfValidationInformationListAdapter: JsonAdapter<List<ValidationInformationList>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, ValidationInformationList::class.java))

    override fun toJson(writer: JsonWriter, value: UserEntity?) {
        // A null entity becomes a JSON null rather than an empty object.
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("userId")
        writer.value(value.userId)
        writer.name("firstName")
        writer.value(value.firstName)
        writer.name("lastName")
        writer.value(value.lastName)
        writer.name("emailAddress")
        writer.value(value.emailAddress)
        writer.name("mobileNumber")
        writer.value(value.mobileNumber)
        writer.name("phoneNumber")
        writer.value(value.phoneNumber)
        writer.name("isPromotionalEmailsAllowed")
        writer.value(value.isPromotionalEmailsAllowed)
        writer.name("isValidNordicMobileNumber")
        writer.value(value.isValidNordicMobileNumber)
        writer.name("primaryUserAddress")
        userEntityAddressEntityAdapter.toJson(writer, value.primaryUserAddress)
        writer.name("alternativeUserAddress")
        userEntityAddressEntityAdapter.toJson(writer, value.alternativeUserAddress)
        writer.name("validationInformationList")
        listOfValidationInformationListAdapter.toJson(writer, value.validationInformationList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserEntity>()
        }

        reader.beginObject()
        // Every field starts null, so any key missing from the JSON leaves that property null in
        // the result.
        var userId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var phoneNumber: String? = null
        var isPromotionalEmailsAllowed: Boolean? = null
        var isValidNordicMobileNumber: Boolean? = null
        var primaryUserAddress: UserEntity.AddressEntity? = null
        var alternativeUserAddress: UserEntity.AddressEntity? = null
        var validationInformationList: List<ValidationInformationList>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For scalar fields a JSON null is consumed and ignored, and a later duplicate key
                // with a value overwrites an earlier one: {"userId":"a","userId":"b"} gives b,
                // while {"userId":"a","userId":null} keeps a.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else userId = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else firstName = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else lastName = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else emailAddress = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else mobileNumber = reader.nextString()
                5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else phoneNumber = reader.nextString()
                // nextBoolean accepts only JSON true or false for these two flags, so a quoted
                // string such as "true" fails.
                6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else isPromotionalEmailsAllowed = reader.nextBoolean()
                7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else isValidNordicMobileNumber = reader.nextBoolean()
                // Nested values, including JSON null, go straight to the address adapter, and its
                // result is stored as is. Unlike the scalars, a later duplicate key replaces the
                // earlier value with that result.
                8 -> primaryUserAddress = userEntityAddressEntityAdapter.fromJson(reader)
                9 -> alternativeUserAddress = userEntityAddressEntityAdapter.fromJson(reader)
                10 -> validationInformationList = listOfValidationInformationListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed with their value, so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No checks happen here: an empty object {} yields a UserEntity whose eleven properties
        // are all null.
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
                validationInformationList = validationInformationList)
    }

}
