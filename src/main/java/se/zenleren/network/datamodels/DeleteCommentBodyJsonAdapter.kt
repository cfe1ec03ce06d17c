/*
 * Converts DeleteCommentBody, which holds a single required productId, to and from JSON. fromJson
 * rejects an explicit null with unexpectedNull while reading and a missing name with
 * missingProperty after the object closes. Other names are ignored. toJson writes the one name
 * back.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteCommentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCommentBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productId")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  override fun fromJson(reader: JsonReader): DeleteCommentBody {
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If productId appears more than once, the last non-null value wins.
        0 -> productId = productIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
      }
    }
    reader.endObject()
    // An object with only unknown names, or an empty object, ends here with missingProperty.
    return DeleteCommentBody(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader))
  }

  override fun toJson(writer: JsonWriter, value: DeleteCommentBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value.productId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeleteCommentBody)"
}
