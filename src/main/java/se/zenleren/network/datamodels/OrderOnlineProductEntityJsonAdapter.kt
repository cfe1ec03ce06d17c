/*
 * Converts OrderOnlineProductEntity to and from a JSON object by hand with Moshi. At construction
 * it fetches one adapter per value type from the given Moshi, and every field of that type shares
 * it. fromJson reads keys in any order, matches each against the options table by position, stores
 * the value in a local and builds the entity at the end. toJson writes all ten keys in one fixed
 * order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderOnlineProductEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderOnlineProductEntity>() {

    /**
     * Key table for selectName: each name's index is its branch number in fromJson, so reordering
     * or inserting names means renumbering those branches to match.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "reasons",
            "productId",
            "productNumber",
            "deliveryTimeDays",
            "isStoreOrderApplicable",
            "reason",
            "stock",
            "isOrderableThroughSupplier",
            "isProductNotificationApplicable",
            "backInStockDate",
        )

    /**
     * Decodes the reasons array item by item with whatever adapter Moshi holds for
     * OrderOnlineReasonEntity.
     */
    val nullableListOfReasonsAdapter: JsonAdapter<List<OrderOnlineReasonEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderOnlineReasonEntity::class.java
            ),
            emptySet(),
            "reasons",
        )

    /**
     * Shared by all four String fields, not only productId.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "productId",
        )

    /**
     * Shared by deliveryTimeDays and stock; the boxed Integer type is requested so a JSON null
     * decodes to null.
     */
    val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "deliveryTimeDays",
        )

    /**
     * Shared by the three Boolean flags, boxed for the same reason as the Int adapter.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isStoreOrderApplicable",
        )

    /**
     * A key absent from the input leaves its field null, and a repeated key keeps the last value
     * read; for example {"stock":3,"stock":5} gives stock 5 and every other field null.
     */
    override fun fromJson(reader: JsonReader): OrderOnlineProductEntity {
        reader.beginObject()

        var reasons: List<OrderOnlineReasonEntity>? = null
        var productId: String? = null
        var productNumber: String? = null
        var deliveryTimeDays: Int? = null
        var isStoreOrderApplicable: Boolean? = null
        var reason: String? = null
        var stock: Int? = null
        var isOrderableThroughSupplier: Boolean? = null
        var isProductNotificationApplicable: Boolean? = null
        var backInStockDate: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    reasons = nullableListOfReasonsAdapter?.fromJson(reader)
                }

                1 -> {
                    productId = nullableStringAdapter?.fromJson(reader)
                }

                2 -> {
                    productNumber = nullableStringAdapter?.fromJson(reader)
                }

                3 -> {
                    deliveryTimeDays = nullableIntAdapter?.fromJson(reader)
                }

                4 -> {
                    isStoreOrderApplicable = nullableBooleanAdapter?.fromJson(reader)
                }

                5 -> {
                    reason = nullableStringAdapter?.fromJson(reader)
                }

                6 -> {
                    stock = nullableIntAdapter?.fromJson(reader)
                }

                7 -> {
                    isOrderableThroughSupplier = nullableBooleanAdapter?.fromJson(reader)
                }

                8 -> {
                    isProductNotificationApplicable = nullableBooleanAdapter?.fromJson(reader)
                }

                9 -> {
                    backInStockDate = nullableStringAdapter?.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are dropped: both the name and its whole value, however nested,
                    // must be skipped so the reader stops at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderOnlineProductEntity(
            reasons,
            productId,
            productNumber,
            deliveryTimeDays,
            isStoreOrderApplicable,
            reason,
            stock,
            isOrderableThroughSupplier,
            isProductNotificationApplicable,
            backInStockDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderOnlineProductEntity?
    ) {
        // Null is rejected instead of being written as JSON null; callers that may hold null must
        // wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Each name call must come before its value, and the keys follow the same order as the
        // options table.
        writer.beginObject()
        writer.name("reasons")
        nullableListOfReasonsAdapter?.toJson(writer, value.reasons)
        writer.name("productId")
        nullableStringAdapter?.toJson(writer, value.productId)
        writer.name("productNumber")
        nullableStringAdapter?.toJson(writer, value.productNumber)
        writer.name("deliveryTimeDays")
        nullableIntAdapter?.toJson(writer, value.deliveryTimeDays)
        writer.name("isStoreOrderApplicable")
        nullableBooleanAdapter?.toJson(writer, value.isStoreOrderApplicable)
        writer.name("reason")
        nullableStringAdapter?.toJson(writer, value.reason)
        writer.name("stock")
        nullableIntAdapter?.toJson(writer, value.stock)
        writer.name("isOrderableThroughSupplier")
        nullableBooleanAdapter?.toJson(writer, value.isOrderableThroughSupplier)
        writer.name("isProductNotificationApplicable")
        nullableBooleanAdapter?.toJson(writer, value.isProductNotificationApplicable)
        writer.name("backInStockDate")
        nullableStringAdapter?.toJson(writer, value.backInStockDate)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact output length: 21 characters for the prefix with its opening
     * parenthesis, 24 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        @Suppress("RedundantSuppression")
        append("GeneratedJsonAdapter").append('(').append("OrderOnlineProductEntity").append(')')
    }
}
