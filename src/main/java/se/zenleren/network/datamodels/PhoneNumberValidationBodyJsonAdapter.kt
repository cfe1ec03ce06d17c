/*
 * Converts PhoneNumberValidationBody to and from a one-key JSON object through Moshi, and
 * phoneNumber must be present and non-null. fromJson throws at the key for an explicit null and
 * throws after endObject when the key never appeared. toJson writes that single key.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberValidationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberValidationBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): PhoneNumberValidationBody {
        reader.beginObject()
        // Stays null until the key is seen, which lets the build below tell an absent key from one
        // that was read.
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            // Only phoneNumber matches, at index 0. For {"phoneNumber":"1","x":2} the x pair is
            // skipped, and a repeated phoneNumber keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> phoneNumber = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
            }
        }
        reader.endObject()
        return PhoneNumberValidationBody(
                phoneNumber
                        ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneNumberValidationBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        this.stringAdapter.toJson(writer, value.phoneNumber)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 47 is 21 for the prefix, 25 for the type name and 1 for the bracket.
        return buildString(47) { append("GeneratedJsonAdapter(PhoneNumberValidationBody)") }
    }
}
