/*
 * Converts UpdateListItemBody to and from JSON with four required, non-nullable keys. fromJson
 * reads the keys in any order into nullable locals. It fails on an explicit null as soon as that
 * value is read, and on an absent key once the object has ended. No bitmask or reflection is
 * involved because every constructor argument is supplied. toJson writes the four keys in a fixed
 * order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateListItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateListItemBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listId", "productId", "quantity",
      "isChecked")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "listId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isChecked")

  /**
   * Example: {"listId":1,"productId":"a","quantity":2} gets through the loop and then throws at
   * the missingProperty check for isChecked. Adding "isChecked":null would make it throw earlier,
   * inside the loop.
   */
  override fun fromJson(reader: JsonReader): UpdateListItemBody {
    var listId: Long? = null
    var productId: String? = null
    var quantity: Int? = null
    var isChecked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId",
            "listId", reader)
        1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        3 -> isChecked = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isChecked", "isChecked", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are absent the error names the first
    // missing one of listId, productId, quantity and isChecked.
    return UpdateListItemBody(
        listId = listId ?: throw Util.missingProperty("listId", "listId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        isChecked = isChecked ?: throw Util.missingProperty("isChecked", "isChecked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateListItemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listId")
    longAdapter.toJson(writer, value_.listId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateListItemBody").append(')')
    }
}
