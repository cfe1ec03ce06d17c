/*
 * Converts UpdateContactDetailsBody to and from a JSON object with three string keys. fromJson
 * reads the keys in any order and records in a bitmask which ones appeared. It then calls the
 * primary constructor when all three were present, or otherwise a cached reflective constructor
 * that is handed the mask. toJson writes all three keys in a fixed order. The options list and the
 * when indexes must stay aligned.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateContactDetailsBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateContactDetailsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password", "phoneOrMobileNr",
      "emailAddress")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "password")

  @Volatile
  private var constructorRef: Constructor<UpdateContactDetailsBody>? = null

  override fun fromJson(reader: JsonReader): UpdateContactDetailsBody {
    var password: String? = null
    var phoneOrMobileNr: String? = null
    var emailAddress: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when password, phoneOrMobileNr and
    // emailAddress are read, even if the value read is null.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          password = stringAdapter.fromJson(reader)
          _mask = _mask and (1.inv())
        }
        1 -> {
          phoneOrMobileNr = stringAdapter.fromJson(reader)
          _mask = _mask and (2.inv())
        }
        2 -> {
          emailAddress = stringAdapter.fromJson(reader)
          _mask = _mask and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, so this branch runs only when all three keys
    // appeared. With only password and emailAddress present, the mask is -1 & ~1 & ~4 = -6 and the
    // reflective branch runs instead.
    if (_mask == -8) {
      return UpdateContactDetailsBody(
        password = password ?: throw Util.missingProperty("password", "password", reader),
        phoneOrMobileNr = phoneOrMobileNr,
        emailAddress = emailAddress
      )
    } else {
      // Looked up once and cached in the volatile field; two threads may both look it up, but each
      // stores an equal constructor. The bits still set in _mask mark the parameters this
      // constructor fills from their defaults.
      val localConstructorRef = this.constructorRef
          ?: UpdateContactDetailsBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Password is still required on this path: an absent password or a null one throws here as a
      // missing property.
      return localConstructorRef.newInstance(
          password ?: throw Util.missingProperty("password", "password", reader),
          phoneOrMobileNr,
          emailAddress,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateContactDetailsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("phoneOrMobileNr")
    stringAdapter.toJson(writer, value_.phoneOrMobileNr)
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateContactDetailsBody").append(')')
    }
}
