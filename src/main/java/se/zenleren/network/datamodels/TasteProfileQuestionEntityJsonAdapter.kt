/*
 * Converts TasteProfileQuestionEntity to and from a JSON object with four required keys. Reading
 * matches each key against a fixed option list, decodes its value into a nullable local and
 * rejects an explicit null at once. Once the object closes, any key that was never seen raises a
 * missing-property error before the entity is built. The answer alternatives are decoded by a list
 * adapter whose element adapter comes from the same Moshi instance. Writing requires a non-null
 * value and emits the keys in the same order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TasteProfileQuestionEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TasteProfileQuestionEntity>() {
    /**
     * The position of each name is the index selectName returns, and the four branches in fromJson
     * rely on that order.
     */
    private val options = JsonReader.Options.of("tasteQuestionId", "questionText", "skipQuestionText", "answerAlternatives")

    /**
     * One String adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tasteQuestionId")
    private val answerAlternativesAdapter = moshi.adapter<List<TasteProfileQuestionEntity.AnswerAlternative>>(
        Types.newParameterizedType(List::class.java, TasteProfileQuestionEntity.AnswerAlternative::class.java),
        emptySet(), "answerAlternatives"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TasteProfileQuestionEntity)"

    /**
     * Locals start null so that an absent key can be detected after the loop; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TasteProfileQuestionEntity {
        var tasteQuestionId: String? = null
        var questionText: String? = null
        var skipQuestionText: String? = null
        var answerAlternatives: List<TasteProfileQuestionEntity.AnswerAlternative>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for a required field, such as "tasteQuestionId": null, fails here
                // with the reader's path instead of reaching the constructor.
                0 -> tasteQuestionId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tasteQuestionId", "tasteQuestionId", reader)
                1 -> questionText =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionText", "questionText", reader)
                2 -> skipQuestionText =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skipQuestionText", "skipQuestionText", reader)
                // An empty array is accepted; only a null list is rejected.
                3 ->
                    answerAlternatives =
                        answerAlternativesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("answerAlternatives", "answerAlternatives", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object lacking both questionText and
        // answerAlternatives reports questionText.
        return TasteProfileQuestionEntity(
            tasteQuestionId = tasteQuestionId
                ?: throw Util.missingProperty(
                    "tasteQuestionId",
                    "tasteQuestionId",
                    reader
                ),
            questionText = questionText
                ?: throw Util.missingProperty(
                    "questionText",
                    "questionText",
                    reader
                ),
            skipQuestionText = skipQuestionText
                ?: throw Util.missingProperty(
                    "skipQuestionText",
                    "skipQuestionText",
                    reader
                ),
            answerAlternatives = answerAlternatives
                ?: throw Util.missingProperty(
                    "answerAlternatives",
                    "answerAlternatives",
                    reader
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: TasteProfileQuestionEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasteQuestionId")
        stringAdapter.toJson(writer, value.tasteQuestionId)
        writer.name("questionText")
        stringAdapter.toJson(writer, value.questionText)
        writer.name("skipQuestionText")
        stringAdapter.toJson(writer, value.skipQuestionText)
        writer.name("answerAlternatives")
        answerAlternativesAdapter.toJson(writer, value.answerAlternatives)
        writer.endObject()
    }
}
