/*
 * Reads and writes BasketEntity as a JSON object with a single basketItems array. A list adapter
 * built from a parameterized type hands each element to the BasketItemEntity adapter that Moshi
 * provides. Unknown keys are skipped, and an absent key leaves basketItems null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BasketEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BasketEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("basketItems")

  private val listAdapter: JsonAdapter<List<BasketItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BasketItemEntity::class.java),
      emptySet(), "basketItems")

  /**
   * Capacity 34 is the exact length: 21 for the prefix, 12 for BasketEntity and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BasketEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): BasketEntity {
    var items: List<BasketItemEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Builds the entity with its no-argument default and then sets the mutable property, so a
    // missing key keeps the default null.
    return BasketEntity().apply {
      this.basketItems = items
    }
  }

  override fun toJson(writer: JsonWriter, value: BasketEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basketItems")
    // A null basketItems is passed to the list adapter rather than skipped.
    listAdapter.toJson(writer, value.basketItems)
    writer.endObject()
  }
}
