/*
 * Converts SearchTypeaheadEntity to and from JSON with Moshi. fromJson collects the five keys in
 * any order into nullable locals and calls the constructor once the object is closed, and toJson
 * writes them back under the same names. value, count, searchUrl and parents are required and may
 * not be null, while filterDisplayName is optional. The entity's filters property is not written;
 * only searchUrl, its input, is.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchTypeaheadEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchTypeaheadEntity>() {
    /**
     * The index of each name here is its branch number in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "count",
            "filterDisplayName", "searchUrl", "parents")

    /**
     * Non-null String adapter shared by value and searchUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "count")

    /**
     * A separate nullable adapter lets filterDisplayName be read and written as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "filterDisplayName")

    /**
     * Built from the parameterized type List<String> so that Moshi supplies a collection adapter
     * with String elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "parents")

    /**
     * A repeated key keeps its last value. An explicit null in a required field throws
     * unexpectedNull as soon as it is read, while a required key that never appears throws
     * missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): SearchTypeaheadEntity {
        var value: String? = null
        var count: Int? = null
        var filterDisplayName: String? = null
        var searchUrl: String? = null
        var parents: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                }
                2 -> {
                    // A null value and an absent key both leave filterDisplayName null.
                    filterDisplayName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    searchUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchUrl",
                            "searchUrl", reader)
                }
                4 -> {
                    parents = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parents",
                            "parents", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"value":"ipa","count":42,"searchUrl":"?q=ipa","parents":[]} builds an entity
        // with a null filterDisplayName. The same object without "parents" fails on the parents
        // argument.
        return SearchTypeaheadEntity(
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                filterDisplayName = filterDisplayName,
                searchUrl = searchUrl ?: throw Util.missingProperty("searchUrl", "searchUrl",
                        reader),
                parents = parents ?: throw Util.missingProperty("parents", "parents", reader)
        )
    }

    /**
     * Null input throws, so use nullSafe() when values may be null.
     */
    override fun toJson(writer: JsonWriter, value: SearchTypeaheadEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // filterDisplayName goes through the nullable adapter even when it is null.
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("filterDisplayName")
        nullableStringAdapter.toJson(writer, value.filterDisplayName)
        writer.name("searchUrl")
        stringAdapter.toJson(writer, value.searchUrl)
        writer.name("parents")
        listOfStringAdapter.toJson(writer, value.parents)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "SearchTypeaheadEntity" + ")")
    }
}
