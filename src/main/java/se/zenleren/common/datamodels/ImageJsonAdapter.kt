/*
 * Maps Image to and from a JSON object with three optional string fields. Unlike the stricter
 * adapters, a field that is absent or null simply becomes null in the result.
 */
package se.zenleren.common.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fileType", "imageUrl", "size")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fileType")

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()

        var fileType: String? = null
        var imageUrl: String? = null
        var size: String? = null

        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their values. A key seen twice keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> fileType = stringAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                2 -> size = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // An empty object {} yields an Image whose three fields are all null.
        return Image(fileType, imageUrl, size)
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // All three names are written even for null values. Whether a null field then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("fileType")
        stringAdapter.toJson(writer, value.fileType)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)

        writer.name("size")
        stringAdapter.toJson(writer, value.size)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Image)".toString()
}
