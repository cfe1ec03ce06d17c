/*
 * Handles DeleteRatingBody as JSON holding one required string, productId. Reading skips any other
 * names, fails on a null productId as soon as it is read, and fails on an absent one once the
 * object is closed. Writing emits only productId.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteRatingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteRatingBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productId")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  override fun fromJson(reader: JsonReader): DeleteRatingBody {
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Each occurrence of productId replaces the previous value, so duplicates resolve to the
        // last one.
        0 ->
            productId = productIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
      }
    }
    reader.endObject()
    // missingProperty covers empty objects and objects whose names are all unknown.
    return DeleteRatingBody(productId = productId ?: throw
        Util.missingProperty("productId", "productId", reader)
    )
  }

  /**
   * Null entities throw instead of becoming JSON null. Wrap the adapter with nullSafe where null
   * must be written.
   */
  override fun toJson(writer: JsonWriter, value: DeleteRatingBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value.productId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeleteRatingBody)"
}
