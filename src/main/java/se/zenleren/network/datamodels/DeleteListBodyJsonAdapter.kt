/*
 * Reads and writes DeleteListBody, whose only property is a required list of Long ids under
 * listIds. Element parsing is handed to a List<Long> adapter from the Moshi instance. This adapter
 * only enforces that the list itself is present and non-null, so an empty array is accepted and
 * gives an empty list.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeleteListBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteListBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listIds")

  /**
   * Long::class.javaObjectType gives the boxed Long, which is the form list elements take.
   */
  private val listIdsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "listIds")

  override fun fromJson(reader: JsonReader): DeleteListBody {
    var listIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // "listIds": null fails here, while a missing name fails after endObject.
        0 -> listIds = listIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listIds",
            "listIds", reader)
      }
    }
    reader.endObject()
    // Reaching this line with listIds still null means the name never appeared.
    return DeleteListBody(
        listIds = listIds ?: throw Util.missingProperty("listIds", "listIds", reader))
  }

  override fun toJson(writer: JsonWriter, value: DeleteListBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listIds")
    listIdsAdapter.toJson(writer, value.listIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeleteListBody)"
}
