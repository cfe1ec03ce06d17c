/*
 * Converts a CreateUserFlowEntity.AddressEntity to and from a JSON object with six keys: four are
 * read as strings and two as booleans. toJson writes every key in a fixed order. fromJson matches
 * keys against the precomputed options table, fills one nullable local per key, and then calls the
 * constructor with positional arguments. Unknown keys are skipped and no key is required, so an
 * empty object {} yields an entity whose six properties are all null.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [CreateUserFlowEntity.AddressEntity]. JSON nulls leave the property unset.
 */
@Suppress("ClassName", "LocalVariableName", "UNUSED_ANONYMOUS_PARAMETER")
class KotshiCreateUserFlowEntity_AddressEntityJsonAdapter : NamedJsonAdapter<
    CreateUserFlowEntity.AddressEntity,
    >(
        toString = "KotshiJsonAdapter(CreateUserFlowEntity.AddressEntity)",
    ) {
    /**
     * Index order here must match the when branches in fromJson: 0 is address, 3 is
     * isPostalCodeActiveForHomeOrder and 5 is isNationalRegistration. Reordering one without the
     * other would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address",
        "postalCity",
        "postalCode",
        "isPostalCodeActiveForHomeOrder",
        "country",
        "isNationalRegistration",
    )

    /**
     * A null property is passed to the writer's nullable value overload, so whether its key
     * appears in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateUserFlowEntity.AddressEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("address")
        writer.value(value.address)
        writer.name("postalCity")
        writer.value(value.postalCity)
        writer.name("postalCode")
        writer.value(value.postalCode)
        writer.name("isPostalCodeActiveForHomeOrder")
        writer.value(value.isPostalCodeActiveForHomeOrder)
        writer.name("country")
        writer.value(value.country)
        writer.name("isNationalRegistration")
        writer.value(value.isNationalRegistration)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateUserFlowEntity.AddressEntity? {
        // A top-level JSON null is consumed and returned as a null entity instead of being read as
        // an object.
        if (reader.peek() == Token.NULL) {
            return reader.nextNull()
        }
        var address: String? = null
        var postalCity: String? = null
        var postalCode: String? = null
        var isPostalCodeActiveForHomeOrder: Boolean? = null
        var country: String? = null
        var isNationalRegistration: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to keep the reader in step with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value is skipped and the earlier value is kept, so with duplicate
                    // keys the last non-null one wins: {"address":"A","address":null} gives
                    // address "A".
                    address = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        address
                    } else {
                        reader.nextString()
                    }
                }
                1 -> {
                    postalCity = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        postalCity
                    } else {
                        reader.nextString()
                    }
                }
                2 -> {
                    postalCode = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        postalCode
                    } else {
                        reader.nextString()
                    }
                }
                3 -> {
                    isPostalCodeActiveForHomeOrder = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        isPostalCodeActiveForHomeOrder
                    } else {
                        // nextBoolean accepts only a boolean token, so a quoted "true" or the
                        // number 1 throws instead of being coerced.
                        reader.nextBoolean()
                    }
                }
                4 -> {
                    country = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        country
                    } else {
                        reader.nextString()
                    }
                }
                5 -> {
                    isNationalRegistration = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        isNationalRegistration
                    } else {
                        reader.nextBoolean()
                    }
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the AddressEntity constructor's
        // parameter order.
        return CreateUserFlowEntity.AddressEntity(
            address,
            postalCity,
            postalCode,
            isPostalCodeActiveForHomeOrder,
            country,
            isNationalRegistration,
        )
    }
}
