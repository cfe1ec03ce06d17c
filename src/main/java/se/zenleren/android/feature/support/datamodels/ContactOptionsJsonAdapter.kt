/*
 * Converts contact options between a JSON object and ContactOptions, with three required string
 * fields that are written back in a fixed order. Both directions share one string adapter. Reading
 * rejects a null or absent value with an exception instead of building a partial object.
 */
package se.zenleren.android.feature.support.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactOptions>() {
    /**
     * The order matters: selectName returns the index into this list, and the when branches in
     * fromJson match it as 0, 1 and 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phoneE164", "customerServiceEmail", "feedbackEmail")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneE164")

    override fun fromJson(reader: JsonReader): ContactOptions {
        reader.beginObject()

        var phoneE164: String? = null
        var customerServiceEmail: String? = null
        var feedbackEmail: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, so the name
            // and its value are skipped explicitly. A repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here throws a JsonDataException at once, naming the field and the
                // reader's path.
                0 -> phoneE164 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneE164",
                        "phoneE164",
                        reader,
                    )

                1 -> customerServiceEmail =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerServiceEmail",
                        "customerServiceEmail",
                        reader,
                    )

                2 -> feedbackEmail =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedbackEmail",
                        "feedbackEmail",
                        reader,
                    )
            }
        }

        reader.endObject()

        // A field that never appeared is still null after the loop and fails here. For example, an
        // object holding only phoneE164 throws on customerServiceEmail.
        return ContactOptions(
            phoneE164 ?: throw Util.missingProperty("phoneE164", "phoneE164", reader),
            customerServiceEmail
                ?: throw Util.missingProperty("customerServiceEmail", "customerServiceEmail", reader),
            feedbackEmail ?: throw Util.missingProperty("feedbackEmail", "feedbackEmail", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ContactOptions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("phoneE164")
        stringAdapter.toJson(writer, value.phoneE164)

        writer.name("customerServiceEmail")
        stringAdapter.toJson(writer, value.customerServiceEmail)

        writer.name("feedbackEmail")
        stringAdapter.toJson(writer, value.feedbackEmail)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactOptions)".toString()
}
