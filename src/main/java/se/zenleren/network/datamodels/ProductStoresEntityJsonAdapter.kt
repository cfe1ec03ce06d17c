/*
 * Converts ProductStoresEntity to and from a JSON object holding a store count and a list of
 * per-store stock entries. The list is passed whole to Moshi's List adapter, which decodes each
 * element with the adapter Moshi resolves for StoreStockEntity. So all nested parsing, and any
 * failure in it, happens inside the single call for storeStocks.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductStoresEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductStoresEntity>() {

    val options: JsonReader.Options = JsonReader.Options.of("totalNumberOfStores", "storeStocks")
    /**
     * totalNumberOfStores is read on its own; nothing here compares it with the size of the
     * storeStocks list.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalNumberOfStores")
    /**
     * Resolved once, when this adapter is built. If Moshi can supply no adapter for
     * StoreStockEntity, creating this adapter fails, rather than the first parse.
     */
    val storeStocksListAdapter: JsonAdapter<List<ProductStoresEntity.StoreStockEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductStoresEntity.StoreStockEntity::class.java), emptySet(), "storeStocks")

    override fun fromJson(reader: JsonReader): ProductStoresEntity {
        reader.beginObject()
        var totalNumberOfStores: Int? = null
        var storeStocks: List<ProductStoresEntity.StoreStockEntity>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalNumberOfStores = intAdapter.fromJson(reader)
                1 -> storeStocks = storeStocksListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Either argument may be null, because an absent key or a JSON null leaves it unset.
        return ProductStoresEntity(totalNumberOfStores, storeStocks)
    }

    override fun toJson(writer: JsonWriter, value: ProductStoresEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalNumberOfStores")
        intAdapter.toJson(writer, value.totalNumberOfStores)
        writer.name("storeStocks")
        storeStocksListAdapter.toJson(writer, value.storeStocks)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of the appended text.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ProductStoresEntity)") }
}
