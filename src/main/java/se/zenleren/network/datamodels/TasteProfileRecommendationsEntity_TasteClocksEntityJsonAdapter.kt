/*
 * Maps a TasteClocksEntity to and from JSON as a category id plus three lists, of
 * TasteClockEntity, SearchTermEntity and SearchRangeEntity. Each list has its own adapter built
 * from a parameterized List type, so Moshi decodes the elements with whatever adapter it holds for
 * those classes. fromJson gathers the four keys in any order, skips others and builds the entity
 * at the end. toJson writes categoryId, tasteClocks, searchTerms and searchRanges in that order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.SearchRangeEntity
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.SearchTermEntity
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.TasteClockEntity
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.TasteClocksEntity

class TasteProfileRecommendationsEntity_TasteClocksEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TasteClocksEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "tasteClocks", "searchTerms",
      "searchRanges")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  /**
   * This is looked up once at construction, so a missing adapter for TasteClockEntity makes the
   * constructor throw rather than a later parse.
   */
  private val tasteClockListAdapter: JsonAdapter<List<TasteClockEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TasteClockEntity::class.java),
      emptySet(), "tasteClocks")

  private val searchTermListAdapter: JsonAdapter<List<SearchTermEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchTermEntity::class.java),
      emptySet(), "searchTerms")

  private val searchRangeListAdapter: JsonAdapter<List<SearchRangeEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchRangeEntity::class.java),
      emptySet(), "searchRanges")

  /**
   * An absent list stays null, while a JSON [] gives an empty list, so the two cases stay distinct
   * in the built entity.
   */
  public override fun fromJson(reader: JsonReader): TasteClocksEntity {
    var categoryId: String? = null
    var tasteClocks: List<TasteClockEntity>? = null
    var searchTerms: List<SearchTermEntity>? = null
    var searchRanges: List<SearchRangeEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categoryId = stringAdapter.fromJson(reader)
        1 -> tasteClocks = tasteClockListAdapter.fromJson(reader)
        2 -> searchTerms = searchTermListAdapter.fromJson(reader)
        3 -> searchRanges = searchRangeListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TasteClocksEntity(
        categoryId = categoryId,
        tasteClocks = tasteClocks,
        searchTerms = searchTerms,
        searchRanges = searchRanges
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TasteClocksEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("tasteClocks")
    tasteClockListAdapter.toJson(writer, value_.tasteClocks)
    writer.name("searchTerms")
    searchTermListAdapter.toJson(writer, value_.searchTerms)
    writer.name("searchRanges")
    searchRangeListAdapter.toJson(writer, value_.searchRanges)
    writer.endObject()
  }

  /**
   * 73 is the exact result length: 21 for the prefix, 51 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(
      73) {
    append("GeneratedJsonAdapter(")
    append("TasteProfileRecommendationsEntity.TasteClocksEntity")
    append(')')
  }
}
