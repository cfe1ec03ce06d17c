/*
 * Converts one Answer to and from an object with a required string "answerAlternativeId" and a
 * required integer "positionValue". Both keys must be present and non-null. fromJson reports nulls
 * at the offending key and absent keys when building the result. toJson writes both keys in that
 * order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TasteProfileAnsweredQuestionsBody_QuestionAnswers_AnswerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "answerAlternativeId",
            "positionValue")

    /**
     * A nullable string adapter, so a JSON null comes back as null and is turned into an error by
     * the elvis below.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answerAlternativeId")

    /**
     * javaPrimitiveType selects the int adapter. A JSON null, a fraction such as 1.5, or a number
     * beyond the Int range throws inside the delegate, before the elvis is reached.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "positionValue")

    /**
     * positionValue is read as Int? only so that "never seen" can be told apart from a real value.
     * A JSON 0 is a valid value and is kept.
     */
    override fun fromJson(reader: JsonReader): TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer {
        var answerAlternativeId: String? = null
        var positionValue: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    answerAlternativeId = stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("answerAlternativeId", "answerAlternativeId", reader)
                }
                1 -> {
                    // This elvis runs only if the delegate returns null. With the primitive int
                    // adapter, a null token has already thrown during the read.
                    positionValue = integerAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("positionValue", "positionValue", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"positionValue": 3} with no id reaches this point and fails with
        // missingProperty naming answerAlternativeId.
        return TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer(
                answerAlternativeId
                        ?: throw com.squareup.moshi.internal.Util.missingProperty("answerAlternativeId", "answerAlternativeId", reader),
                positionValue
                        ?: throw com.squareup.moshi.internal.Util.missingProperty("positionValue", "positionValue", reader)
        )
    }

    /**
     * Rejects a null Answer. The int value is written as a plain JSON number.
     */
    override fun toJson(writer: JsonWriter, value_: TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answerAlternativeId")
        stringAdapter.toJson(writer, value_.answerAlternativeId)
        writer.name("positionValue")
        integerAdapter.toJson(writer, value_.positionValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TasteProfileAnsweredQuestionsBody.QuestionAnswers.Answer)"
    }
}
