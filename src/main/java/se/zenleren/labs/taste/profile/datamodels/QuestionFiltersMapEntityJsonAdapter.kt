/*
 * Converts QuestionFiltersMapEntity to and from a JSON object with Moshi. fromJson matches each
 * name against the options table, reads both string fields through one shared String adapter and
 * the filters array through a List adapter built from a parameterized type, and checks the
 * required fields once the object is closed. toJson writes the same three names in a fixed order
 * through the same adapters.
 */
package se.zenleren.labs.taste.profile.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes QuestionFiltersMapEntity (the filterMaps of a taste profile card). questionId
 * and answerId are required; filters may be absent or null.
 */
class QuestionFiltersMapEntityJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionFiltersMapEntity>() {
    /**
     * selectName returns a name's index in this list, so the branches 0, 1 and 2 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionId", "answerId", "filters")

    /**
     * One adapter serves both questionId and answerId, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionId")

    private val filtersAdapter: JsonAdapter<List<QuestionFilterEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuestionFilterEntity::class.java), emptySet(), "filters")

    override fun fromJson(reader: JsonReader): QuestionFiltersMapEntity {
        var questionId: String? = null
        var answerId: String? = null
        var filters: List<QuestionFilterEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once with unexpectedNull, while an absent
                // key fails only after endObject with missingProperty.
                0 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "questionId", reader)
                1 -> answerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerId", "answerId", reader)
                // Whatever the list adapter returns is kept, null included, and no check follows.
                2 -> filters = filtersAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options are not consumed by selectName, so the name and its
                    // value are both skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. For example, {"questionId":"q","answerId":"a"}
        // gives an entity with null filters.
        return QuestionFiltersMapEntity(
            questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
            answerId = answerId ?: throw Util.missingProperty("answerId", "answerId", reader),
            filters = filters
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionFiltersMapEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionId")
        stringAdapter.toJson(writer, value.questionId)
        writer.name("answerId")
        stringAdapter.toJson(writer, value.answerId)
        // The filters name is written on every call, so the output always has all three keys.
        writer.name("filters")
        filtersAdapter.toJson(writer, value.filters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionFiltersMapEntity)"
}
