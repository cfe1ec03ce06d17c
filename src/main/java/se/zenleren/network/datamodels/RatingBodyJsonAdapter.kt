/*
 * Maps the JSON body with productId and rating to a RatingBody and back, treating both fields as
 * required. Reading tells two failures apart: a key present with a JSON null fails at once through
 * unexpectedNull, while a key never seen fails through missingProperty after the object closes.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RatingBody>() {

    private val options = JsonReader.Options.of("productId", "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Primitive int adapter that reads through nextInt, so a fractional number such as 4.5 fails
     * rather than being truncated.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rating")

    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(").append("RatingBody").append(')') }

    override fun fromJson(reader: JsonReader): RatingBody {
        reader.beginObject()
        var productId: String? = null
        var rating: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> rating = integerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rating", "rating", reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, and productId is checked before rating, so an
        // object lacking both reports productId.
        return RatingBody(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RatingBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("rating")
        integerAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
