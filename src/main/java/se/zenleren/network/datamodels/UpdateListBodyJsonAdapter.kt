/*
 * Converts UpdateListBody to and from a JSON object with listId, name and description. fromJson
 * requires listId and tracks in a bitmask whether name and description appeared. It then picks
 * either the primary constructor or a cached reflective one that takes that mask. toJson writes
 * all three keys in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateListBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateListBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listId", "name", "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "listId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<UpdateListBody>? = null

  override fun fromJson(reader: JsonReader): UpdateListBody {
    var listId: Long? = null
    var name: String? = null
    var description: String? = null
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null listId fails right here inside the loop, while an absent one fails only
        // after the object ends. listId clears no mask bit.
        0 -> listId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId",
            "listId", reader)
        1 -> {
          name = stringAdapter.fromJson(reader)
          _mask = _mask and (2.inv())
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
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
    // -7 is -1 with bits 1 and 2 cleared, so both name and description appeared. With only listId
    // and name present, the mask is -1 & ~2 = -3 and the reflective path runs.
    if (_mask == -7) {
      val listId_ = listId ?: throw Util.missingProperty("listId", "listId", reader)
      return UpdateListBody(
          name = name,
          description = description,
          listId = listId_
      )
    } else {
      // Cached after the first lookup. The Long, String, String, int, marker signature must match
      // the constructor's parameter order, or getDeclaredConstructor throws.
      val localConstructorRef = this.constructorRef
          ?: UpdateListBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructorRef.newInstance(
          listId ?: throw Util.missingProperty("listId", "listId", reader),
          name,
          description,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateListBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listId")
    longAdapter.toJson(writer, value_.listId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdateListBody").append(')')
    }
}
