/*
 * Converts StockBalanceAtDepotEntity to and from JSON with Moshi. productId is the only required
 * key; depotId and stock may be null or absent, and both cases give null. Keys may come in any
 * order, unknown ones are skipped, and the entity is built after the object is closed.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockBalanceAtDepotEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockBalanceAtDepotEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "depotId",
            "stock")

    /**
     * Non-null adapter used only for productId; depotId has its own nullable adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "productId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "depotId")

    /**
     * Looked up with the boxed Integer class so that stock can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "stock")

    override fun fromJson(reader: JsonReader): StockBalanceAtDepotEntity {
        var productId: String? = null
        var depotId: String? = null
        var stock: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is productId, 1 is depotId, 2 is stock and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                            "productId", reader)
                }
                1 -> {
                    depotId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A JSON null stock is kept as null rather than rejected.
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
        // {"productId":"123","stock":0} gives a null depotId and stock 0. Without "productId" this
        // call throws missingProperty.
        return StockBalanceAtDepotEntity(
                productId = productId ?: throw Util.missingProperty("productId", "productId",
                        reader),
                depotId = depotId,
                stock = stock
        )
    }

    /**
     * Null input throws, so use nullSafe() when values may be null.
     */
    override fun toJson(writer: JsonWriter, value: StockBalanceAtDepotEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("depotId")
        nullableStringAdapter.toJson(writer, value.depotId)
        writer.name("stock")
        nullableIntAdapter.toJson(writer, value.stock)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "StockBalanceAtDepotEntity" + ")")
    }
}
