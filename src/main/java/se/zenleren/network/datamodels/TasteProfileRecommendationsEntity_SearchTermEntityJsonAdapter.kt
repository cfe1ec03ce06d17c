/*
 * Maps a SearchTermEntity, a name with a list of string values, to and from JSON. The list adapter
 * is built from a parameterized List<String> type, so the whole JSON array is read or written in
 * one call. Otherwise fromJson collects known keys in any order, skips unknown ones and builds the
 * entity at the end, leaving absent keys null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.SearchTermEntity

class TasteProfileRecommendationsEntity_SearchTermEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchTermEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "values")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Types.newParameterizedType keeps the String element type, which Moshi needs to choose an
   * element adapter; a bare List class would not say what the elements are.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "values")

  public override fun fromJson(reader: JsonReader): SearchTermEntity {
    var name: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> values = listOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchTermEntity(
        name = name,
        values = values
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchTermEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("values")
    listOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }

  /**
   * 72 is the exact result length: 21 for the prefix, 50 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(
      72) {
    append("GeneratedJsonAdapter(")
    append("TasteProfileRecommendationsEntity.SearchTermEntity")
    append(')')
  }
}
