/*
 * Reads and writes a RecommendationEntity whose three properties are nested objects, handing each
 * value to the adapter Moshi supplies for its type. fromJson walks the object once, sends each
 * known key to its adapter, skips the rest and builds the entity from what it found, with absent
 * keys left null. toJson writes productCategory, categoryTaste and tasteClocks in that fixed
 * order. The nested adapters are fetched when this adapter is constructed, so a Moshi instance
 * that can't supply one fails then rather than while parsing.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.CategoryTasteEntity
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.ProductCategoryEntity
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.RecommendationEntity
import se.zenleren.network.datamodels.TasteProfileRecommendationsEntity.TasteClocksEntity

class TasteProfileRecommendationsEntity_RecommendationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productCategory", "categoryTaste", "tasteClocks")

  private val productCategoryEntityAdapter: JsonAdapter<ProductCategoryEntity?> =
      moshi.adapter(ProductCategoryEntity::class.java, emptySet(), "productCategory")

  private val categoryTasteEntityAdapter: JsonAdapter<CategoryTasteEntity?> =
      moshi.adapter(CategoryTasteEntity::class.java, emptySet(), "categoryTaste")

  private val tasteClocksEntityAdapter: JsonAdapter<TasteClocksEntity?> =
      moshi.adapter(TasteClocksEntity::class.java, emptySet(), "tasteClocks")

  /**
   * Each nested adapter consumes its whole value, so when it returns the loop resumes at the next
   * key.
   */
  public override fun fromJson(reader: JsonReader): RecommendationEntity {
    var productCategory: ProductCategoryEntity? = null
    var categoryTaste: CategoryTasteEntity? = null
    var tasteClocks: TasteClocksEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, since each branch simply
      // reassigns its local.
      when (reader.selectName(options)) {
        0 -> productCategory = productCategoryEntityAdapter.fromJson(reader)
        1 -> categoryTaste = categoryTasteEntityAdapter.fromJson(reader)
        2 -> tasteClocks = tasteClocksEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendationEntity(
        productCategory = productCategory,
        categoryTaste = categoryTaste,
        tasteClocks = tasteClocks
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecommendationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productCategory")
    // Writing a null nested property depends on the adapter from Moshi accepting null, because the
    // toJson methods in these adapters throw on null unless wrapped with nullSafe().
    productCategoryEntityAdapter.toJson(writer, value_.productCategory)
    writer.name("categoryTaste")
    categoryTasteEntityAdapter.toJson(writer, value_.categoryTaste)
    writer.name("tasteClocks")
    tasteClocksEntityAdapter.toJson(writer, value_.tasteClocks)
    writer.endObject()
  }

  /**
   * 76 is the exact length of the result: 21 for the prefix, 54 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(
      76) {
    append("GeneratedJsonAdapter(")
    append("TasteProfileRecommendationsEntity.RecommendationEntity")
    append(')')
  }
}
