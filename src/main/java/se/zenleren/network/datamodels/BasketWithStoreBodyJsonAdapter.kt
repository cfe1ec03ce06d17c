/*
 * Converts BasketWithStoreBody to and from a JSON object with the keys storeId and products.
 * Writing emits both keys in a fixed order. Reading accepts the keys in any order and skips
 * unknown keys. The object is built only after its closing brace. Both fields are required, so an
 * explicit null or an absent key fails the read.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BasketWithStoreBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BasketWithStoreBody>() {
    /**
     * The index of each name here selects a branch in fromJson: 0 is storeId and 1 is products.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeId", "products")

    private val storeIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "storeId")

    private val productsAdapter: JsonAdapter<List<BasketWithStoreBody.Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BasketWithStoreBody.Product::class.java),
        emptySet(), "products")

    /**
     * Capacity 41 equals the label length: 21 characters before the class name, 19 for
     * BasketWithStoreBody and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(BasketWithStoreBody)") }

    override fun toJson(writer: JsonWriter, value: BasketWithStoreBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        storeIdAdapter.toJson(writer, value.storeId)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BasketWithStoreBody? {
        reader.beginObject()
        var storeId: String? = null
        var products: List<BasketWithStoreBody.Product>? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 if no name matches. A
            // repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    storeId = storeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                }
                1 -> {
                    products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected here, after the object has closed, because keys may
        // arrive in any order.
        return BasketWithStoreBody(
            storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader)
        )
    }
}
