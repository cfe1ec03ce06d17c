/*
 * Reads and writes RecommendationEntity using the capitalised keys ProductId and Similarity, while
 * error messages also cite the Kotlin names productId and similarity. Both fields are required: a
 * null value fails at the key, and an absent key fails after the object closes.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationEntity>() {

    /**
     * Matching is case-sensitive, so an object with a lowercase productId has that key skipped and
     * then fails as missing ProductId.
     */
    private val options = JsonReader.Options.of("ProductId", "Similarity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "similarity")

    /**
     * Capacity 42 is the exact length: 21 prefix characters, 20 for the type name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("RecommendationEntity").append(')') }

    override fun fromJson(reader: JsonReader): RecommendationEntity {
        reader.beginObject()
        var productId: String? = null
        var similarity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "ProductId", reader)
                1 -> similarity = integerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("similarity", "Similarity", reader)
            }
        }
        reader.endObject()
        return RecommendationEntity(
            productId = productId ?: throw Util.missingProperty("productId", "ProductId", reader),
            similarity = similarity ?: throw Util.missingProperty("similarity", "Similarity", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the same capitalised names that fromJson reads, so a written object parses back
        // to an equal value.
        writer.name("ProductId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("Similarity")
        integerAdapter.toJson(writer, value_.similarity)
        writer.endObject()
    }
}
