/*
 * Reads and writes CreateOnlineOrderBody. storeId and orderLines must be present and non-null; the
 * other four keys may be missing or null. fromJson clears a bit in mask0 for each optional key it
 * reads and parses orderLines with the List adapter Moshi builds for OrderLine. After endObject,
 * it calls the constructor directly when all four optional keys were seen. Otherwise it uses the
 * Kotlin defaults constructor, which it finds by reflection and caches in constructorRef.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateOnlineOrderBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateOnlineOrderBody>() {
  @Volatile
  var constructorRef: Constructor<CreateOnlineOrderBody>? = null

  val options: JsonReader.Options = JsonReader.Options.of("orderSpecificPhoneNumber",
      "orderSpecificEmailAddress", "storeId", "permitControl", "orderLines", "orderedByUserId")

  /**
   * The nullable and non-null adapters come from the same String lookup. This one serves the four
   * properties that accept null, and stringAdapter serves storeId, whose null is rejected.
   */
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orderSpecificPhoneNumber")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  val orderLinesAdapter: JsonAdapter<List<CreateOnlineOrderBody.OrderLine>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateOnlineOrderBody.OrderLine::class.java), emptySet(), "orderLines")

  override fun fromJson(reader: JsonReader): CreateOnlineOrderBody {
    var orderSpecificPhoneNumber: String? = null
    var orderSpecificEmailAddress: String? = null
    var storeId: String? = null
    var permitControl: String? = null
    var orderLines: List<CreateOnlineOrderBody.OrderLine>? = null
    var orderedByUserId: String? = null
    reader.beginObject()
    // The bits follow constructor parameter order: 0x01 phone, 0x02 email, 0x08 permitControl and
    // 0x20 orderedByUserId. 0x04 and 0x10 belong to storeId and orderLines and are never cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          orderSpecificPhoneNumber = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          orderSpecificEmailAddress = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x02.inv()
        }
        // An explicit null storeId throws at once. An absent storeId is reported only after
        // endObject, and orderLines follows the same rule.
        2 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "storeId", reader)
        3 -> {
          permitControl = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x08.inv()
        }
        4 -> orderLines = orderLinesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderLines", "orderLines", reader)
        5 -> {
          orderedByUserId = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffd4 is -1 with 0x2b cleared, that is 0x01, 0x02, 0x08 and 0x20. If only permitControl
    // is missing, mask0 is 0xffffffdc, which does not match, so the reflective branch runs and
    // that parameter gets its default.
    return if (mask0 == 0xffffffd4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateOnlineOrderBody(
          orderSpecificPhoneNumber,
          orderSpecificEmailAddress,
          storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
          permitControl,
          orderLines ?: throw Util.missingProperty("orderLines", "orderLines", reader),
          orderedByUserId)
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
              CreateOnlineOrderBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { this@CreateOnlineOrderBodyJsonAdapter.constructorRef = this }
      // Arguments go in declaration order, followed by mask0 and a null marker. The required
      // checks repeat here because this branch bypasses the direct call above.
      localConstructor.newInstance(
          orderSpecificPhoneNumber,
          orderSpecificEmailAddress,
          storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
          permitControl,
          orderLines ?: throw Util.missingProperty("orderLines", "orderLines", reader),
          orderedByUserId,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateOnlineOrderBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in options order. Null optional values go through
    // nullableStringAdapter and are kept or dropped according to serializeNulls.
    writer.beginObject()
    writer.name("orderSpecificPhoneNumber")
    nullableStringAdapter.toJson(writer, value.orderSpecificPhoneNumber)
    writer.name("orderSpecificEmailAddress")
    nullableStringAdapter.toJson(writer, value.orderSpecificEmailAddress)
    writer.name("storeId")
    stringAdapter.toJson(writer, value.storeId)
    writer.name("permitControl")
    nullableStringAdapter.toJson(writer, value.permitControl)
    writer.name("orderLines")
    orderLinesAdapter.toJson(writer, value.orderLines)
    writer.name("orderedByUserId")
    nullableStringAdapter.toJson(writer, value.orderedByUserId)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact result length: 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("CreateOnlineOrderBody").append(')')
  }
}
