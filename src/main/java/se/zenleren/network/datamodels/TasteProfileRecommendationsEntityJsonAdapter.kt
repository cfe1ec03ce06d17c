/*
 * Moshi adapter for TasteProfileRecommendationsEntity. fromJson walks the object once, hands the
 * generalTaste value to the GeneralTasteEntity adapter and the recommendations array to a list
 * adapter, and skips all other keys. Both properties are nullable and have no defaults, so absent
 * keys simply stay null and the constructor is called directly. toJson writes both keys in a fixed
 * order through the same two delegate adapters.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TasteProfileRecommendationsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TasteProfileRecommendationsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("generalTaste", "recommendations")

    private val generalTasteEntityAdapter: JsonAdapter<TasteProfileRecommendationsEntity.GeneralTasteEntity?> = moshi.adapter(TasteProfileRecommendationsEntity.GeneralTasteEntity::class.java, emptySet(), "generalTaste")

    /**
     * A parameterized List type makes Moshi build a collection adapter that reads each element
     * with the RecommendationEntity adapter.
     */
    private val listOfRecommendationEntityAdapter: JsonAdapter<List<TasteProfileRecommendationsEntity.RecommendationEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TasteProfileRecommendationsEntity.RecommendationEntity::class.java), emptySet(), "recommendations")

    /**
     * 55 is only an initial capacity for the builder, not a length limit.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("TasteProfileRecommendationsEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TasteProfileRecommendationsEntity {
        var generalTaste: TasteProfileRecommendationsEntity.GeneralTasteEntity? = null
        var recommendations: List<TasteProfileRecommendationsEntity.RecommendationEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first, because a failed selectName leaves the name
                    // unread.
                    reader.skipValue()
                }
                0 -> generalTaste = generalTasteEntityAdapter.fromJson(reader)
                // If a key repeats, the last value read wins.
                1 -> recommendations = listOfRecommendationEntityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TasteProfileRecommendationsEntity(
            generalTaste = generalTaste,
            recommendations = recommendations,
        )
    }

    override fun toJson(writer: JsonWriter, value: TasteProfileRecommendationsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("generalTaste")
        generalTasteEntityAdapter.toJson(writer, value.generalTaste)
        writer.name("recommendations")
        listOfRecommendationEntityAdapter.toJson(writer, value.recommendations)
        writer.endObject()
    }
}
