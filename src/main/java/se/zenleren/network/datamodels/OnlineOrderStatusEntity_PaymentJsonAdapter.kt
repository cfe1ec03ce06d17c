/*
 * Converts the payment block of an order status, a details object plus a receipts array, between
 * JSON and Payment. Both fields are required: a JSON null throws while the object is being read,
 * and a missing name throws after endObject. Moshi supplies the adapters that read the details and
 * each receipt, so their own required-field checks run inside this fromJson and their errors
 * propagate from it.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * val payment: PaymentDetails,
 * val receipts: List<Receipt>
 * ```
 */
class OnlineOrderStatusEntity_PaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineOrderStatusEntity.Payment>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payment",
        "receipts"
    )

    private val paymentAdapter = moshi.adapter<OnlineOrderStatusEntity.Payment.PaymentDetails>(
        OnlineOrderStatusEntity.Payment.PaymentDetails::class.java,
        emptySet(),
        "payment"
    )

    /**
     * Builds the generic List<Receipt> type at runtime, since a plain Class object cannot carry
     * the element type; Moshi's collection adapter then reads each array element with the Receipt
     * adapter.
     */
    private val listOfReceiptAdapter =
        moshi.adapter<List<OnlineOrderStatusEntity.Payment.Receipt>>(
            Types.newParameterizedType(
                MutableList::class.java,
                OnlineOrderStatusEntity.Payment.Receipt::class.java
            ),
            emptySet(),
            "receipts"
        )

    override fun fromJson(reader: JsonReader): OnlineOrderStatusEntity.Payment {
        reader.beginObject()
        var payment: OnlineOrderStatusEntity.Payment.PaymentDetails? = null
        var receipts: List<OnlineOrderStatusEntity.Payment.Receipt>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payment = paymentAdapter.fromJson(reader)
                    if (payment == null) {
                        throw Util.unexpectedNull(
                            "payment",
                            "payment",
                            reader
                        )
                    }
                }
                1 -> {
                    // An empty array gives an empty list and is accepted; only null or absence
                    // fails, so "receipts": null throws unexpectedNull here.
                    receipts = listOfReceiptAdapter.fromJson(reader)
                    if (receipts == null) {
                        throw Util.unexpectedNull(
                            "receipts",
                            "receipts",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the entity is built, so the reader is past the closing brace when
        // control returns to the caller.
        reader.endObject()
        return OnlineOrderStatusEntity.Payment(
            payment ?: throw Util.missingProperty("payment", "payment", reader),
            receipts ?: throw Util.missingProperty("receipts", "receipts", reader)
        )
    }

    /**
     * Writes payment, then receipts; both are non-null in the entity, so the only null check
     * needed is the one on value itself.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OnlineOrderStatusEntity.Payment?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        paymentAdapter.toJson(writer, value.payment)
        writer.name("receipts")
        listOfReceiptAdapter.toJson(writer, value.receipts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
            "OnlineOrderStatusEntity.Payment)"
    }
}
