/*
 * Converts a JSON object with five optional string fields to a ProductWithGtinEntity and back.
 * Reading keeps each recognised value in a local variable and builds the entity only after the
 * object closes, so keys may come in any order. An absent key or a JSON null leaves that property
 * null, and nothing rejects a partial or empty object.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductWithGtinEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductWithGtinEntity>() {

    /**
     * The order of names here fixes the indices that fromJson switches on, so adding or reordering
     * a key means changing the when branches too.
     */
    private val options = JsonReader.Options.of(
        "productId",
        "productNumber",
        "productNameBold",
        "productNameThin",
        "customCategoryTitle",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Capacity 43 is the exact length of the result: 21 prefix characters, 21 for the type name
     * and one parenthesis.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("ProductWithGtinEntity").append(')') }

    override fun fromJson(reader: JsonReader): ProductWithGtinEntity {
        reader.beginObject()
        var productId: String? = null
        var productNumber: String? = null
        var productNameBold: String? = null
        var productNameThin: String? = null
        var customCategoryTitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> productId = stringAdapter.fromJson(reader)
                1 -> productNumber = stringAdapter.fromJson(reader)
                2 -> productNameBold = stringAdapter.fromJson(reader)
                3 -> productNameThin = stringAdapter.fromJson(reader)
                4 -> customCategoryTitle = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductWithGtinEntity(
            productId = productId,
            productNumber = productNumber,
            productNameBold = productNameBold,
            productNameThin = productNameThin,
            customCategoryTitle = customCategoryTitle,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductWithGtinEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value_.productNumber)
        writer.name("productNameBold")
        stringAdapter.toJson(writer, value_.productNameBold)
        writer.name("productNameThin")
        stringAdapter.toJson(writer, value_.productNameThin)
        writer.name("customCategoryTitle")
        stringAdapter.toJson(writer, value_.customCategoryTitle)
        writer.endObject()
    }
}
