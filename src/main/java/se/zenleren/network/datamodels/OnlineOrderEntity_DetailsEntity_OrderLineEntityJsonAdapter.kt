/*
 * Converts one order line between a JSON object and an OrderLineEntity, in both directions,
 * through Moshi. fromJson makes a single pass over the object's names and stores each matched
 * value in a local variable, matched by its position in options. Unknown names are skipped. Three
 * fields are required; the other seven may be null or absent, so one nullable String adapter and
 * one nullable Int adapter serve them all. Each field adapter is created once from the Moshi
 * passed to the constructor and reused by both fromJson and toJson.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * val orderLineId: String,
 * val isValid: Boolean,
 * val wantedQuantity: Int,
 * val productId: String?,
 * val errorType: String?,
 * val errorMessage: String?,
 * val bookingId: String?,
 * val bookedQuantity: Int?,
 * val bookingValidUntil: String?,
 * val bookingType: String?
 * ```
 */
class OnlineOrderEntity_DetailsEntity_OrderLineEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineOrderEntity.DetailsEntity.OrderLineEntity>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the when
     * cases in fromJson: "orderLineId" is 0 and "bookingType" is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderLineId",
        "isValid",
        "wantedQuantity",
        "productId",
        "errorType",
        "errorMessage",
        "bookingId",
        "bookedQuantity",
        "bookingValidUntil",
        "bookingType"
    )

    private val orderLineIdAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "orderLineId"
    )

    private val isValidAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isValid"
    )

    private val wantedQuantityAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "wantedQuantity"
    )

    /**
     * Labelled productId but shared by all six optional String fields, which need the same null
     * handling.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "productId"
    )

    /**
     * Uses the boxed Integer type because bookedQuantity may be null, while wantedQuantity is read
     * through the primitive int adapter.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "bookedQuantity"
    )

    /**
     * The entity is built only after endObject, so fields may arrive in any order; a repeated name
     * overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): OnlineOrderEntity.DetailsEntity.OrderLineEntity {
        reader.beginObject()
        var orderLineId: String? = null
        var isValid: Boolean? = null
        var wantedQuantity: Int? = null
        var productId: String? = null
        var errorType: String? = null
        var errorMessage: String? = null
        var bookingId: String? = null
        var bookedQuantity: Int? = null
        var bookingValidUntil: String? = null
        var bookingType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderLineId = orderLineIdAdapter.fromJson(reader)
                    // A JSON null for a required field fails here at once with unexpectedNull,
                    // while a name that never appears fails only after the loop with
                    // missingProperty; for example, {"orderLineId":null} throws here before any
                    // later name is read.
                    if (orderLineId == null) {
                        throw Util.unexpectedNull(
                            "orderLineId",
                            "orderLineId",
                            reader
                        )
                    }
                }
                1 -> {
                    isValid = isValidAdapter.fromJson(reader)
                    if (isValid == null) {
                        throw Util.unexpectedNull(
                            "isValid",
                            "isValid",
                            reader
                        )
                    }
                }
                2 -> {
                    wantedQuantity = wantedQuantityAdapter.fromJson(reader)
                    if (wantedQuantity == null) {
                        throw Util.unexpectedNull(
                            "wantedQuantity",
                            "wantedQuantity",
                            reader
                        )
                    }
                }
                // Optional fields accept JSON null and keep it, so an explicit null and an absent
                // name give the same result.
                3 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    errorType = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    bookingId = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    bookedQuantity = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    bookingValidUntil = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    bookingType = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, nested objects and arrays included, so
                    // the loop resumes at the next name; for example, "extra":{"a":[1,2]} is
                    // dropped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of a required field is caught here; with {"orderLineId":"x","isValid":true} the
        // elvis on wantedQuantity throws missingProperty naming wantedQuantity.
        return OnlineOrderEntity.DetailsEntity.OrderLineEntity(
            orderLineId ?: throw Util.missingProperty("orderLineId", "orderLineId", reader),
            isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
            wantedQuantity ?: throw Util.missingProperty("wantedQuantity", "wantedQuantity", reader),
            productId,
            errorType,
            errorMessage,
            bookingId,
            bookedQuantity,
            bookingValidUntil,
            bookingType
        )
    }

    /**
     * Writes every name in the order of options, optional ones included; whether a null optional
     * value appears as name:null depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OnlineOrderEntity.DetailsEntity.OrderLineEntity?
    ) {
        // A null entity is refused; callers holding a nullable value must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderLineId")
        orderLineIdAdapter.toJson(writer, value.orderLineId)
        writer.name("isValid")
        isValidAdapter.toJson(writer, value.isValid)
        writer.name("wantedQuantity")
        wantedQuantityAdapter.toJson(writer, value.wantedQuantity)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("errorType")
        nullableStringAdapter.toJson(writer, value.errorType)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("bookingId")
        nullableStringAdapter.toJson(writer, value.bookingId)
        writer.name("bookedQuantity")
        nullableIntAdapter.toJson(writer, value.bookedQuantity)
        writer.name("bookingValidUntil")
        nullableStringAdapter.toJson(writer, value.bookingValidUntil)
        writer.name("bookingType")
        nullableStringAdapter.toJson(writer, value.bookingType)
        writer.endObject()
    }

    /**
     * Label for logs and debugging only; it plays no part in parsing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" +
            "OnlineOrderEntity.DetailsEntity.OrderLineEntity)"
    }
}
