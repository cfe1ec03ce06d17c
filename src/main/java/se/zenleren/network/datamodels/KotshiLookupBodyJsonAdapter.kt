/*
 * Converts a person lookup body between JSON and LookupBody, and every one of its six fields is
 * required on read. toJson writes the fields in the same order as the options table. fromJson
 * fills local slots by matched index, skipping unknown keys and JSON nulls, then checks each slot
 * and throws one JsonDataException that lists every missing field. The boolean uses a separate set
 * flag because a primitive has no null to mark its absence.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter

class KotshiLookupBodyJsonAdapter : NamedJsonAdapter<LookupBody>("KotshiJsonAdapter(LookupBody)") {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "nationalIdentificationNumber",
        "birthDate", "zipCode", "isNorwegian")

    override fun toJson(writer: JsonWriter, value: LookupBody?) {
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("firstName").value(value.firstName)
        writer.name("lastName").value(value.lastName)
        writer.name("nationalIdentificationNumber").value(value.nationalIdentificationNumber)
        writer.name("birthDate").value(value.birthDate)
        writer.name("zipCode").value(value.zipCode)
        writer.name("isNorwegian").value(value.isNorwegian)
        writer.endObject()
    }

    @Suppress("RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): LookupBody? {
        when (reader.peek()) {
            Token.NULL -> return reader.nextNull<LookupBody>()
            else -> {}
        }
        var firstName: String? = null
        var lastName: String? = null
        var nationalIdentificationNumber: String? = null
        var birthDate: String? = null
        var zipCode: String? = null
        // false is only a placeholder. isNorwegianIsSet records whether the key held a real
        // boolean, so an explicit false is still accepted.
        var isNorwegian: Boolean = false
        var isNorwegianIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // nextString also turns a number into its text, so a numeric zipCode such as 12345
                // is kept as "12345".
                0 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> firstName = reader.nextString()
                    }
                }
                1 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> lastName = reader.nextString()
                    }
                }
                2 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> nationalIdentificationNumber = reader.nextString()
                    }
                }
                3 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> birthDate = reader.nextString()
                    }
                }
                4 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> zipCode = reader.nextString()
                    }
                }
                // A null value is skipped without setting the flag, so it is treated exactly like
                // a missing key.
                5 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> {
                            isNorwegian = reader.nextBoolean()
                            isNorwegianIsSet = true
                        }
                    }
                }
                else -> {}
            }
        }
        reader.endObject()
        var errors: StringBuilder? = null
        // Every check runs before anything is thrown, so the message lists each missing field. For
        // example, a body with only firstName and birthDate gives errors for lastName,
        // nationalIdentificationNumber, zipCode and isNorwegian, in that order.
        if (firstName == null) errors = errors.appendNullableError("firstName")
        if (lastName == null) errors = errors.appendNullableError("lastName")
        if (nationalIdentificationNumber == null) errors = errors.appendNullableError("nationalIdentificationNumber")
        if (birthDate == null) errors = errors.appendNullableError("birthDate")
        if (zipCode == null) errors = errors.appendNullableError("zipCode")
        if (!isNorwegianIsSet) errors = errors.appendNullableError("isNorwegian")
        if (errors != null) throw JsonDataException(errors.append(" (at path ").append(reader.path).append(')').toString())

        // These !! assertions are reached only when all five strings were read, since any null
        // would have caused a throw above.
        return LookupBody(firstName = firstName!!, lastName = lastName!!, nationalIdentificationNumber = nationalIdentificationNumber!!,
            birthDate = birthDate!!, zipCode = zipCode!!, isNorwegian = isNorwegian)
    }
}
