/*
 * Converts BasketWithStoreBody.Product to and from a JSON object with productNumber and quantity.
 * Each field is read whenever its key appears, in any order, and unknown keys are skipped with
 * their values. The product is built once the object closes. A null value or a missing key for
 * either field fails the read.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BasketWithStoreBody_ProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BasketWithStoreBody.Product>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productNumber", "quantity")

    private val productNumberAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productNumber")

    /**
     * The adapter is looked up by the primitive int class. The local quantity in fromJson is a
     * nullable Int only so it can record whether the key was seen.
     */
    private val quantityAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")

    /**
     * Capacity 49 equals the label length: 21 characters, then 27 for BasketWithStoreBody.Product,
     * then 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(BasketWithStoreBody.Product)") }

    override fun toJson(writer: JsonWriter, value: BasketWithStoreBody.Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productNumber")
        productNumberAdapter.toJson(writer, value.productNumber)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BasketWithStoreBody.Product? {
        reader.beginObject()
        var productNumber: String? = null
        var quantity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productNumber = productNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNumber",
                    "productNumber", reader)
                }
                1 -> {
                    // A repeated quantity key replaces the earlier value, so only the last one
                    // counts.
                    quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
            }
        }
        reader.endObject()
        // For input {"quantity": 2} the loop sets only quantity. productNumber is still null here,
        // so the read fails with a missing-property error for productNumber.
        return BasketWithStoreBody.Product(
            productNumber = productNumber ?: throw Util.missingProperty("productNumber", "productNumber", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }
}
