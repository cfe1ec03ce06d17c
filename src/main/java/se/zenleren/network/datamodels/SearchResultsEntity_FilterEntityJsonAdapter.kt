/*
 * Converts one filter object, including a nested child filter, between JSON and
 * SearchResultsEntity.FilterEntity. fromJson starts every field as null and fills the fields whose
 * keys appear by matching names against the option table. It skips any other key and builds the
 * entity at the end. toJson writes all eleven keys in option-table order. Three field adapters
 * serve all scalar and list fields, and one more adapter for FilterEntity itself handles the
 * child, which makes reading and writing recursive.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultsEntity_FilterEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsEntity.FilterEntity>() {
    /**
     * Position in this list is the index selectName returns, which branches 0 to 10 in fromJson
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "displayName",
        "description",
        "summary",
        "legalText",
        "type",
        "isMultipleChoice",
        "isActive",
        "searchModifiers",
        "child",
        "isSubtitleTextVisible",
    )

    /**
     * One string adapter serves all six string fields; the "name" argument only labels a failed
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * The boxed Boolean type lets a JSON null be read and stored, which a primitive boolean
     * adapter would reject; this adapter serves all three flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isMultipleChoice",
    )

    private val listAdapter: JsonAdapter<List<SearchResultsEntity.FilterEntity.ModifierEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResultsEntity.FilterEntity.ModifierEntity::class.java,
            ),
            emptySet(),
            "searchModifiers",
        )

    /**
     * Looked up for the same type this class handles, so a child, and its child in turn, go
     * through whatever adapter the Moshi instance holds for FilterEntity, to any depth present in
     * the JSON.
     */
    private val filterEntityAdapter: JsonAdapter<SearchResultsEntity.FilterEntity> =
        moshi.adapter(
            SearchResultsEntity.FilterEntity::class.java,
            emptySet(),
            "child",
        )

    override fun fromJson(reader: JsonReader): SearchResultsEntity.FilterEntity {
        // beginObject throws if the value is not a JSON object, so a null at this position is
        // rejected rather than returned.
        reader.beginObject()
        var name: String? = null
        var displayName: String? = null
        var description: String? = null
        var summary: String? = null
        var legalText: String? = null
        var type: String? = null
        var isMultipleChoice: Boolean? = null
        var isActive: Boolean? = null
        var searchModifiers: List<SearchResultsEntity.FilterEntity.ModifierEntity>? = null
        var child: SearchResultsEntity.FilterEntity? = null
        var isSubtitleTextVisible: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)

                1 -> displayName = stringAdapter.fromJson(reader)

                2 -> description = stringAdapter.fromJson(reader)

                3 -> summary = stringAdapter.fromJson(reader)

                4 -> legalText = stringAdapter.fromJson(reader)

                5 -> type = stringAdapter.fromJson(reader)

                6 -> isMultipleChoice = booleanAdapter.fromJson(reader)

                7 -> isActive = booleanAdapter.fromJson(reader)

                8 -> searchModifiers = listAdapter.fromJson(reader)

                9 -> child = filterEntityAdapter.fromJson(reader)

                10 -> isSubtitleTextVisible = booleanAdapter.fromJson(
                    reader,
                )

                else -> {
                    // An unknown key is left unconsumed by selectName, so both name and value are
                    // skipped; for {"name":"a","extra":1} the result has name a and every other
                    // field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsEntity.FilterEntity(
            name,
            displayName,
            description,
            summary,
            legalText,
            type,
            isMultipleChoice,
            isActive,
            searchModifiers,
            child,
            isSubtitleTextVisible,
        )
    }

    override fun toJson(writer: JsonWriter?, value: SearchResultsEntity.FilterEntity?) {
        // Callers that need null output must wrap this adapter with nullSafe; here a null value
        // raises NullPointerException, and a null writer fails at the !! below.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer!!.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("legalText")
        stringAdapter.toJson(writer, value.legalText)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("isMultipleChoice")
        booleanAdapter.toJson(writer, value.isMultipleChoice)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("searchModifiers")
        listAdapter.toJson(writer, value.searchModifiers)
        writer.name("child")
        filterEntityAdapter.toJson(writer, value.child)
        writer.name("isSubtitleTextVisible")
        booleanAdapter.toJson(writer, value.isSubtitleTextVisible)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsEntity.FilterEntity)"
}
