/*
 * Reads and writes the customer part of an order for Moshi. Both keys are optional, so fromJson
 * returns a CustomerEntity even for an empty object and leaves absent keys null. toJson writes
 * customerName and then phoneNumber through one shared string adapter.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnlineOrderEntity_DetailsEntity_CustomerEntityJsonAdapter(

        moshi: Moshi

) : JsonAdapter<OnlineOrderEntity.DetailsEntity.CustomerEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("customerName", "phoneNumber")

    /**
     * Used for phoneNumber as well, despite the customerName label.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(java.lang.String::class.java, emptySet(), "customerName")

    /**
     * The return type is nullable, but every path that does not throw returns an object; {} gives
     * CustomerEntity(null, null).
     */
    override fun fromJson(reader: JsonReader): OnlineOrderEntity.DetailsEntity.CustomerEntity? {
        reader.beginObject()

        var customerName: String? = null
        var phoneNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customerName = this.stringAdapter.fromJson(reader)
                }
                1 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return OnlineOrderEntity.DetailsEntity.CustomerEntity(
                customerName,
                phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: OnlineOrderEntity.DetailsEntity.CustomerEntity?) {
        // A null value throws; wrapping with nullSafe() is needed to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerName")
        this.stringAdapter.toJson(writer, value.customerName)

        writer.name("phoneNumber")
        this.stringAdapter.toJson(writer, value.phoneNumber)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OnlineOrderEntity.DetailsEntity.CustomerEntity)"
    }
}
