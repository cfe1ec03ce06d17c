/*
 * Converts a ListDetailsEntity to and from a JSON object in which the beverageListId key maps to
 * listId and the beverageListItems array maps to products. Scalar keys are read straight from the
 * reader. The product array is delegated to a list adapter built from the Moshi instance, which in
 * turn resolves the ProductEntity adapter. fromJson accepts any subset of keys, but after closing
 * the object it rejects the result unless listId was found, then builds the entity with named
 * arguments.
 */
package se.zenleren.network.datamodels

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [ListDetailsEntity]. A missing or null `beverageListId` fails with [JsonDataException].
 */
@Suppress("ClassName", "LocalVariableName", "UNUSED_ANONYMOUS_PARAMETER")
class KotshiListDetailsEntityJsonAdapter(
    moshi: Moshi,
) : NamedJsonAdapter<ListDetailsEntity>(
    toString = "KotshiJsonAdapter(ListDetailsEntity)",
) {
    /**
     * This adapter is obtained once, when the enclosing adapter is built, so the same Moshi
     * instance must already be able to supply a ProductEntity adapter at that point.
     */
    private val productListAdapter: JsonAdapter<List<ListDetailsEntity.ProductEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ListDetailsEntity.ProductEntity::class.javaObjectType,
        ),
    )

    /**
     * These are JSON names, not property names: index 0 is beverageListId for listId and index 7
     * is beverageListItems for products. The indexes must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "beverageListId",
        "name",
        "created",
        "modified",
        "description",
        "numberOfItems",
        "shareId",
        "beverageListItems",
    )

    /**
     * Two keys differ from their property names, so renaming a key here without also changing
     * options would produce output that fromJson no longer reads back.
     */
    override fun toJson(writer: JsonWriter, value: ListDetailsEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("beverageListId")
        writer.value(value.listId)
        writer.name("name")
        writer.value(value.name)
        writer.name("created")
        writer.value(value.created)
        writer.name("modified")
        writer.value(value.modified)
        writer.name("description")
        writer.value(value.description)
        writer.name("numberOfItems")
        writer.value(value.numberOfItems)
        writer.name("shareId")
        writer.value(value.shareId)
        writer.name("beverageListItems")
        // The delegate writes the whole array, including how each ProductEntity is serialised.
        productListAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ListDetailsEntity? {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull()
        }
        var listId: Long? = null
        var name: String? = null
        var created: String? = null
        var modified: String? = null
        var description: String? = null
        var numberOfItems: Int? = null
        var shareId: String? = null
        var products: List<ListDetailsEntity.ProductEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // nextLong rejects fractional numbers, so 12 is read but 12.5 throws, while
                    // Moshi's reader does accept a quoted "12".
                    listId = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        listId
                    } else {
                        reader.nextLong()
                    }
                }
                1 -> {
                    name = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        name
                    } else {
                        reader.nextString()
                    }
                }
                2 -> {
                    created = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        created
                    } else {
                        reader.nextString()
                    }
                }
                3 -> {
                    modified = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        modified
                    } else {
                        reader.nextString()
                    }
                }
                4 -> {
                    description = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        description
                    } else {
                        reader.nextString()
                    }
                }
                5 -> {
                    numberOfItems = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        numberOfItems
                    } else {
                        // nextInt throws for values outside the Int range, such as 3000000000,
                        // rather than truncating them.
                        reader.nextInt()
                    }
                }
                6 -> {
                    shareId = if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                        shareId
                    } else {
                        reader.nextString()
                    }
                }
                7 -> {
                    // The delegate's result is stored even for a JSON null, so a later
                    // beverageListItems key always replaces an earlier one, unlike the scalar keys
                    // above.
                    products = productListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        var `errorBuilder_`: StringBuilder? = null
        // Only listId is required, and every other property may stay null. The helper receives
        // both the property name and its JSON key so the message can name each.
        if (listId == null) {
            `errorBuilder_` = `errorBuilder_`.appendNullableError("listId", "beverageListId")
        }
        if (`errorBuilder_` != null) {
            // The path is read after endObject, so it points at the object as a whole.
            `errorBuilder_`.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(`errorBuilder_`.toString())
        }
        // Named arguments stay correct even if the constructor's parameters are reordered, unlike
        // the positional calls in the other adapters.
        return ListDetailsEntity(
            listId = listId!!,
            name = name,
            created = created,
            modified = modified,
            description = description,
            numberOfItems = numberOfItems,
            shareId = shareId,
            products = products,
        )
    }
}
