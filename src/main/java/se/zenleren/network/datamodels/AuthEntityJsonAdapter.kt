/*
 * Maps between the snake_case keys of a token response and AuthEntity's camelCase properties.
 * fromJson reads up to five keys into nullable locals and builds the entity from whatever was
 * present. toJson writes the same snake_case names back, so the key names survive a round trip. No
 * field is required.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AuthEntity>() {
  /**
   * Index order here is the one fromJson's when relies on: 0 access_token through 4
   * error_description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "token_type", "refresh_token", "error_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  /**
   * The boxed Int type lets a null expires_in map to null; the number is stored as read, with no
   * unit conversion.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expiresIn")

  /**
   * Capacity 32 is the exact length: 21 for the prefix, 10 for AuthEntity and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AuthEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthEntity {
    var accessToken: String? = null
    var expiresIn: Int? = null
    var tokenType: String? = null
    var refreshToken: String? = null
    var errorDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader)
        1 -> expiresIn = integerAdapter.fromJson(reader)
        2 -> tokenType = stringAdapter.fromJson(reader)
        3 -> refreshToken = stringAdapter.fromJson(reader)
        4 -> errorDescription = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because every field is nullable, a response holding only error_description still yields an
    // entity, with the other four properties null.
    return AuthEntity(
        accessToken = accessToken,
        expiresIn = expiresIn,
        tokenType = tokenType,
        refreshToken = refreshToken,
        errorDescription = errorDescription
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Properties are written back under their snake_case JSON names, not the Kotlin property
    // names.
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("expires_in")
    integerAdapter.toJson(writer, value.expiresIn)
    writer.name("token_type")
    stringAdapter.toJson(writer, value.tokenType)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("error_description")
    stringAdapter.toJson(writer, value.errorDescription)
    writer.endObject()
  }
}
