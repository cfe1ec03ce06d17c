/*
 * Reads and writes OnlineOrderEntity for Moshi and hands the nested order object to the adapter
 * Moshi returns for DetailsEntity. fromJson collects the three known keys and skips any others.
 * Only hasBeenCreated must be present and non-null. toJson always emits all three keys in a fixed
 * order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnlineOrderEntityJsonAdapter(

        moshi: Moshi

) : JsonAdapter<OnlineOrderEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("order", "hasBeenCreated", "redirectToPayment")

    private val detailsAdapter: JsonAdapter<OnlineOrderEntity.DetailsEntity> = moshi.adapter(
            OnlineOrderEntity.DetailsEntity::class.java,
            emptySet(),
            "order"
    )

    /**
     * Uses the primitive boolean type for the required flag, while redirectToPayment below uses
     * the boxed class so it can stay null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            java.lang.Boolean.TYPE,
            emptySet(),
            "hasBeenCreated"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            java.lang.Boolean::class.java,
            emptySet(),
            "redirectToPayment"
    )

    override fun fromJson(reader: JsonReader): OnlineOrderEntity {
        reader.beginObject()

        var details: OnlineOrderEntity.DetailsEntity? = null
        var hasBeenCreated: Boolean? = null
        var redirectToPayment: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    details = this.detailsAdapter.fromJson(reader)
                }
                1 -> {
                    // A JSON null for hasBeenCreated throws at once rather than leaving the
                    // variable null.
                    hasBeenCreated = this.booleanAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull(
                                    "hasBeenCreated",
                                    "hasBeenCreated",
                                    reader
                            )
                }
                2 -> {
                    redirectToPayment = this.nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: {"hasBeenCreated":false,"extra":1} gives OnlineOrderEntity(null, false, null);
        // leaving out hasBeenCreated throws missingProperty even if order is present.
        return OnlineOrderEntity(
                details,
                hasBeenCreated ?: throw Util
                        .missingProperty(
                                "hasBeenCreated", "hasBeenCreated",
                                reader
                        ),
                redirectToPayment
        )
    }

    override fun toJson(writer: JsonWriter, value: OnlineOrderEntity?) {
        // Throws for a null value; wrap the adapter with nullSafe() where a null entity must be
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("order")
        this.detailsAdapter.toJson(writer, value.order)
        writer.name("hasBeenCreated")
        this.booleanAdapter.toJson(writer, value.hasBeenCreated)
        writer.name("redirectToPayment")
        this.nullableBooleanAdapter.toJson(writer, value.redirectToPayment)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OnlineOrderEntity)"
    }
}
