/*
 * Converts TasteProfileAnsweredQuestionsBody to and from an object with a single required key,
 * "questionsAnswers". fromJson hands the array to a list adapter, which in turn decodes each
 * QuestionAnswers element. A null value or an absent key fails rather than producing a body with
 * no list.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TasteProfileAnsweredQuestionsBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TasteProfileAnsweredQuestionsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "questionsAnswers")

    /**
     * The declared type is non-null, matching the constructor. Null is therefore handled by the
     * explicit checks in fromJson rather than being stored.
     */
    private val questionAnswersListAdapter: JsonAdapter<List<TasteProfileAnsweredQuestionsBody.QuestionAnswers>> = moshi.adapter<List<TasteProfileAnsweredQuestionsBody.QuestionAnswers>>(Types.newParameterizedType(List::class.java, TasteProfileAnsweredQuestionsBody.QuestionAnswers::class.java), emptySet(), "questionsAnswers")

    override fun fromJson(reader: JsonReader): TasteProfileAnsweredQuestionsBody {
        var questionsAnswers: List<TasteProfileAnsweredQuestionsBody.QuestionAnswers>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the list throws immediately, with the key and the
                    // reader's path in the message. An empty array [] is accepted as an empty
                    // list.
                    questionsAnswers = questionAnswersListAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("questionsAnswers", "questionsAnswers", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only reached if the key never appeared at all, for example {}. That case is reported
        // separately, as a missing property.
        return TasteProfileAnsweredQuestionsBody(
                questionsAnswers
                        ?: throw com.squareup.moshi.internal.Util.missingProperty("questionsAnswers", "questionsAnswers", reader)
        )
    }

    /**
     * Writes exactly one key. The list is never null here, because the property type forbids it.
     */
    override fun toJson(writer: JsonWriter, value_: TasteProfileAnsweredQuestionsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionsAnswers")
        questionAnswersListAdapter.toJson(writer, value_.questionsAnswers)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TasteProfileAnsweredQuestionsBody)"
    }
}
