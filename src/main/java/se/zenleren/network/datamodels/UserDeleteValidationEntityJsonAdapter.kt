/*
 * Converts UserDeleteValidationEntity to and from JSON. Both keys are optional and may be null.
 * Only validationInformationList has a mask bit, and that mask decides between the primary
 * constructor and a cached reflective one that lets the class apply its default. toJson writes
 * both keys.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserDeleteValidationEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserDeleteValidationEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("containsError",
      "validationInformationList")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "containsError")

  private val listAdapter: JsonAdapter<List<ValidationInformationList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValidationInformationList::class.java),
      emptySet(), "validationInformationList")

  @Volatile
  private var constructorRef: Constructor<UserDeleteValidationEntity>? = null

  override fun fromJson(reader: JsonReader): UserDeleteValidationEntity {
    var containsError: Boolean? = null
    var validationInformationList: List<ValidationInformationList>? = null
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This key has no mask bit, so an absent containsError and a null one both end up as null.
        0 -> containsError = booleanAdapter.fromJson(reader)
        1 -> {
          validationInformationList = listAdapter.fromJson(reader)
          _mask = _mask and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 1 cleared, meaning the validationInformationList key was present, even if
    // its value was null. If the key was absent, the mask stays -1 and the reflective path runs.
    if (_mask == -3) {
      return UserDeleteValidationEntity(
        containsError = containsError,
        validationInformationList = validationInformationList
      )
    } else {
      // Cached in the volatile field after the first lookup. The boxed Boolean type must match the
      // nullable parameter, because a lookup with primitive boolean would not find this
      // constructor.
      val localConstructorRef = this.constructorRef
          ?: UserDeleteValidationEntity::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructorRef.newInstance(
          containsError,
          validationInformationList,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserDeleteValidationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("containsError")
    // When serializeNulls is off, Moshi's JsonWriter drops the pending name of a null value, so a
    // null field leaves its key out.
    booleanAdapter.toJson(writer, value_.containsError)
    writer.name("validationInformationList")
    listAdapter.toJson(writer, value_.validationInformationList)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserDeleteValidationEntity").append(')')
    }
}
