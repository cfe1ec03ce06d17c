/*
 * Converts OrderOnlineProductNoStoreEntity to and from a JSON object with Moshi. Three adapters
 * are obtained once at construction: one for the reasons list and two shared by all String and all
 * Boolean fields. fromJson walks the keys in any order, selects a branch by the key's index in
 * options, keeps each value in a local and builds the entity after the closing brace. toJson
 * writes the seven keys back in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderOnlineProductNoStoreEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderOnlineProductNoStoreEntity>() {

    /**
     * Index positions match fromJson's branch numbers, so both must change together.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "reasons",
            "reason",
            "productNumber",
            "isOrderableThroughSupplier",
            "customerOrderSupplySource",
            "isProductNotificationApplicable",
            "backInStockDate",
        )

    /**
     * Reasons elements are decoded with whatever adapter Moshi holds for OrderOnlineReasonEntity.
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
     * Shared by the four String fields: reason, productNumber, customerOrderSupplySource and
     * backInStockDate.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "reason",
        )

    /**
     * Shared by both Boolean flags; the boxed type lets JSON null decode to null.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isOrderableThroughSupplier",
        )

    /**
     * Absent keys leave their fields null, and a repeated key keeps the last value;
     * {"reason":"a","reason":"b"} gives reason "b".
     */
    override fun fromJson(reader: JsonReader): OrderOnlineProductNoStoreEntity {
        reader.beginObject()

        var reasons: List<OrderOnlineReasonEntity>? = null
        var reason: String? = null
        var productNumber: String? = null
        var isOrderableThroughSupplier: Boolean? = null
        var customerOrderSupplySource: String? = null
        var isProductNotificationApplicable: Boolean? = null
        var backInStockDate: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's options index, or -1 when it is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    reasons = nullableListOfReasonsAdapter?.fromJson(reader)
                }

                1 -> {
                    reason = nullableStringAdapter?.fromJson(reader)
                }

                2 -> {
                    productNumber = nullableStringAdapter?.fromJson(reader)
                }

                3 -> {
                    isOrderableThroughSupplier = nullableBooleanAdapter?.fromJson(reader)
                }

                4 -> {
                    customerOrderSupplySource = nullableStringAdapter?.fromJson(reader)
                }

                5 -> {
                    isProductNotificationApplicable = nullableBooleanAdapter?.fromJson(reader)
                }

                6 -> {
                    backInStockDate = nullableStringAdapter?.fromJson(reader)
                }

                -1 -> {
                    // Both the name and its full value must be skipped, or the next selectName
                    // would land on a value instead of a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderOnlineProductNoStoreEntity(
            reasons,
            reason,
            productNumber,
            isOrderableThroughSupplier,
            customerOrderSupplySource,
            isProductNotificationApplicable,
            backInStockDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderOnlineProductNoStoreEntity?
    ) {
        // A null entity is refused instead of written as JSON null; nullable use needs nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Each name call precedes its value, and the order matches the options table.
        writer.beginObject()
        writer.name("reasons")
        nullableListOfReasonsAdapter?.toJson(writer, value.reasons)
        writer.name("reason")
        nullableStringAdapter?.toJson(writer, value.reason)
        writer.name("productNumber")
        nullableStringAdapter?.toJson(writer, value.productNumber)
        writer.name("isOrderableThroughSupplier")
        nullableBooleanAdapter?.toJson(writer, value.isOrderableThroughSupplier)
        writer.name("customerOrderSupplySource")
        nullableStringAdapter?.toJson(writer, value.customerOrderSupplySource)
        writer.name("isProductNotificationApplicable")
        nullableBooleanAdapter?.toJson(writer, value.isProductNotificationApplicable)
        writer.name("backInStockDate")
        nullableStringAdapter?.toJson(writer, value.backInStockDate)
        writer.endObject()
    }

    /**
     * 53 matches the output: 21 for the prefix and opening parenthesis, 31 for the class name, 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        @Suppress("RedundantSuppression")
        append("GeneratedJsonAdapter").append('(').append("OrderOnlineProductNoStoreEntity").append(
            ')'
        )
    }
}
