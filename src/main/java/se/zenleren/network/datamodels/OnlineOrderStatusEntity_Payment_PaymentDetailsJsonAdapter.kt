/*
 * Converts one payment's details between JSON and PaymentDetails. All four fields are required.
 * fromJson throws unexpectedNull as soon as a field is JSON null and throws missingProperty after
 * endObject for any name it never saw. Three adapters cover the four fields because date and
 * paymentMethod are both plain Strings and share one adapter in both directions. toJson writes the
 * names in the same order as options.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * val amount: Double,
 * val isReservedTransaction: Boolean,
 * val date: String,
 * val paymentMethod: String
 * ```
 */
class OnlineOrderStatusEntity_Payment_PaymentDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineOrderStatusEntity.Payment.PaymentDetails>() {
    /**
     * selectName returns the index in this list: "amount" is 0 and "paymentMethod" is 3, matching
     * the when cases below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "isReservedTransaction",
        "date",
        "paymentMethod"
    )

    /**
     * Primitive double adapter; a JSON number such as 12 or 12.5 reads as a Double (12.0 or 12.5).
     */
    private val amountAdapter = moshi.adapter<Double>(
        Double::class.java,
        emptySet(),
        "amount"
    )

    private val isReservedTransactionAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isReservedTransaction"
    )

    /**
     * Labelled date but shared by date and paymentMethod, since both are non-null Strings.
     */
    private val dateAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "date"
    )

    override fun fromJson(reader: JsonReader): OnlineOrderStatusEntity.Payment.PaymentDetails {
        reader.beginObject()
        var amount: Double? = null
        var isReservedTransaction: Boolean? = null
        var date: String? = null
        var paymentMethod: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader
                        )
                    }
                }
                1 -> {
                    isReservedTransaction = isReservedTransactionAdapter.fromJson(reader)
                    if (isReservedTransaction == null) {
                        throw Util.unexpectedNull(
                            "isReservedTransaction",
                            "isReservedTransaction",
                            reader
                        )
                    }
                }
                2 -> {
                    date = dateAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull(
                            "date",
                            "date",
                            reader
                        )
                    }
                }
                3 -> {
                    // Like every required field here, a JSON null fails at once with paymentMethod
                    // named in the error, for example "paymentMethod": null.
                    paymentMethod = dateAdapter.fromJson(reader)
                    if (paymentMethod == null) {
                        throw Util.unexpectedNull(
                            "paymentMethod",
                            "paymentMethod",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names outside options are dropped together with their values, so extra keys
                    // in the payload do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"amount":5,"isReservedTransaction":false,"date":"d"} the loop ends with
        // paymentMethod still null, and the last elvis throws missingProperty for it.
        return OnlineOrderStatusEntity.Payment.PaymentDetails(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            isReservedTransaction ?: throw Util.missingProperty(
                "isReservedTransaction",
                "isReservedTransaction",
                reader
            ),
            date ?: throw Util.missingProperty("date", "date", reader),
            paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OnlineOrderStatusEntity.Payment.PaymentDetails?
    ) {
        // A null entity is refused; wrap the adapter with nullSafe to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("isReservedTransaction")
        isReservedTransactionAdapter.toJson(writer, value.isReservedTransaction)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("paymentMethod")
        // Written through the shared String adapter, the same one used for date.
        dateAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
            "OnlineOrderStatusEntity.Payment.PaymentDetails)"
    }
}
