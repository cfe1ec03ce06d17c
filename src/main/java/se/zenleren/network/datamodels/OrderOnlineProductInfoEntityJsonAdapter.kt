/*
 * Converts OrderOnlineProductInfoEntity to and from a JSON object with Moshi. The constructor
 * obtains three adapters, one per field type; the list adapter hands each array element to
 * whatever adapter Moshi holds for OrderOnlineProductEntity, so decoding nests one product object
 * per element. fromJson fills locals by key and builds the entity last, while toJson writes the
 * three keys in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderOnlineProductInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderOnlineProductInfoEntity>() {

    /**
     * Positions here are the branch numbers used in fromJson; changing one means changing the
     * other.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "storeId",
            "isStoreActiveForStoreOrder",
            "onlineStoreProducts",
        )

    /**
     * Named after storeId but only that field uses it here.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "storeId",
        )

    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isStoreActiveForStoreOrder",
        )

    /**
     * Each element is decoded as a full product object, so a bad product fails the whole parse.
     */
    val nullableListOfOnlineStoreProductsAdapter: JsonAdapter<List<OrderOnlineProductEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderOnlineProductEntity::class.java
            ),
            emptySet(),
            "onlineStoreProducts",
        )

    /**
     * Missing keys stay null and a repeated key keeps its last value; for example
     * {"storeId":"7","extra":1} gives storeId "7" with the other two fields null.
     */
    override fun fromJson(reader: JsonReader): OrderOnlineProductInfoEntity {
        reader.beginObject()

        var storeId: String? = null
        var isStoreActiveForStoreOrder: Boolean? = null
        var onlineStoreProducts: List<OrderOnlineProductEntity>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    storeId = nullableStringAdapter?.fromJson(reader)
                }

                1 -> {
                    isStoreActiveForStoreOrder = nullableBooleanAdapter?.fromJson(reader)
                }

                2 -> {
                    onlineStoreProducts = nullableListOfOnlineStoreProductsAdapter?.fromJson(reader)
                }

                -1 -> {
                    // An unlisted key has its name and then its entire value skipped, keeping the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderOnlineProductInfoEntity(
            storeId,
            isStoreActiveForStoreOrder,
            onlineStoreProducts,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderOnlineProductInfoEntity?
    ) {
        // A null entity is refused here; nullable use needs the nullSafe() wrapper.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("storeId")
        nullableStringAdapter?.toJson(writer, value.storeId)
        writer.name("isStoreActiveForStoreOrder")
        nullableBooleanAdapter?.toJson(writer, value.isStoreActiveForStoreOrder)
        writer.name("onlineStoreProducts")
        nullableListOfOnlineStoreProductsAdapter?.toJson(writer, value.onlineStoreProducts)
        writer.endObject()
    }

    /**
     * 50 fits exactly: 21 characters of prefix and opening parenthesis, 28 for the class name, 1
     * for the closing one.
     */
    override fun toString(): String = buildString(50) {
        @Suppress("RedundantSuppression")
        append("GeneratedJsonAdapter").append('(').append("OrderOnlineProductInfoEntity").append(
            ')'
        )
    }
}
