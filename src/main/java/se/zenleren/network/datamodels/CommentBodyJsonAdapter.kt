/*
 * Converts CommentBody to and from a JSON object with productId and comment, both handled as
 * non-null strings. Writing emits productId first, then comment. Reading takes the keys in any
 * order and skips unknown ones. It fails if either value is null or absent.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "comment")

    private val productIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Capacity 33 is the label length: 21 characters, 11 for CommentBody and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(CommentBody)") }

    override fun toJson(writer: JsonWriter, value: CommentBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("comment")
        // comment is written through the productId adapter, which works because both are plain
        // Strings.
        productIdAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CommentBody? {
        reader.beginObject()
        var productId: String? = null
        var comment: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                }
                1 -> {
                    // An explicit JSON null for comment fails immediately, and the error names the
                    // comment property and the reader's path.
                    comment = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
            }
        }
        reader.endObject()
        // For {"productId": "a"} the local comment stays null, so the read fails with a
        // missing-property error for comment.
        return CommentBody(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }
}
