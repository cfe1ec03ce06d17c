/*
 * Converts LabConfigurationEntity to and from JSON with Moshi. It matches fields by name through a
 * fixed Options table and delegates each value to one of five per-type adapters, all built once
 * from the supplied Moshi. fromJson collects values into nullable locals, skips unknown names, and
 * builds the entity after the object closes. It fails when a required field (id, title or
 * isActive) is null or absent. toJson writes every field under the same names, in the table's
 * order.
 */
package se.zenleren.labs.common.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LabConfigurationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LabConfigurationEntity>() {
    /**
     * Indexes here must match the when branches in fromJson, because selectName returns the
     * position of the matched name. For example, "isActive" is 7 and "additionalInformation" is
     * 13, so inserting a name shifts every later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "version", "title",
            "description", "subsections", "buttonTitle", "toggleTitle", "isActive",
            "isEnabledDefaultValue", "image", "illustration", "surveyURL",
            "isSurveyEnabled", "additionalInformation")

    /**
     * Used only for the required id and title. For these, fromJson turns a JSON null into an error
     * instead of storing it.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "version")

    /**
     * Shared by subsections and additionalInformation, which have the same list type.
     */
    val subsectionsAdapter: JsonAdapter<List<LabSectionEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LabSectionEntity::class.java),
            emptySet(), "subsections")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    /**
     * javaObjectType requests the boxed Boolean so that a JSON null can be read and written. By
     * contrast, booleanAdapter serves the required isActive.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isEnabledDefaultValue")

    override fun fromJson(reader: JsonReader): LabConfigurationEntity {
        var id: String? = null
        var version: String? = null
        var title: String? = null
        var description: String? = null
        var subsections: List<LabSectionEntity>? = null
        var buttonTitle: String? = null
        var toggleTitle: String? = null
        var isActive: Boolean? = null
        var isEnabledDefaultValue: Boolean? = null
        var image: String? = null
        var illustration: String? = null
        var surveyURL: String? = null
        var isSurveyEnabled: Boolean? = null
        var additionalInformation: List<LabSectionEntity>? = null
        reader.beginObject()
        // A name seen twice keeps its last value, since each branch simply reassigns the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull. A
                // field that is absent altogether fails after the loop with missingProperty
                // instead.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> version = nullableStringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> subsections = subsectionsAdapter.fromJson(reader)
                5 -> buttonTitle = nullableStringAdapter.fromJson(reader)
                6 -> toggleTitle = nullableStringAdapter.fromJson(reader)
                7 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                8 -> isEnabledDefaultValue = nullableBooleanAdapter.fromJson(reader)
                9 -> image = nullableStringAdapter.fromJson(reader)
                10 -> illustration = nullableStringAdapter.fromJson(reader)
                11 -> surveyURL = nullableStringAdapter.fromJson(reader)
                12 -> isSurveyEnabled = nullableBooleanAdapter.fromJson(reader)
                13 -> additionalInformation = subsectionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For example, {"id":"a","title":"t","isActive":true} yields an entity with those three
        // values and every other field null. Dropping title from that input throws missingProperty
        // for title.
        reader.endObject()
        return LabConfigurationEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                version = version,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                subsections = subsections,
                buttonTitle = buttonTitle,
                toggleTitle = toggleTitle,
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                isEnabledDefaultValue = isEnabledDefaultValue,
                image = image,
                illustration = illustration,
                surveyURL = surveyURL,
                isSurveyEnabled = isSurveyEnabled,
                additionalInformation = additionalInformation
        )
    }

    /**
     * Null fields still get their name written. Moshi's JsonWriter then either writes them as null
     * or drops the pair, depending on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LabConfigurationEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("subsections")
        subsectionsAdapter.toJson(writer, value.subsections)
        writer.name("buttonTitle")
        nullableStringAdapter.toJson(writer, value.buttonTitle)
        writer.name("toggleTitle")
        nullableStringAdapter.toJson(writer, value.toggleTitle)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("isEnabledDefaultValue")
        nullableBooleanAdapter.toJson(writer, value.isEnabledDefaultValue)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("illustration")
        nullableStringAdapter.toJson(writer, value.illustration)
        writer.name("surveyURL")
        nullableStringAdapter.toJson(writer, value.surveyURL)
        writer.name("isSurveyEnabled")
        nullableBooleanAdapter.toJson(writer, value.isSurveyEnabled)
        writer.name("additionalInformation")
        subsectionsAdapter.toJson(writer, value.additionalInformation)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of "GeneratedJsonAdapter(LabConfigurationEntity)", which is 21 +
        // 22 + 1 characters; it is used as the builder's initial capacity.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("LabConfigurationEntity").append(')')
        }
    }
}
