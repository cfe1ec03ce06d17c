/*
 * Reads and writes ProductEntity.TasteClocksEntity as a JSON object with the keys key and value.
 * Both fields are optional: a missing key or a JSON null leaves the field null, and unknown keys
 * are skipped. toJson always writes both names, key first.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductEntity_TasteClocksEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductEntity.TasteClocksEntity>() {

    val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * A boxed Int lookup, so a JSON null value reads as null instead of failing.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ProductEntity.TasteClocksEntity {
        reader.beginObject()
        var key: String? = null
        var value: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> value = intAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name is still pending after -1, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // The arguments are positional in the order value then key. This is the reverse of the
        // JSON key order and has to follow the constructor's parameter order.
        return ProductEntity.TasteClocksEntity(value, key)
    }

    override fun toJson(writer: JsonWriter, value: ProductEntity.TasteClocksEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity 53 equals the length of the appended text.
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(ProductEntity.TasteClocksEntity)") }
}
