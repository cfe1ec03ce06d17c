/*
 * Converts TasteProfilePostAnswersEntity to and from a JSON object with the keys tasteDnaId and
 * recommendationProfileId. One nullable String adapter serves both fields, so either key may be
 * absent or null and its field then stays null. Reading skips unknown keys, and writing emits both
 * keys in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TasteProfilePostAnswersEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TasteProfilePostAnswersEntity>() {
    /**
     * selectName returns the position in this list, so 0 is tasteDnaId and 1 is
     * recommendationProfileId.
     */
    private val options = JsonReader.Options.of("tasteDnaId", "recommendationProfileId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tasteDnaId")

    override fun toString(): String = "GeneratedJsonAdapter(TasteProfilePostAnswersEntity)"

    /**
     * For a repeated key the last value wins. Input such as {"tasteDnaId":"a"} yields an entity
     * whose recommendationProfileId is null.
     */
    override fun fromJson(reader: JsonReader): TasteProfilePostAnswersEntity {
        var tasteDnaId: String? = null
        var recommendationProfileId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tasteDnaId = stringAdapter.fromJson(reader)
                1 -> recommendationProfileId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TasteProfilePostAnswersEntity(
            tasteDnaId = tasteDnaId,
            recommendationProfileId = recommendationProfileId,
        )
    }

    override fun toJson(writer: JsonWriter, value: TasteProfilePostAnswersEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasteDnaId")
        stringAdapter.toJson(writer, value.tasteDnaId)
        writer.name("recommendationProfileId")
        stringAdapter.toJson(writer, value.recommendationProfileId)
        writer.endObject()
    }
}
