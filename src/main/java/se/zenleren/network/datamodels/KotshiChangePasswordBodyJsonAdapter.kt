/*
 * Converts a change-password request body between JSON and ChangePasswordBody, and always writes
 * both password fields as strings. Reading accepts the two keys in any order and skips unknown
 * keys. Both values are required, and every missing one is collected into a single
 * JsonDataException rather than failing on the first.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class KotshiChangePasswordBodyJsonAdapter : NamedJsonAdapter<ChangePasswordBody>("KotshiJsonAdapter(ChangePasswordBody)") {
    /**
     * selectName returns the position in this list, so the when branches in fromJson rely on
     * newPassword being 0 and oldPassword being 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("newPassword", "oldPassword")

    override fun toJson(writer: JsonWriter, value: ChangePasswordBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("newPassword").value(value.newPassword)
        writer.name("oldPassword").value(value.oldPassword)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ChangePasswordBody? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ChangePasswordBody>()

        var _newPassword: String? = null
        var _oldPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed but leaves the variable untouched, so it counts as
                // missing below. With a repeated key, the last non-null string wins.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _newPassword = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _oldPassword = reader.nextString()
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        if (_newPassword == null) errorBuilder = errorBuilder.appendNullableError("newPassword")
        if (_oldPassword == null) errorBuilder = errorBuilder.appendNullableError("oldPassword")
        if (errorBuilder != null) throw JsonDataException("${errorBuilder} (at path ${reader.path})")
        // The !! assertions cannot fail here, because the check above threw for any null.
        return ChangePasswordBody(newPassword = _newPassword!!, oldPassword = _oldPassword!!)
    }
}
