/*
 * Converts ProductStoresEntity.StoreStockEntity to and from a JSON object that pairs a nested
 * store object with a nested stock balance object. Each nested value is decoded and encoded by the
 * adapter Moshi resolves for StoreEntity or StockBalanceEntity, so this class only routes the two
 * keys. Either key may be missing or null, and unknown keys are skipped.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductStoresEntity_StoreStockEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductStoresEntity.StoreStockEntity>() {

    val options: JsonReader.Options = JsonReader.Options.of("store", "stockBalance")
    /**
     * Both lookups happen once, when this adapter is built, so a missing adapter for either type
     * shows up at construction.
     */
    val storeAdapter: JsonAdapter<StoreEntity?> = moshi.adapter(StoreEntity::class.java, emptySet(), "store")
    val stockBalanceAdapter: JsonAdapter<StockBalanceEntity?> = moshi.adapter(StockBalanceEntity::class.java, emptySet(), "stockBalance")

    override fun fromJson(reader: JsonReader): ProductStoresEntity.StoreStockEntity {
        reader.beginObject()
        var store: StoreEntity? = null
        var stockBalance: StockBalanceEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> store = storeAdapter.fromJson(reader)
                1 -> stockBalance = stockBalanceAdapter.fromJson(reader)
                -1 -> {
                    // skipValue discards a whole nested object or array, so an unknown key holding
                    // nested data does not throw the loop off.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Passed positionally, store first, matching the JSON key order.
        return ProductStoresEntity.StoreStockEntity(store, stockBalance)
    }

    override fun toJson(writer: JsonWriter, value: ProductStoresEntity.StoreStockEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        storeAdapter.toJson(writer, value.store)
        writer.name("stockBalance")
        stockBalanceAdapter.toJson(writer, value.stockBalance)
        writer.endObject()
    }

    /**
     * The capacity 58 equals the length of the appended text.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(ProductStoresEntity.StoreStockEntity)") }
}
