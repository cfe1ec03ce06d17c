/*
 * Reads and writes ListDetailsEntity with Moshi, mapping beverageListId to listId and
 * beverageListItems to products and keeping the other six keys by name. Adapters are resolved once
 * in the constructor and shared; one String adapter serves four properties. The products list
 * adapter delegates each element to whatever adapter Moshi holds for ProductEntity. fromJson
 * requires only the id, and every other property stays null when absent.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.Strings

class ListDetailsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ListDetailsEntity>() {
    val options: JsonReader.Options
    val longAdapter: JsonAdapter<Long>
    val stringAdapter: JsonAdapter<String?>
    val integerAdapter: JsonAdapter<Int?>
    val productsAdapter: JsonAdapter<List<ListDetailsEntity.ProductEntity>>

    init {
        // Positions here drive the when in fromJson, from 0 for beverageListId to 7 for
        // beverageListItems. A name may only be appended, or moved together with its branch.
        options = JsonReader.Options.of(
        "beverageListId", "name", "created", "modified", "description", "numberOfItems", "shareId",
        "beverageListItems")
        // Requests the primitive long type, matching the non-null listId, the one required
        // property.
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType ?: Long::class.java, emptySet(), "listId")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
        // The boxed Integer keeps numberOfItems nullable; a fractional value such as 2.5 is
        // rejected rather than truncated.
        integerAdapter = moshi.adapter(Integer::class.java, emptySet(), "numberOfItems")
        // newParameterizedType builds List<ProductEntity>, so Moshi returns a collection adapter
        // that reads a JSON array element by element.
        productsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ListDetailsEntity.ProductEntity::class.java), emptySet(),
            "products")
    }

    override fun fromJson(reader: JsonReader): ListDetailsEntity {
        reader.beginObject()
        var listId: Long ? = null
        var name: String ? = null
        var created: String ? = null
        var modified: String ? = null
        var description: String ? = null
        var numberOfItems: Int ? = null
        var shareId: String ? = null
        var products: List < ListDetailsEntity.ProductEntity >? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    listId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listId",
                        "beverageListId", reader)
                }

                1 -> name = stringAdapter.fromJson(reader)
                2 -> created = stringAdapter.fromJson(reader)
                3 -> modified = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> numberOfItems = integerAdapter.fromJson(reader)
                6 -> shareId = stringAdapter.fromJson(reader)
                7 -> products = productsAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Example: {"name": "x"} with no beverageListId reaches here with listId null and throws
        // missingProperty naming listId and beverageListId. {"beverageListId": 7} alone gives
        // listId 7 and every other property null.
        return ListDetailsEntity(
            listId = listId ?: throw Util.missingProperty("listId", "beverageListId", reader),
        name = name,
        created = created,
        modified = modified,
        description = description,
        numberOfItems = numberOfItems,
        shareId = shareId,
        products = products
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListDetailsEntity ? ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("beverageListId")
        longAdapter.toJson(writer, value_.listId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("modified")
        stringAdapter.toJson(writer, value_.modified)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("numberOfItems")
        integerAdapter.toJson(writer, value_.numberOfItems)
        writer.name("shareId")
        stringAdapter.toJson(writer, value_.shareId)
        writer.name("beverageListItems")
        productsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String {
        // The 39 passed first equals the length of the label string.
        return Strings.build(39, "GeneratedJsonAdapter(ListDetailsEntity)", "toString(...)")
    }
}
