/*
 * Reads and writes a ReferenceWineEntity as an object with a single required ProductId string.
 * Other keys are skipped, a null ProductId fails immediately, and an object without that key fails
 * once endObject has run.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferenceWineEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReferenceWineEntity>() {

    private val options = JsonReader.Options.of("ProductId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Capacity 41 is the exact length: 21 prefix characters, 19 for the type name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("ReferenceWineEntity").append(')') }

    override fun fromJson(reader: JsonReader): ReferenceWineEntity {
        reader.beginObject()
        var productId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "ProductId", reader)
            }
        }
        reader.endObject()
        // productId can still be null here only if the key never appeared, because a present null
        // has already thrown.
        return ReferenceWineEntity(
            productId = productId ?: throw Util.missingProperty("productId", "ProductId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferenceWineEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ProductId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
