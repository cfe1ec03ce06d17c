/*
 * Maps a SearchRangeEntity to and from a JSON object holding a string name and two optional
 * integer bounds, min and max. fromJson reads keys in any order, skips unknown ones and leaves any
 * absent key null. toJson writes name, min and max in that order. Nothing here relates min to max,
 * so a range with min above max passes through unchanged.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.SearchRangeEntity

class TasteProfileRecommendationsEntity_SearchRangeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRangeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "min", "max")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which reads a JSON null as
   * null; the same adapter also serves max.
   */
  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "min")

  public override fun fromJson(reader: JsonReader): SearchRangeEntity {
    var name: String? = null
    var min: Int? = null
    var max: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> min = nullableIntegerAdapter.fromJson(reader)
        2 -> max = nullableIntegerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchRangeEntity(
        name = name,
        min = min,
        max = max
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchRangeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("min")
    nullableIntegerAdapter.toJson(writer, value_.min)
    writer.name("max")
    nullableIntegerAdapter.toJson(writer, value_.max)
    writer.endObject()
  }

  /**
   * 73 is the exact result length: 21 for the prefix, 51 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(
      73) {
    append("GeneratedJsonAdapter(")
    append("TasteProfileRecommendationsEntity.SearchRangeEntity")
    append(')')
  }
}
