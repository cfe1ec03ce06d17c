/*
 * Parses the recommendations response object by handing each field to the adapter Moshi supplies
 * for its type, so nested objects are read by their own adapters in the same pass over the stream.
 * All four fields are optional here. Still, a nested failure, such as a recommendation without
 * ProductId, propagates out of fromJson and aborts the whole parse.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationsEntity>() {

    /**
     * Indices are ReferenceWine 0, Recommendations 1, Limits 2 and type 3, and they must match the
     * when branches. Note that type is lowercase while the other keys are capitalised.
     */
    private val options = JsonReader.Options.of("ReferenceWine", "Recommendations", "Limits", "type")

    private val referenceWineEntityAdapter: JsonAdapter<ReferenceWineEntity?> =
        moshi.adapter(ReferenceWineEntity::class.java, emptySet(), "referenceWine")

    /**
     * The parameterised List type makes Moshi build a collection adapter that reads a JSON array
     * and applies the RecommendationEntity adapter to every element.
     */
    private val recommendationsAdapter: JsonAdapter<List<RecommendationEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecommendationEntity::class.java,
            ),
            emptySet(),
            "recommendations",
        )

    private val limitsEntityAdapter: JsonAdapter<LimitsEntity?> =
        moshi.adapter(LimitsEntity::class.java, emptySet(), "limits")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Capacity 43 is the exact length: 21 prefix characters, 21 for the type name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("RecommendationsEntity").append(')') }

    override fun fromJson(reader: JsonReader): RecommendationsEntity {
        reader.beginObject()
        var referenceWine: ReferenceWineEntity? = null
        var recommendations: List<RecommendationEntity>? = null
        var limits: LimitsEntity? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> referenceWine = referenceWineEntityAdapter.fromJson(reader)
                1 -> recommendations = recommendationsAdapter.fromJson(reader)
                2 -> limits = limitsEntityAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RecommendationsEntity(
            referenceWine = referenceWine,
            recommendations = recommendations,
            limits = limits,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they were read in. Whether null
        // fields appear as explicit nulls depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ReferenceWine")
        referenceWineEntityAdapter.toJson(writer, value_.referenceWine)
        writer.name("Recommendations")
        recommendationsAdapter.toJson(writer, value_.recommendations)
        writer.name("Limits")
        limitsEntityAdapter.toJson(writer, value_.limits)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
