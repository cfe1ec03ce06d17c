/*
 * Converts CreateUserFlowEntity to and from JSON. Strings are read inline, while the two address
 * objects and the validation list go to adapters obtained from Moshi once, at construction. Every
 * field is optional. Anything missing or null stays null, unknown keys are skipped, and no
 * validation follows the read loop.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KotshiCreateUserFlowEntityJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CreateUserFlowEntity>("KotshiJsonAdapter(CreateUserFlowEntity)") {
    /**
     * One AddressEntity adapter serves both alternativeAddress and primaryAddress, so both are
     * encoded and decoded the same way.
     */
    private val createUserFlowEntityAddressEntityAdapter: JsonAdapter<CreateUserFlowEntity.AddressEntity> = moshi.adapter(CreateUserFlowEntity.AddressEntity::class.java)

    private val validationInformationListListAdapter: JsonAdapter<List<ValidationInformationList>> = moshi.adapter(Types.newParameterizedType(List::class.java, ValidationInformationList::class.java))

    /**
     * Indices 3 and 4 both map to the address adapter, so this order must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "firstName", "lastName", "alternativeAddress", "primaryAddress", "validationInformationList")

    override fun toJson(writer: JsonWriter, value: CreateUserFlowEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Keys are written in the same fixed order as the options list, and the writer decides
        // whether a null value is emitted or dropped.
        writer.name("userId").value(value.userId)
        writer.name("firstName").value(value.firstName)
        writer.name("lastName").value(value.lastName)
        // Each nested value is written by its own adapter right after its name, so a null address
        // or list is passed to that adapter to handle.
        writer.name("alternativeAddress")
        createUserFlowEntityAddressEntityAdapter.toJson(writer, value.alternativeAddress)
        writer.name("primaryAddress")
        createUserFlowEntityAddressEntityAdapter.toJson(writer, value.primaryAddress)
        writer.name("validationInformationList")
        validationInformationListListAdapter.toJson(writer, value.validationInformationList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateUserFlowEntity? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<CreateUserFlowEntity>()

        var _userId: String? = null
        var _firstName: String? = null
        var _lastName: String? = null
        var _alternativeAddress: CreateUserFlowEntity.AddressEntity? = null
        var _primaryAddress: CreateUserFlowEntity.AddressEntity? = null
        var _validationInformationList: List<ValidationInformationList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _userId = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _firstName = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _lastName = reader.nextString()
                // The address adapter reads the entire nested object, so the loop resumes at the
                // next key. A duplicate key replaces the earlier address.
                3 -> _alternativeAddress = createUserFlowEntityAddressEntityAdapter.fromJson(reader)
                4 -> _primaryAddress = createUserFlowEntityAddressEntityAdapter.fromJson(reader)
                5 -> _validationInformationList = validationInformationListListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Whatever was collected goes straight to the constructor, so an empty object {} yields an
        // entity with every field null.
        return CreateUserFlowEntity(userId = _userId, firstName = _firstName, lastName = _lastName, alternativeAddress = _alternativeAddress, primaryAddress = _primaryAddress, validationInformationList = _validationInformationList)
    }
}
