/*
 * Converts DetailsEntity to and from JSON for Moshi. fromJson walks the object once and routes
 * each recognized key, by its index in options, to one of six delegate adapters, then constructs
 * the entity. orderId, amount and isValid are required, and the other fields default to null.
 * Nested values go to the adapters Moshi supplies for CustomerEntity and for a List of
 * OrderLineEntity, so their rules live in those adapters. toJson writes all seven keys in the same
 * order as options.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnlineOrderEntity_DetailsEntityJsonAdapter(

        moshi: Moshi

) : JsonAdapter<OnlineOrderEntity.DetailsEntity>() {

    /**
     * Index order here must match the when branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "orderId",
            "amount",
            "isValid",
            "errorType",
            "errorMessage",
            "orderCustomer",
            "orderLines"
    )

    /**
     * The non-null type and the check in fromJson make orderId reject JSON null; errorType and
     * errorMessage use a separate nullable adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(java.lang.String::class.java, emptySet(), "orderId")

    /**
     * Primitive double because amount is required.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(java.lang.Double.TYPE, emptySet(), "amount")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isValid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(java.lang.String::class.java, emptySet(), "errorType")

    private val customerEntityAdapter: JsonAdapter<OnlineOrderEntity.DetailsEntity.CustomerEntity?> =
            moshi.adapter(
                    OnlineOrderEntity.DetailsEntity.CustomerEntity::class.java,
                    emptySet(),
                    "orderCustomer"
            )

    /**
     * Types.newParameterizedType builds List<OrderLineEntity> as a runtime type so Moshi can pick
     * a list adapter whose elements use the OrderLineEntity adapter.
     */
    private val orderLinesAdapter: JsonAdapter<List<OnlineOrderEntity.DetailsEntity.OrderLineEntity>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, OnlineOrderEntity.DetailsEntity.OrderLineEntity::class.java),
                    emptySet(),
                    "orderLines"
            )

    override fun fromJson(reader: JsonReader): OnlineOrderEntity.DetailsEntity {
        reader.beginObject()

        var orderId: String? = null
        var amount: Double? = null
        var isValid: Boolean? = null
        var errorType: String? = null
        var errorMessage: String? = null
        var orderCustomer: OnlineOrderEntity.DetailsEntity.CustomerEntity? = null
        var orderLines: List<OnlineOrderEntity.DetailsEntity.OrderLineEntity>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required fields throw on an explicit null here; a missing key is only
                    // detected after the loop, when the constructor arguments are built.
                    orderId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderId",
                            "orderId",
                            reader
                    )
                }
                1 -> {
                    amount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader
                    )
                }
                2 -> {
                    isValid = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isValid",
                            "isValid",
                            reader
                    )
                }
                // Optional fields treat null and absence alike; a repeated key keeps the last
                // value read.
                3 -> {
                    errorType = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    errorMessage = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    orderCustomer = this.customerEntityAdapter.fromJson(reader)
                }
                6 -> {
                    orderLines = this.orderLinesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: {"orderId":"A1","amount":12.5,"isValid":false,"errorType":"OUT"} gives
        // DetailsEntity("A1", 12.5, false, "OUT", null, null, null); dropping amount throws
        // missingProperty for amount before isValid is checked.
        return OnlineOrderEntity.DetailsEntity(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
                errorType,
                errorMessage,
                orderCustomer,
                orderLines
        )
    }

    override fun toJson(writer: JsonWriter, value: OnlineOrderEntity.DetailsEntity?) {
        // Writing null throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value.orderId)

        writer.name("amount")
        this.doubleAdapter.toJson(writer, value.amount)

        writer.name("isValid")
        this.booleanAdapter.toJson(writer, value.isValid)

        writer.name("errorType")
        this.nullableStringAdapter.toJson(writer, value.errorType)

        writer.name("errorMessage")
        this.nullableStringAdapter.toJson(writer, value.errorMessage)

        writer.name("orderCustomer")
        // The nested customer and order lines are written by their delegate adapters, so their
        // shape follows those adapters.
        this.customerEntityAdapter.toJson(writer, value.orderCustomer)

        writer.name("orderLines")
        this.orderLinesAdapter.toJson(writer, value.orderLines)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OnlineOrderEntity.DetailsEntity)"
    }
}
