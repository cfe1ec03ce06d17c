/*
 * Converts CrateItemEntity to and from a JSON object with nine keys, all optional. Two adapters
 * cover all nine fields: a nullable-Double adapter handles the three price values, and a
 * nullable-String adapter handles the other six. Reading fills locals from whichever keys appear,
 * in any order, skipping unknown ones, then builds the entity. Writing passes every field to the
 * writer in a fixed order.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CrateItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CrateItemEntity>() {
    /**
     * Indexes 0 to 2 are the Double fields and indexes 3 to 8 are the String fields. The branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recycleFee", "priceInclVatExclRecycleFee", "priceInclVat",
    "productNameThin", "productNameBold", "productNumber", "productId", "threshold", "slots")

    /**
     * Looked up by the boxed Double class, so a JSON null reads as null. This adapter is also
     * reused for priceInclVatExclRecycleFee and priceInclVat.
     */
    private val recycleFeeAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "recycleFee")

    /**
     * Reused for productNameBold, productNumber, productId, threshold and slots.
     */
    private val productNameThinAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productNameThin")

    /**
     * Capacity 37 is the label length: 21 characters, 15 for CrateItemEntity and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(CrateItemEntity)") }

    override fun toJson(writer: JsonWriter, value: CrateItemEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recycleFee")
        recycleFeeAdapter.toJson(writer, value.recycleFee)
        writer.name("priceInclVatExclRecycleFee")
        recycleFeeAdapter.toJson(writer, value.priceInclVatExclRecycleFee)
        writer.name("priceInclVat")
        recycleFeeAdapter.toJson(writer, value.priceInclVat)
        writer.name("productNameThin")
        productNameThinAdapter.toJson(writer, value.productNameThin)
        writer.name("productNameBold")
        productNameThinAdapter.toJson(writer, value.productNameBold)
        writer.name("productNumber")
        productNameThinAdapter.toJson(writer, value.productNumber)
        writer.name("productId")
        productNameThinAdapter.toJson(writer, value.productId)
        writer.name("threshold")
        productNameThinAdapter.toJson(writer, value.threshold)
        writer.name("slots")
        productNameThinAdapter.toJson(writer, value.slots)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CrateItemEntity? {
        reader.beginObject()
        var recycleFee: Double? = null
        var priceInclVatExclRecycleFee: Double? = null
        var priceInclVat: Double? = null
        var productNameThin: String? = null
        var productNameBold: String? = null
        var productNumber: String? = null
        var productId: String? = null
        var threshold: String? = null
        var slots: String? = null
        // Each key that is found sets one local. A key that appears twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The result is stored as it is, so a JSON null leaves recycleFee null,
                    // exactly as an absent key would.
                    recycleFee = recycleFeeAdapter.fromJson(reader)
                }
                1 -> {
                    priceInclVatExclRecycleFee = recycleFeeAdapter.fromJson(reader)
                }
                2 -> {
                    priceInclVat = recycleFeeAdapter.fromJson(reader)
                }
                3 -> {
                    productNameThin = productNameThinAdapter.fromJson(reader)
                }
                4 -> {
                    productNameBold = productNameThinAdapter.fromJson(reader)
                }
                5 -> {
                    productNumber = productNameThinAdapter.fromJson(reader)
                }
                6 -> {
                    productId = productNameThinAdapter.fromJson(reader)
                }
                7 -> {
                    threshold = productNameThinAdapter.fromJson(reader)
                }
                8 -> {
                    slots = productNameThinAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Nothing is checked before construction. An empty object {} yields an entity with all
        // nine fields null.
        return CrateItemEntity(
            recycleFee = recycleFee,
            priceInclVatExclRecycleFee = priceInclVatExclRecycleFee,
            priceInclVat = priceInclVat,
            productNameThin = productNameThin,
            productNameBold = productNameBold,
            productNumber = productNumber,
            productId = productId,
            threshold = threshold,
            slots = slots
        )
    }
}
