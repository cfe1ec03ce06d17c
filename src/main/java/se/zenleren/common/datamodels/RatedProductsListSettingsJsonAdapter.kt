/*
 * Reads and writes RatedProductsListSettings as a JSON object with the keys listId, isPinned,
 * pinnedModifiedAt and sortOption. Each value goes through a delegate adapter that Moshi supplies
 * for its type. fromJson collects the fields in any order and skips unknown keys. It records in a
 * bit mask whether isPinned was present, then builds the object through either the plain
 * constructor or the Kotlin defaults constructor. toJson always writes all four keys in that fixed
 * order.
 */
package se.zenleren.common.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

internal class RatedProductsListSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RatedProductsListSettings>() {
  /**
   * The index of each name here is the value selectName returns, so it must match the branches 0
   * to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listId", "isPinned",
      "pinnedModifiedAt", "sortOption")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(),
      "listId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      setOf(), "isPinned")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, setOf(),
      "pinnedModifiedAt")

  private val sortOptionAdapter: JsonAdapter<SortOption> = moshi.adapter(SortOption::class.java,
      setOf(), "sortOption")

  /**
   * The defaults constructor is looked up once and cached. Concurrent first calls may each look it
   * up, but they store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RatedProductsListSettings>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RatedProductsListSettings").append(')') }

  override fun fromJson(reader: JsonReader): RatedProductsListSettings {
    var listId: Long? = null
    var isPinned: Boolean? = false
    var pinnedModifiedAt: Instant? = null
    var sortOption: SortOption? = null
    // All bits start set, meaning "use the default". Bit 1 stands for isPinned, the second
    // constructor parameter and the only one with a default that this adapter tracks.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped with their value. A repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          listId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId", "listId",
              reader)
        }
        1 -> {
          isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned",
              "isPinned", reader)
          // Clears bit 1, so a JSON object containing isPinned leaves mask at 0xfffffffd.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          pinnedModifiedAt = instantAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pinnedModifiedAt", "pinnedModifiedAt", reader)
        }
        3 -> {
          sortOption = sortOptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sortOption", "sortOption", reader)
        }
      }
    }
    reader.endObject()
    // Only when isPinned was read can the plain constructor be used. Absent listId,
    // pinnedModifiedAt or sortOption throw missingProperty, while an explicit null for them
    // already threw unexpectedNull.
    if (mask == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RatedProductsListSettings(
          listId = listId ?: throw Util.missingProperty("listId", "listId", reader),
          isPinned = isPinned as Boolean,
          pinnedModifiedAt = pinnedModifiedAt ?: throw
              Util.missingProperty("pinnedModifiedAt", "pinnedModifiedAt", reader),
          sortOption = sortOption ?: throw Util.missingProperty("sortOption", "sortOption", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-constructor marker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RatedProductsListSettings> = this.constructorRef ?:
          (RatedProductsListSettings::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Instant::class.java, SortOption::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      )
      // The mask is passed as the defaults bitmask. For example, with isPinned absent the mask is
      // -1, bit 1 is set, and the constructor ignores the false passed here and applies the class
      // default.
      return localConstructor.newInstance(
          listId ?: throw Util.missingProperty("listId", "listId", reader),
          isPinned,
          pinnedModifiedAt ?: throw Util.missingProperty("pinnedModifiedAt", "pinnedModifiedAt",
              reader),
          sortOption ?: throw Util.missingProperty("sortOption", "sortOption", reader),
          mask,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null. Callers that need null must wrap
   * the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RatedProductsListSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listId")
    longAdapter.toJson(writer, value_.listId)
    writer.name("isPinned")
    booleanAdapter.toJson(writer, value_.isPinned)
    writer.name("pinnedModifiedAt")
    instantAdapter.toJson(writer, value_.pinnedModifiedAt)
    writer.name("sortOption")
    sortOptionAdapter.toJson(writer, value_.sortOption)
    writer.endObject()
  }
}
