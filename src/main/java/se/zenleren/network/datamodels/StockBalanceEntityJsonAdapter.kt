/*
 * Converts StockBalanceEntity to and from JSON with Moshi. Unlike the other adapters here, it
 * requires no field: productId, storeId, shelf and stock are each left null when absent or null in
 * the JSON, and nothing is checked before the entity is built. One nullable String adapter covers
 * all three text fields.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockBalanceEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockBalanceEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "storeId",
            "shelf", "stock")

    /**
     * Nullable despite its name; it reads and writes productId, storeId and shelf.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "productId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "stock")

    override fun fromJson(reader: JsonReader): StockBalanceEntity {
        var productId: String? = null
        var storeId: String? = null
        var shelf: String? = null
        var stock: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow options: 0 is productId, 1 is storeId, 2 is shelf and 3 is stock,
            // and -1 is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    storeId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    shelf = stringAdapter.fromJson(reader)
                }
                3 -> {
                    stock = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments make the order here independent of the constructor's. {"stock":5} on its
        // own gives stock 5 with a null productId, storeId and shelf.
        return StockBalanceEntity(
                stock = stock,
                productId = productId,
                storeId = storeId,
                shelf = shelf
        )
    }

    /**
     * Null input throws, so use nullSafe() when values may be null.
     */
    override fun toJson(writer: JsonWriter, value: StockBalanceEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four keys in options order, passing each value, null or not, to its adapter.
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("storeId")
        stringAdapter.toJson(writer, value.storeId)
        writer.name("shelf")
        stringAdapter.toJson(writer, value.shelf)
        writer.name("stock")
        nullableIntAdapter.toJson(writer, value.stock)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "StockBalanceEntity" + ")")
    }
}
