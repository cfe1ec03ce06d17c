/*
 * Converts AuthEntity to and from JSON by hand for Moshi. toJson writes the five snake_case keys.
 * fromJson matches incoming keys against a prebuilt options list and leaves a field null when its
 * key is absent, null-valued or unrecognized.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.io.IOException

class KotshiAuthEntityJsonAdapter : NamedJsonAdapter<AuthEntity>(
    "KotshiJsonAdapter(AuthEntity)"
) {
    /**
     * The index order here must match the when branches in fromJson, from 0 for access_token
     * through 4 for error_description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "expires_in",
        "token_type",
        "refresh_token",
        "error_description"
    )
    
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AuthEntity?) {
        // A null entity is written as a JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        
        // Fields are written in the same order as the options list, and a null field is passed on
        // as a null value.
        writer.beginObject()
        writer.name("access_token").value(value.accessToken)
        writer.name("expires_in").value(value.expiresIn)
        writer.name("token_type").value(value.tokenType)
        writer.name("refresh_token").value(value.refreshToken)
        writer.name("error_description").value(value.errorDescription)
        writer.endObject()
    }
    
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AuthEntity? {
        // A JSON null yields a null entity, and nextNull consumes that token.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        
        // Each field starts as null and keeps that value unless its key appears with a non-null
        // value.
        var accessToken: String? = null
        var expiresIn: Int? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var errorDescription: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // A null value is skipped so the field keeps its null default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        accessToken = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt fails on a value that is not a whole number in Int range, such
                        // as 3600.5.
                        expiresIn = reader.nextInt()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        tokenType = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        refreshToken = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        errorDescription = reader.nextString()
                    }
                }
                else -> {
                    // When nothing matches, selectName leaves the name unread, so the name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Duplicate keys are not rejected: the last non-null value for a key wins, because a later
        // null is skipped.
        return AuthEntity(
            accessToken = accessToken,
            expiresIn = expiresIn,
            tokenType = tokenType,
            refreshToken = refreshToken,
            errorDescription = errorDescription
        )
    }
}
