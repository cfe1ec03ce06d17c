/*
 * Converts one QuestionAnswers element to and from an object with a required string
 * "tasteQuestionId" and a required array "userAnswers". fromJson collects both, with each answer
 * decoded by the Answer adapter through the list adapter. It then fails if either is missing,
 * while a null inside the JSON fails at the point it is read. toJson writes the two keys in order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TasteProfileAnsweredQuestionsBody_QuestionAnswersJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TasteProfileAnsweredQuestionsBody.QuestionAnswers>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "tasteQuestionId",
            "userAnswers")

    /**
     * The adapter is nullable, so a JSON null returns null and the elvis checks below turn that
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tasteQuestionId")

    /**
     * A parameterized List type is built at runtime for the erased generic. Moshi resolves the
     * element adapter for Answer through it.
     */
    private val answerListAdapter: JsonAdapter<List<TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer>> = moshi.adapter<List<TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer>>(Types.newParameterizedType(List::class.java, TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer::class.java), emptySet(), "userAnswers")

    /**
     * There are two failure kinds. {"tasteQuestionId": null} throws unexpectedNull while reading.
     * {"userAnswers": []} with no id reads fine and then throws missingProperty at construction.
     */
    override fun fromJson(reader: JsonReader): TasteProfileAnsweredQuestionsBody.QuestionAnswers {
        var tasteQuestionId: String? = null
        var userAnswers: List<TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null is rejected at the key itself, so the error carries the exact JSON path
                    // of the bad value.
                    tasteQuestionId = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("tasteQuestionId", "tasteQuestionId", reader)
                }
                1 -> {
                    userAnswers = answerListAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("userAnswers", "userAnswers", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis covers a key that never appeared. Both are evaluated in argument order, so a
        // missing id is reported before a missing answers list.
        return TasteProfileAnsweredQuestionsBody.QuestionAnswers(
                tasteQuestionId
                        ?: throw com.squareup.moshi.internal.Util.missingProperty("tasteQuestionId", "tasteQuestionId", reader),
                userAnswers
                        ?: throw com.squareup.moshi.internal.Util.missingProperty("userAnswers", "userAnswers", reader)
        )
    }

    /**
     * Throws on a null element. The two properties are non-null by type, so both keys are always
     * written with values.
     */
    override fun toJson(writer: JsonWriter, value_: TasteProfileAnsweredQuestionsBody.QuestionAnswers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasteQuestionId")
        stringAdapter.toJson(writer, value_.tasteQuestionId)
        writer.name("userAnswers")
        answerListAdapter.toJson(writer, value_.userAnswers)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TasteProfileAnsweredQuestionsBody.QuestionAnswers)"
    }
}
