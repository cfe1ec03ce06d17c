/*
 * Reads and writes UserEntity.AddressEntity as a six-key JSON object through Moshi's streaming
 * JsonReader and JsonWriter, with no reflection. toJson writes the keys in a fixed order straight
 * from the entity's properties. fromJson accepts the keys in any order: it matches names against
 * the options table, fills one local per key and then builds the entity. The options table is the
 * only state; it is built once and only read afterwards, so toJson and fromJson need no call
 * order.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Every address field is nullable, and fromJson never throws for missing keys.
 */
class KotshiUserEntity_AddressEntityJsonAdapter : NamedJsonAdapter<UserEntity.AddressEntity>("KotshiJsonAdapter(UserEntity.AddressEntity)") {
    /**
     * Order must match the when-branch indices 0..5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "address",
            "postalCity",
            "postalCode",
            "isPostalCodeActiveForHomeOrder",
            "country",
            "isNationalRegistration")

    /**
     * A null entity is written as a JSON null rather than an empty object, and the early return
     * skips beginObject, so no half-written object is left behind.
     */
    override fun toJson(writer: JsonWriter, value: UserEntity.AddressEntity?) {
        if (value == null) { writer.nullValue(); return }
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

    override fun fromJson(reader: JsonReader): UserEntity.AddressEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserEntity.AddressEntity>()
        }

        reader.beginObject()
        var address: String? = null
        var postalCity: String? = null
        var postalCode: String? = null
        var isPostalCodeActiveForHomeOrder: Boolean? = null
        var country: String? = null
        var isNationalRegistration: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 without consuming
            // the name when the name is not listed.
            when (reader.selectName(options)) {
                // A null is skipped without assigning, so a later duplicate null key cannot clear
                // an earlier value.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else address = reader.nextString()
                // nextString also accepts a JSON number and returns its text, so a postalCode of
                // 11122 is read as the string "11122".
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else postalCity = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else postalCode = reader.nextString()
                // The boolean fields require a real JSON boolean; a quoted "false" throws instead
                // of being read.
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else isPostalCodeActiveForHomeOrder = reader.nextBoolean()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else country = reader.nextString()
                5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue().also { continue } else isNationalRegistration = reader.nextBoolean()
                -1 -> {
                    // The unmatched name has to be consumed before its value, or skipValue would
                    // land on the name; a value of any shape, nested objects included, is skipped
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject throws unless the reader is at the closing brace, which holds here because
        // hasNext has just returned false.
        reader.endObject()
        // Missing keys simply stay null; {} yields an AddressEntity with all six fields null.
        return UserEntity.AddressEntity(
                address = address,
                postalCity = postalCity,
                postalCode = postalCode,
                isPostalCodeActiveForHomeOrder = isPostalCodeActiveForHomeOrder,
                country = country,
                isNationalRegistration = isNationalRegistration)
    }

}
