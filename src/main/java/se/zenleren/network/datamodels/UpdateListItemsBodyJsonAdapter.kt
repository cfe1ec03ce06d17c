/*
 * Converts UpdateListItemsBody to and from JSON holding a listId and a list of product-number
 * strings. Both keys are required: an explicit null throws during the read loop, and an absent key
 * throws after endObject. toJson writes both keys and hands the list to an adapter built for
 * List<String>.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateListItemsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateListItemsBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listId", "productNumbers")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "listId")

  /**
   * Built from a parameterized List<String> type so that Moshi supplies a collection adapter that
   * reads a JSON array. An empty array yields an empty list, which passes the null checks.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productNumbers")

  override fun fromJson(reader: JsonReader): UpdateListItemsBody {
    var listId: Long? = null
    var productNumbers: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId",
            "listId", reader)
        1 -> productNumbers = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productNumbers", "productNumbers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask or reflection is needed here because both constructor arguments are always supplied.
    return UpdateListItemsBody(
        listId = listId ?: throw Util.missingProperty("listId", "listId", reader),
        productNumbers = productNumbers ?:
            throw Util.missingProperty("productNumbers", "productNumbers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateListItemsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listId")
    longAdapter.toJson(writer, value_.listId)
    writer.name("productNumbers")
    listOfStringAdapter.toJson(writer, value_.productNumbers)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateListItemsBody").append(')')
    }
}
