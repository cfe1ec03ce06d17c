/*
 * Maps InitializePayByLinkBody to and from a JSON object with a required integer orderId and a
 * required double amount. fromJson reads both through primitive adapters, checks that both are
 * present after the object ends, then calls the constructor positionally. toJson writes orderId
 * before amount.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitializePayByLinkBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<InitializePayByLinkBody>() {
  /**
   * selectName returns 0 for orderId and 1 for amount, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "amount")

  /**
   * A primitive int adapter. A fractional JSON number such as 12.5 is rejected when the int is
   * read.
   */
  private val orderIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "orderId")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader): InitializePayByLinkBody {
    var orderId: Int? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
      }
    }
    reader.endObject()
    // Arguments are positional: amount comes first and orderId second. This is the constructor's
    // parameter order, not the JSON order.
    return InitializePayByLinkBody(
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        orderId ?: throw Util.missingProperty("orderId", "orderId", reader))
  }

  /**
   * A null body throws; use nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value: InitializePayByLinkBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    orderIdAdapter.toJson(writer, value.orderId)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InitializePayByLinkBody)"
}
