/*
 * Converts PhoneNumberValidationEntity to and from JSON through Moshi, and typeOfNumber is the
 * only optional key. fromJson keeps each value in a nullable local while scanning. That way an
 * explicit null, which throws at its key, can be told apart from a key never seen, which throws
 * once endObject is reached. The required strings share one nullable adapter and are null-checked
 * by hand, while typeOfNumber has its own adapter and passes through as read. toJson writes all
 * five keys in options order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberValidationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberValidationEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("formattedNumber", "internationalFormat", "typeOfNumber", "isValidNumber", "country")

    /**
     * Typed nullable even though its three fields are required; the ?: throw after each read is
     * what enforces non-null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "formattedNumber")

    private val typeOfNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "typeOfNumber")
    /**
     * javaPrimitiveType selects the boolean primitive adapter, and the !! holds because Boolean
     * always has a primitive counterpart.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isValidNumber")


    override fun fromJson(reader: JsonReader): PhoneNumberValidationEntity {
        reader.beginObject()
        var formattedNumber: String? = null
        var internationalFormat: String? = null
        var typeOfNumber: String? = null
        // Boxed so that a key never read can be told apart from false.
        var isValidNumber: Boolean? = null
        var country: String? = null
        while (reader.hasNext()) {
            // The index follows options: formattedNumber 0, internationalFormat 1, typeOfNumber 2,
            // isValidNumber 3, country 4. Any other key gives -1.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> formattedNumber = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formattedNumber", "formattedNumber", reader)
                1 -> internationalFormat = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("internationalFormat", "internationalFormat", reader)
                // No null check here, because typeOfNumber is the one property allowed to be
                // absent or null.
                2 -> typeOfNumber = this.typeOfNumberAdapter.fromJson(reader)
                3 -> isValidNumber = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isValidNumber", "isValidNumber", reader)
                4 -> country = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "country", reader)
            }
        }
        // For {"formattedNumber":"a","internationalFormat":"b","isValidNumber":true} the loop ends
        // normally, and the build below throws missingProperty for country.
        reader.endObject()
        // Named arguments keep the missing-property checks in JSON order.
        return PhoneNumberValidationEntity(
                formattedNumber = formattedNumber
                        ?: throw Util.missingProperty("formattedNumber", "formattedNumber", reader),
                internationalFormat = internationalFormat
                        ?: throw Util.missingProperty("internationalFormat", "internationalFormat", reader),
                typeOfNumber = typeOfNumber,
                isValidNumber = isValidNumber
                        ?: throw Util.missingProperty("isValidNumber", "isValidNumber", reader),
                country = country
                        ?: throw Util.missingProperty("country", "country", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneNumberValidationEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formattedNumber")
        this.stringAdapter.toJson(writer, value.formattedNumber)
        writer.name("internationalFormat")
        this.stringAdapter.toJson(writer, value.internationalFormat)
        writer.name("typeOfNumber")
        this.typeOfNumberAdapter.toJson(writer, value.typeOfNumber)
        writer.name("isValidNumber")
        this.booleanAdapter.toJson(writer, value.isValidNumber)
        writer.name("country")
        this.stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 49 is 21 for the prefix, 27 for the type name and 1 for the bracket.
        return buildString(49) { append("GeneratedJsonAdapter(PhoneNumberValidationEntity)") }
    }
}
