/*
 * Converts TasteProfileFeedbackBody to and from a JSON object. Reading matches each key against a
 * fixed option list, decodes the value with a per-field adapter and keeps it in a nullable local.
 * After the object closes, the required recommendationId and quantityFeedback are checked and the
 * body is built. Writing needs a non-null value and emits the three keys in declaration order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TasteProfileFeedbackBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TasteProfileFeedbackBody>() {

    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recommendationId",
        "quantityFeedback",
        "qualityFeedback",
    )

    private val recommendationIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recommendationId",
    )

    private val quantityFeedbackAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "quantityFeedback",
    )

    private val qualityFeedbackAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "qualityFeedback",
    )

    /**
     * Required fields are held in nullable locals so that a missing key can be detected after the
     * loop; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TasteProfileFeedbackBody {
        var recommendationId: String? = null
        var quantityFeedback: Int? = null
        var qualityFeedback: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A recommendationId that is present but null fails here, with the reader's path,
                // rather than at construction.
                0 -> recommendationId = recommendationIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recommendationId",
                        "recommendationId",
                        reader,
                    )

                1 -> quantityFeedback = quantityFeedbackAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "quantityFeedback",
                        "quantityFeedback",
                        reader,
                    )

                // qualityFeedback accepts null, so no check is made, and an absent key also leaves
                // it null.
                2 -> qualityFeedback = qualityFeedbackAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, and the missing-property exception
        // names that field. For example, an object with only quantityFeedback fails on
        // recommendationId.
        return TasteProfileFeedbackBody(
            recommendationId = recommendationId ?: throw Util.missingProperty(
                "recommendationId",
                "recommendationId",
                reader,
            ),
            quantityFeedback = quantityFeedback ?: throw Util.missingProperty(
                "quantityFeedback",
                "quantityFeedback",
                reader,
            ),
            qualityFeedback = qualityFeedback,
        )
    }

    override fun toJson(writer: JsonWriter, value: TasteProfileFeedbackBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendationId")
        recommendationIdAdapter.toJson(writer, value.recommendationId)
        writer.name("quantityFeedback")
        quantityFeedbackAdapter.toJson(writer, value.quantityFeedback)
        writer.name("qualityFeedback")
        qualityFeedbackAdapter.toJson(writer, value.qualityFeedback)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TasteProfileFeedbackBody)"
    }
}
