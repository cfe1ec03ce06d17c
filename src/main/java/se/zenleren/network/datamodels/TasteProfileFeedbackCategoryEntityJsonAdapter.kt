/*
 * Converts TasteProfileFeedbackCategoryEntity to and from a JSON object with the keys
 * recommendationId and categoryName. Both fields are read and written through one nullable String
 * adapter, so neither key is required. A missing or null value leaves its field null. Reading
 * skips unknown keys, and writing emits the two keys in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TasteProfileFeedbackCategoryEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TasteProfileFeedbackCategoryEntity>() {
    /**
     * selectName returns 0 for recommendationId and 1 for categoryName, by their position in this
     * list.
     */
    private val options = JsonReader.Options.of("recommendationId", "categoryName")

    private val recommendationIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recommendationId")

    override fun toString(): String = "GeneratedJsonAdapter(TasteProfileFeedbackCategoryEntity)"

    override fun fromJson(reader: JsonReader): TasteProfileFeedbackCategoryEntity {
        var recommendationId: String? = null
        var categoryName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recommendationId = recommendationIdAdapter.fromJson(reader)
                // The adapter held as recommendationIdAdapter also decodes categoryName, because
                // both fields are nullable strings.
                1 -> categoryName = recommendationIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TasteProfileFeedbackCategoryEntity(
            recommendationId = recommendationId,
            categoryName = categoryName,
        )
    }

    override fun toJson(writer: JsonWriter, value: TasteProfileFeedbackCategoryEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendationId")
        recommendationIdAdapter.toJson(writer, value.recommendationId)
        writer.name("categoryName")
        recommendationIdAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }
}
