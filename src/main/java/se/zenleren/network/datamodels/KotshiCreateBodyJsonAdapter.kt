/*
 * Serializes the account creation request CreateBody to a flat JSON object of ten fields and reads
 * it back. Reading walks the object once and stores each recognised key in a local variable. It
 * then checks that all ten were supplied before building the object. Nine fields are strings whose
 * absence shows as null, while isNorwegian is a Boolean and needs a separate flag. All missing
 * fields are reported together in one JsonDataException.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotshiCreateBodyJsonAdapter : NamedJsonAdapter<CreateBody>("KotshiJsonAdapter(CreateBody)") {
    /**
     * These positions drive the when in fromJson, from firstName at 0 through mobileNumber at 9.
     * Adding a key needs a matching branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "nationalIdentificationNumber", "birthDate", "zipCode", "isNorwegian", "emailAddress", "password", "phoneNumber", "mobileNumber")

    override fun toJson(writer: JsonWriter, value: CreateBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("firstName").value(value.firstName)
        writer.name("lastName").value(value.lastName)
        writer.name("nationalIdentificationNumber").value(value.nationalIdentificationNumber)
        writer.name("birthDate").value(value.birthDate)
        writer.name("zipCode").value(value.zipCode)
        // isNorwegian is written as a JSON boolean, not a string, to match nextBoolean on the read
        // side.
        writer.name("isNorwegian").value(value.isNorwegian)
        writer.name("emailAddress").value(value.emailAddress)
        writer.name("password").value(value.password)
        writer.name("phoneNumber").value(value.phoneNumber)
        writer.name("mobileNumber").value(value.mobileNumber)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateBody? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<CreateBody>()

        var _firstName: String? = null
        var _lastName: String? = null
        var _nationalIdentificationNumber: String? = null
        var _birthDate: String? = null
        var _zipCode: String? = null
        // A Boolean that cannot be null can't tell an absent key from an explicit false on its
        // own, so _isNorwegianIsDefined records that a value was actually read.
        var _isNorwegian: Boolean = false
        var _isNorwegianIsDefined: Boolean = false
        var _emailAddress: String? = null
        var _password: String? = null
        var _phoneNumber: String? = null
        var _mobileNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every string branch treats JSON null as absent, so a null value fails validation
                // below just like a missing key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _firstName = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _lastName = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _nationalIdentificationNumber = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _birthDate = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _zipCode = reader.nextString()
                // A JSON null is skipped and leaves the flag false, so it is reported as missing.
                // A quoted value such as "true" makes nextBoolean throw instead of being
                // converted.
                5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                    _isNorwegian = reader.nextBoolean()
                    _isNorwegianIsDefined = true
                }
                6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _emailAddress = reader.nextString()
                7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _password = reader.nextString()
                8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _phoneNumber = reader.nextString()
                9 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _mobileNumber = reader.nextString()
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: a body with no firstName and with isNorwegian set to null gets both names
        // appended in this order. One exception then lists them together with the reader path.
        var errorBuilder: StringBuilder? = null
        if (_firstName == null) errorBuilder = errorBuilder.appendNullableError("firstName")
        if (_lastName == null) errorBuilder = errorBuilder.appendNullableError("lastName")
        if (_nationalIdentificationNumber == null) errorBuilder = errorBuilder.appendNullableError("nationalIdentificationNumber")
        if (_birthDate == null) errorBuilder = errorBuilder.appendNullableError("birthDate")
        if (_zipCode == null) errorBuilder = errorBuilder.appendNullableError("zipCode")
        if (!_isNorwegianIsDefined) errorBuilder = errorBuilder.appendNullableError("isNorwegian")
        if (_emailAddress == null) errorBuilder = errorBuilder.appendNullableError("emailAddress")
        if (_password == null) errorBuilder = errorBuilder.appendNullableError("password")
        if (_phoneNumber == null) errorBuilder = errorBuilder.appendNullableError("phoneNumber")
        if (_mobileNumber == null) errorBuilder = errorBuilder.appendNullableError("mobileNumber")
        // reader.path is read after endObject, so it locates the object as a whole rather than any
        // single field.
        if (errorBuilder != null) throw JsonDataException("${errorBuilder} (at path ${reader.path})")
        // isNorwegian needs no !!, because the flag check above already guaranteed that it was
        // read.
        return CreateBody(firstName = _firstName!!, lastName = _lastName!!, nationalIdentificationNumber = _nationalIdentificationNumber!!, birthDate = _birthDate!!, zipCode = _zipCode!!, isNorwegian = _isNorwegian, emailAddress = _emailAddress!!, password = _password!!, phoneNumber = _phoneNumber!!, mobileNumber = _mobileNumber!!)
    }
}
