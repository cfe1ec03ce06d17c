/*
 * Reads and writes CreateListBody, in which productNumbers is required and may not be null, while
 * name and description may be omitted. fromJson records in mask0 which of the two optional keys
 * appeared. After the object closes, it calls the constructor directly if both were seen.
 * Otherwise it goes through the Kotlin defaults constructor, which it finds by reflection once and
 * caches in constructorRef.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateListBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateListBody>() {
  @Volatile
  var constructorRef: Constructor<CreateListBody>? = null

  val options: JsonReader.Options = JsonReader.Options.of("name", "description", "productNumbers")
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
  val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "productNumbers")

  override fun fromJson(reader: JsonReader): CreateListBody {
    reader.beginObject()
    var name: String? = null
    var description: String? = null
    var productNumbers: List<String>? = null
    // Every bit starts set. Bit 0 is cleared when name is read and bit 1 when description is read,
    // even if the value read is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> productNumbers = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productNumbers", "productNumbers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both optional keys were present. If
    // description was absent, mask0 stays 0xfffffffd and the reflective branch runs instead.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateListBody(
          name = name,
          description = description,
          productNumbers = productNumbers ?: throw Util.missingProperty("productNumbers",
              "productNumbers", reader)
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
              CreateListBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { this@CreateListBodyJsonAdapter.constructorRef = this }
      // The defaults constructor takes the normal arguments, then an int mask and a marker. Each
      // bit still set makes that parameter use its declared default instead of the null held in
      // the local. productNumbers has no bit, so it is checked for absence here too.
      localConstructor.newInstance(
          name,
          description,
          productNumbers ?: throw Util.missingProperty("productNumbers", "productNumbers", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateListBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("productNumbers")
    listOfStringAdapter.toJson(writer, value.productNumbers)
    writer.endObject()
  }

  /**
   * The capacity of 36 matches the result length: 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CreateListBody").append(')')
  }
}
