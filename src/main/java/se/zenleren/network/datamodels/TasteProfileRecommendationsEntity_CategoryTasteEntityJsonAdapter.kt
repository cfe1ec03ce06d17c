/*
 * Moshi adapter for TasteProfileRecommendationsEntity.CategoryTasteEntity, an object with two
 * nullable strings. fromJson reads recommendationText and categoryId in any order, skips unknown
 * keys, and leaves absent or null ones as null. toJson writes both keys in a fixed order, and a
 * single String adapter serves both fields.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TasteProfileRecommendationsEntity_CategoryTasteEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TasteProfileRecommendationsEntity.CategoryTasteEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommendationText",
        "categoryId")

    /**
     * Typed String? so that a JSON null is accepted for either field rather than throwing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "recommendationText")

    /**
     * The 75 passed here sizes the builder up front and does not cap its length.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("TasteProfileRecommendationsEntity.CategoryTasteEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TasteProfileRecommendationsEntity.CategoryTasteEntity {
        var recommendationText: String? = null
        var categoryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value replaces the earlier one.
                0 -> recommendationText = stringAdapter.fromJson(reader)
                1 -> categoryId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TasteProfileRecommendationsEntity.CategoryTasteEntity(
            recommendationText = recommendationText,
            categoryId = categoryId,
        )
    }

    /**
     * A null value throws; callers that may pass null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TasteProfileRecommendationsEntity.CategoryTasteEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendationText")
        stringAdapter.toJson(writer, value.recommendationText)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.endObject()
    }
}
