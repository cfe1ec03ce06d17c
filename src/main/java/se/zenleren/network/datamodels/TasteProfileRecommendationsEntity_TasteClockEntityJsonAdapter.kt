/*
 * Maps a TasteClockEntity to and from JSON with two strings, name and displayName, and two
 * optional integers, min and max. One string adapter and one boxed-integer adapter are each shared
 * by a pair of fields. fromJson accepts keys in any order, skips unknown keys and leaves absent
 * ones null, and toJson writes the four keys in the options order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.TasteClockEntity

class TasteProfileRecommendationsEntity_TasteClockEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TasteClockEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "displayName", "min", "max")

  /**
   * The last argument only labels errors from the adapter lookup; the same adapter also reads and
   * writes displayName.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "min")

  public override fun fromJson(reader: JsonReader): TasteClockEntity {
    var name: String? = null
    var displayName: String? = null
    var min: Int? = null
    var max: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 to 3 for the names in options and -1 for any other name, matching the
      // branches below.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> displayName = stringAdapter.fromJson(reader)
        2 -> min = nullableIntegerAdapter.fromJson(reader)
        3 -> max = nullableIntegerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TasteClockEntity(
        name = name,
        displayName = displayName,
        min = min,
        max = max
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TasteClockEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("min")
    nullableIntegerAdapter.toJson(writer, value_.min)
    writer.name("max")
    nullableIntegerAdapter.toJson(writer, value_.max)
    writer.endObject()
  }

  /**
   * 72 is the exact result length: 21 for the prefix, 50 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(
      72) {
    append("GeneratedJsonAdapter(")
    append("TasteProfileRecommendationsEntity.TasteClockEntity")
    append(')')
  }
}
