/*
 * Maps ChangePasswordEntity to and from JSON, and hands the nested validation list to a list
 * adapter supplied by Moshi. No field is required. Reading leaves absent or null strings as null,
 * skips unknown keys and builds the entity directly, so missing keys never raise a
 * JsonDataException.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KotshiChangePasswordEntityJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ChangePasswordEntity>("KotshiJsonAdapter(ChangePasswordEntity)") {
    /**
     * Looked up once when the adapter is constructed, so Moshi must already be able to produce an
     * adapter for ValidationInformationList at that point.
     */
    private val validationInformationListListAdapter: JsonAdapter<List<ValidationInformationList>> = moshi.adapter(Types.newParameterizedType(List::class.java, ValidationInformationList::class.java))

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "emailAddress", "validationInformationList")

    override fun toJson(writer: JsonWriter, value: ChangePasswordEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("userId").value(value.userId)
        writer.name("emailAddress").value(value.emailAddress)
        writer.name("validationInformationList")
        validationInformationListListAdapter.toJson(writer, value.validationInformationList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ChangePasswordEntity? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ChangePasswordEntity>()

        var _userId: String? = null
        var _emailAddress: String? = null
        var _validationInformationList: List<ValidationInformationList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _userId = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _emailAddress = reader.nextString()
                // The delegated adapter consumes the whole array, or a JSON null, and decides what
                // an empty or null list becomes.
                2 -> _validationInformationList = validationInformationListListAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it has to be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePasswordEntity(userId = _userId, emailAddress = _emailAddress, validationInformationList = _validationInformationList)
    }
}
