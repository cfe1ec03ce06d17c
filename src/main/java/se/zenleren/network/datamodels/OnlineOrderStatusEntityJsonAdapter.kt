/*
 * Converts the top-level order status object between JSON and OnlineOrderStatusEntity. fromJson
 * walks the object's names once, keeps each matched value in a local, and builds the entity after
 * endObject. Only secondsToLive must be present and non-null. The nested payment object goes to
 * Moshi's adapter for Payment, which in turn reads PaymentDetails and the receipts list, so a
 * failure deep inside payment surfaces from this call. toJson writes the same three names in the
 * order of options.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnlineOrderStatusEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineOrderStatusEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "secondsToLive",
        "payment",
        "payByLinkStatus"
    )

    private val secondsToLiveAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "secondsToLive"
    )

    private val paymentAdapter: JsonAdapter<OnlineOrderStatusEntity.Payment?> =
        moshi.adapter(
            OnlineOrderStatusEntity.Payment::class.java,
            emptySet(),
            "payment"
        )

    private val payByLinkStatusAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "payByLinkStatus"
    )

    override fun fromJson(reader: JsonReader): OnlineOrderStatusEntity {
        reader.beginObject()
        var secondsToLive: Int? = null
        var payment: OnlineOrderStatusEntity.Payment? = null
        var payByLinkStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    secondsToLive = secondsToLiveAdapter.fromJson(reader)
                    // A JSON null for secondsToLive throws here; a missing secondsToLive is caught
                    // only after the loop, at the constructor call.
                    if (secondsToLive == null) {
                        throw Util.unexpectedNull(
                            "secondsToLive",
                            "secondsToLive",
                            reader
                        )
                    }
                }
                1 -> {
                    payment = paymentAdapter.fromJson(reader)
                }
                2 -> {
                    payByLinkStatus = payByLinkStatusAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is consumed together with its whole value, so the next
                    // hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnlineOrderStatusEntity(
            secondsToLive ?: throw Util.missingProperty("secondsToLive", "secondsToLive", reader),
            payment,
            payByLinkStatus
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OnlineOrderStatusEntity?
    ) {
        // The parameter is nullable because JsonAdapter declares it so, but null is refused; wrap
        // the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values."
            )
        }
        writer.beginObject()
        writer.name("secondsToLive")
        secondsToLiveAdapter.toJson(writer, value.secondsToLive)
        writer.name("payment")
        paymentAdapter.toJson(writer, value.payment)
        writer.name("payByLinkStatus")
        payByLinkStatusAdapter.toJson(writer, value.payByLinkStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
            "OnlineOrderStatusEntity)"
    }
}
