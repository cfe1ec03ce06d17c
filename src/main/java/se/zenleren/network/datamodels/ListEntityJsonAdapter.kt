/*
 * Converts between JSON objects and ListEntity values for Moshi. fromJson reads keys in any order,
 * matches them against the fixed options table, keeps the last value seen for each key and then
 * builds a ListEntity. toJson writes all seven keys back in table order. The JSON key
 * beverageListId feeds the listId property, so error messages give both names for that field.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ListEntity>() {

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beverageListId", "name", "created", "modified", "description", "numberOfItems", "shareId")

    /**
     * Looked up with the primitive long type because listId is required; fromJson rejects a JSON
     * null for it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "listId")

    /**
     * Shared by all four string fields even though its label says name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(java.lang.String::class.java, emptySet(), "name")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "numberOfItems")

    override fun fromJson(reader: JsonReader): ListEntity {
        var listId: Long? = null
        var name: String? = null
        var created: String? = null
        var modified: String? = null
        var description: String? = null
        var numberOfItems: Int? = null
        var shareId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here and names both listId and beverageListId; an
                    // absent key is caught after the loop by missingProperty.
                    listId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId", "beverageListId", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                }
                2 -> {
                    created = this.stringAdapter.fromJson(reader)
                }
                3 -> {
                    modified = this.stringAdapter.fromJson(reader)
                }
                4 -> {
                    description = this.stringAdapter.fromJson(reader)
                }
                5 -> {
                    numberOfItems = this.integerAdapter.fromJson(reader)
                }
                6 -> {
                    shareId = this.stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Only listId is required: {"beverageListId":7} yields ListEntity(7, null, null, null,
        // null, null, null), while {"name":"x"} throws missingProperty.
        return ListEntity(
                listId ?: throw Util.missingProperty("listId", "beverageListId", reader),
                name,
                created,
                modified,
                description,
                numberOfItems,
                shareId
        )
    }

    override fun toJson(writer: JsonWriter, value: ListEntity?) {
        // The parameter is nullable only because of the JsonAdapter signature; callers that must
        // write null wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("beverageListId")
        this.longAdapter.toJson(writer, value.listId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("created")
        this.stringAdapter.toJson(writer, value.created)
        writer.name("modified")
        this.stringAdapter.toJson(writer, value.modified)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("numberOfItems")
        this.integerAdapter.toJson(writer, value.numberOfItems)
        writer.name("shareId")
        this.stringAdapter.toJson(writer, value.shareId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ListEntity)"
    }
}
