/*
 * Converts LabSectionEntity to and from JSON with Moshi. It matches the four field names through
 * an Options table and uses one nullable String adapter and one nullable Boolean adapter for the
 * values. Every field is optional, so fromJson never fails because a field is missing or null:
 * absent fields simply stay null, and unknown names are skipped.
 */
package se.zenleren.labs.common.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LabSectionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LabSectionEntity>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches: title
     * 0, body 1, collapsable 2, isCollapsedDefaultValue 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "body", "collapsable",
            "isCollapsedDefaultValue")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "collapsable")

    override fun fromJson(reader: JsonReader): LabSectionEntity {
        var title: String? = null
        var body: String? = null
        var collapsable: Boolean? = null
        var isCollapsedDefaultValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> body = stringAdapter.fromJson(reader)
                2 -> collapsable = booleanAdapter.fromJson(reader)
                3 -> isCollapsedDefaultValue = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LabSectionEntity(
                title = title,
                body = body,
                collapsable = collapsable,
                isCollapsedDefaultValue = isCollapsedDefaultValue
        )
    }

    /**
     * value must be non-null. Wrapping this adapter with nullSafe() lets callers write a null
     * entity.
     */
    override fun toJson(writer: JsonWriter, value: LabSectionEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("collapsable")
        booleanAdapter.toJson(writer, value.collapsable)
        writer.name("isCollapsedDefaultValue")
        booleanAdapter.toJson(writer, value.isCollapsedDefaultValue)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of "GeneratedJsonAdapter(LabSectionEntity)", which is 21 + 16 + 1
        // characters.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("LabSectionEntity").append(')')
        }
    }
}
