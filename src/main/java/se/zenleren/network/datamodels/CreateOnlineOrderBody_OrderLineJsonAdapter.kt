/*
 * Converts CreateOnlineOrderBody.OrderLine to and from a JSON object with Moshi. fromJson walks
 * the object's names against the options table and keeps each value in a local. productId and
 * quantity must be present. bookingId and bookingValidUntil are tracked in a bit mask, so any of
 * them that is absent can fall back to the class's default. When both were seen, the constructor
 * is called directly; otherwise the defaults constructor is found by reflection once and cached.
 * toJson writes all four names in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateOnlineOrderBody_OrderLineJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOnlineOrderBody.OrderLine>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 3
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "quantity",
      "bookingId", "bookingValidUntil")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  /**
   * This nullable String adapter also serves bookingValidUntil, in both fromJson and toJson.
   */
  private val bookingIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bookingId")

  /**
   * Caches the reflective defaults constructor. If two threads race, both look it up and store an
   * equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<CreateOnlineOrderBody.OrderLine>? = null

  override fun fromJson(reader: JsonReader): CreateOnlineOrderBody.OrderLine {
    var productId: String? = null
    var quantity: Int? = null
    var bookingId: String? = null
    var bookingValidUntil: String? = null
    // Starts with every bit set. Bit 2 stands for the third constructor parameter (bookingId) and
    // bit 3 for the fourth (bookingValidUntil). A set bit asks the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A name present with a JSON null fails here with unexpectedNull. A name that never
        // appears is caught after endObject by missingProperty.
        0 -> productId = productIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
        1 -> quantity = quantityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("quantity", "quantity", reader)
        2 -> {
          bookingId = bookingIdAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bookingValidUntil = bookingIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if both optional names appear, -1 and 0xfffffffb and 0xfffffff7 gives 0xfffffff3.
    // If only bookingId appears, the mask stays 0xfffffffb, so bookingValidUntil gets its default
    // through reflection.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateOnlineOrderBody.OrderLine(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          bookingId = bookingId,
          bookingValidUntil = bookingValidUntil)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateOnlineOrderBody.OrderLine> = this.constructorRef ?:
          CreateOnlineOrderBody.OrderLine::class.java.getDeclaredConstructor(String::class.java,
          Int::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the synthetic constructor's order: the four values, then the mask, then
      // null for the marker. A missing productId or quantity still throws before the constructor
      // is invoked.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          bookingId,
          bookingValidUntil,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null bookingId or bookingValidUntil is passed to the nullable adapter. Whether a null then
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CreateOnlineOrderBody.OrderLine?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value.productId)
    writer.name("quantity")
    quantityAdapter.toJson(writer, value.quantity)
    writer.name("bookingId")
    bookingIdAdapter.toJson(writer, value.bookingId)
    writer.name("bookingValidUntil")
    bookingIdAdapter.toJson(writer, value.bookingValidUntil)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateOnlineOrderBody.OrderLine)"
}
