/*
 * Moshi adapter for TasteProfileRecommendationsEntity.GeneralTasteEntity, whose only field is a
 * nullable recommendationText. fromJson copies that key's value if it is present, skips every
 * other key, and builds the entity with null when the key is absent or null. toJson writes an
 * object holding just that key.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TasteProfileRecommendationsEntity_GeneralTasteEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TasteProfileRecommendationsEntity.GeneralTasteEntity>() {
    /**
     * With a single option, selectName gives 0 for recommendationText and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendationText")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "recommendationText")

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("TasteProfileRecommendationsEntity.GeneralTasteEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TasteProfileRecommendationsEntity.GeneralTasteEntity {
        var recommendationText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its whole value, nested objects included, are consumed
                    // before the loop checks hasNext again.
                    reader.skipValue()
                }
                0 -> recommendationText = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} yields an entity whose recommendationText is null.
        return TasteProfileRecommendationsEntity.GeneralTasteEntity(recommendationText = recommendationText)
    }

    override fun toJson(writer: JsonWriter, value: TasteProfileRecommendationsEntity.GeneralTasteEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendationText")
        stringAdapter.toJson(writer, value.recommendationText)
        writer.endObject()
    }
}
