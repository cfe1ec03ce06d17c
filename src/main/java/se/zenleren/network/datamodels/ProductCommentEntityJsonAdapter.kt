/*
 * Converts ProductCommentEntity to and from a JSON object with four optional string keys through
 * Moshi. All four go through one nullable String adapter, so any key may be absent or null and no
 * value is checked. Unknown keys are skipped. fromJson passes the values to the constructor in
 * options order, and toJson writes them back in that same order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductCommentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCommentEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "productId", "comment", "modified")

    /**
     * Shared by all four keys; a JSON null for any of them comes back as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun toString(): String {
        // The capacity of 42 is 21 for the prefix, 20 for the type name and 1 for the bracket.
        return buildString(42) { append("GeneratedJsonAdapter(ProductCommentEntity)") }
    }

    override fun fromJson(reader: JsonReader): ProductCommentEntity {
        reader.beginObject()
        var userId: String? = null
        var productId: String? = null
        var comment: String? = null
        var modified: String? = null
        while (reader.hasNext()) {
            // For {"comment":"hi","rating":5}, comment is set at index 2, rating is skipped, and
            // userId, productId and modified stay null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = this.stringAdapter.fromJson(reader)
                1 -> productId = this.stringAdapter.fromJson(reader)
                2 -> comment = this.stringAdapter.fromJson(reader)
                3 -> modified = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductCommentEntity(userId, productId, comment, modified)
    }

    override fun toJson(writer: JsonWriter, value: ProductCommentEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is still handed to the string adapter rather than skipped, so whether its
        // key appears in the output depends on the writer's null handling.
        writer.beginObject()
        writer.name("userId")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("productId")
        this.stringAdapter.toJson(writer, value.productId)
        writer.name("comment")
        this.stringAdapter.toJson(writer, value.comment)
        writer.name("modified")
        this.stringAdapter.toJson(writer, value.modified)
        writer.endObject()
    }
}
