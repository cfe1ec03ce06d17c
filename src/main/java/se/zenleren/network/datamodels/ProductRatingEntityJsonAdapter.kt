/*
 * Converts ProductRatingEntity to and from a JSON object with the keys userId, productId, rating
 * and modified. Every field is optional, so an empty object {} yields an entity with all four
 * fields null. Unknown keys are skipped, and a repeated key keeps its last value. toJson writes
 * the keys in the same order as options.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductRatingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductRatingEntity>() {

    val options: JsonReader.Options = JsonReader.Options.of("userId", "productId", "rating", "modified")
    /**
     * This single String adapter reads userId, productId and modified alike, although it was
     * looked up under the userId name.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * A rating with a fraction, such as 3.5, fails to read as an int, while 3.0 reads as 3.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

    override fun fromJson(reader: JsonReader): ProductRatingEntity {
        reader.beginObject()
        var userId: String? = null
        var productId: String? = null
        var rating: Int? = null
        var modified: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader)
                1 -> productId = stringAdapter.fromJson(reader)
                2 -> rating = intAdapter.fromJson(reader)
                // modified is kept as the raw JSON string, with no date parsing here.
                3 -> modified = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Named, so each value reaches its constructor parameter whatever the order.
        return ProductRatingEntity(rating = rating, userId = userId, productId = productId, modified = modified)
    }

    override fun toJson(writer: JsonWriter, value: ProductRatingEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all four names. Null fields follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("rating")
        intAdapter.toJson(writer, value.rating)
        writer.name("modified")
        stringAdapter.toJson(writer, value.modified)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of the appended text.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ProductRatingEntity)") }
}
