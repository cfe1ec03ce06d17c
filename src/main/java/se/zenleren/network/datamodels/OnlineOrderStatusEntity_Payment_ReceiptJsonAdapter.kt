/*
 * Converts one receipt between JSON and Receipt. fromJson collects the five fields into locals in
 * a single pass over the object's names. It throws unexpectedNull at once for any JSON null and
 * throws missingProperty after endObject for any name that never appeared, so a receipt parses
 * only when all five names carry non-null values. Three adapters serve five fields: one Double,
 * one String shared by receiptId and date, and one Boolean shared by both receipt flags, and
 * toJson uses the same pairings.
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
 * val receiptId: String,
 * val isRefundReceipt: Boolean,
 * val isAdvanceReceipt: Boolean,
 * val date: String,
 * ```
 */
class OnlineOrderStatusEntity_Payment_ReceiptJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineOrderStatusEntity.Payment.Receipt>() {
    /**
     * selectName returns the index here, from "amount" at 0 to "date" at 4; reordering this list
     * would require renumbering the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "receiptId",
        "isRefundReceipt",
        "isAdvanceReceipt",
        "date"
    )

    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.java,
        emptySet(),
        "amount"
    )

    /**
     * Shared by receiptId and date; both are non-null Strings.
     */
    private val receiptIdAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "receiptId"
    )

    /**
     * Shared by isRefundReceipt and isAdvanceReceipt.
     */
    private val isRefundReceiptAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isRefundReceipt"
    )

    override fun fromJson(reader: JsonReader): OnlineOrderStatusEntity.Payment.Receipt {
        reader.beginObject()
        var amount: Double? = null
        var receiptId: String? = null
        var isRefundReceipt: Boolean? = null
        var isAdvanceReceipt: Boolean? = null
        var date: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // amount accepts any JSON number and becomes a Double, so 10 reads as 10.0; a
                    // JSON null throws here.
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader
                        )
                    }
                }
                1 -> {
                    receiptId = receiptIdAdapter.fromJson(reader)
                    if (receiptId == null) {
                        throw Util.unexpectedNull(
                            "receiptId",
                            "receiptId",
                            reader
                        )
                    }
                }
                2 -> {
                    isRefundReceipt = isRefundReceiptAdapter.fromJson(reader)
                    if (isRefundReceipt == null) {
                        throw Util.unexpectedNull(
                            "isRefundReceipt",
                            "isRefundReceipt",
                            reader
                        )
                    }
                }
                3 -> {
                    // Reads the second flag with the same Boolean adapter as isRefundReceipt; a
                    // JSON null still fails with isAdvanceReceipt named in the error.
                    isAdvanceReceipt = isRefundReceiptAdapter.fromJson(reader)
                    if (isAdvanceReceipt == null) {
                        throw Util.unexpectedNull(
                            "isAdvanceReceipt",
                            "isAdvanceReceipt",
                            reader
                        )
                    }
                }
                4 -> {
                    // date is read with the String adapter that also serves receiptId.
                    date = receiptIdAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull(
                            "date",
                            "date",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole unknown value is skipped, nested content included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"amount":1.0,"receiptId":"r","isRefundReceipt":false,"date":"d"} fails on
        // the fourth elvis with missingProperty for isAdvanceReceipt.
        return OnlineOrderStatusEntity.Payment.Receipt(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            receiptId ?: throw Util.missingProperty("receiptId", "receiptId", reader),
            isRefundReceipt ?: throw Util.missingProperty("isRefundReceipt", "isRefundReceipt", reader),
            isAdvanceReceipt ?: throw Util.missingProperty("isAdvanceReceipt", "isAdvanceReceipt", reader),
            date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OnlineOrderStatusEntity.Payment.Receipt?
    ) {
        // A null receipt is refused; wrap the adapter with nullSafe to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("receiptId")
        receiptIdAdapter.toJson(writer, value.receiptId)
        writer.name("isRefundReceipt")
        isRefundReceiptAdapter.toJson(writer, value.isRefundReceipt)
        writer.name("isAdvanceReceipt")
        // Written with the shared Boolean adapter, the same pairing fromJson uses.
        isRefundReceiptAdapter.toJson(writer, value.isAdvanceReceipt)
        writer.name("date")
        receiptIdAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
            "OnlineOrderStatusEntity.Payment.Receipt)"
    }
}
