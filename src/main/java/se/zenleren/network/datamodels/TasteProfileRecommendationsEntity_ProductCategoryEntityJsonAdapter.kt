/*
 * Converts a ProductCategoryEntity to and from a JSON object of six string fields using Moshi's
 * streaming reader and writer. fromJson gathers each known key into a local and skips any other
 * key. It builds the entity only after the closing brace, so keys may come in any order and an
 * absent key leaves its property null. toJson writes all six keys in the options order, and one
 * string adapter serves every field.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.ProductCategoryEntity

class TasteProfileRecommendationsEntity_ProductCategoryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCategoryEntity>() {
  /**
   * Positions in this list are the indices selectName returns, so the when branches in fromJson
   * must keep the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryHeading", "categoryLevel1",
      "categoryLevel2", "categoryLevel3", "categoryLevel4")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  public override fun fromJson(reader: JsonReader): ProductCategoryEntity {
    var categoryId: String? = null
    var categoryHeading: String? = null
    var categoryLevel1: String? = null
    var categoryLevel2: String? = null
    var categoryLevel3: String? = null
    var categoryLevel4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categoryId = stringAdapter.fromJson(reader)
        1 -> categoryHeading = stringAdapter.fromJson(reader)
        2 -> categoryLevel1 = stringAdapter.fromJson(reader)
        3 -> categoryLevel2 = stringAdapter.fromJson(reader)
        4 -> categoryLevel3 = stringAdapter.fromJson(reader)
        5 -> categoryLevel4 = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key, and a nested
          // object or array under an unknown key is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductCategoryEntity(
        categoryId = categoryId,
        categoryHeading = categoryHeading,
        categoryLevel1 = categoryLevel1,
        categoryLevel2 = categoryLevel2,
        categoryLevel3 = categoryLevel3,
        categoryLevel4 = categoryLevel4
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCategoryEntity?) {
    if (value_ == null) {
      // toJson can't write a null entity itself; callers holding a nullable value need the
      // nullSafe() wrapper that the message names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("categoryHeading")
    stringAdapter.toJson(writer, value_.categoryHeading)
    writer.name("categoryLevel1")
    stringAdapter.toJson(writer, value_.categoryLevel1)
    writer.name("categoryLevel2")
    stringAdapter.toJson(writer, value_.categoryLevel2)
    writer.name("categoryLevel3")
    stringAdapter.toJson(writer, value_.categoryLevel3)
    writer.name("categoryLevel4")
    stringAdapter.toJson(writer, value_.categoryLevel4)
    writer.endObject()
  }

  /**
   * The capacity 77 is the exact length of the string built below: 21 for the prefix, 55 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(
      77) {
    append("GeneratedJsonAdapter(")
    append("TasteProfileRecommendationsEntity.ProductCategoryEntity")
    append(')')
  }
}
