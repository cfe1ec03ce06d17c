/*
 * Converts OrderOnlineProductInfoNoStoreEntity to and from a JSON object holding a single list
 * key. Each array element goes through whatever adapter Moshi holds for
 * OrderOnlineProductNoStoreEntity, so one product object is decoded per element. Any other key is
 * read past and dropped.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderOnlineProductInfoNoStoreEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderOnlineProductInfoNoStoreEntity>() {

    /**
     * Only one name, so selectName yields 0 for it and -1 for anything else.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "onlineStoreProducts",
        )

    val nullableListOfOnlineStoreProductsAdapter: JsonAdapter<List<OrderOnlineProductNoStoreEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderOnlineProductNoStoreEntity::class.java
            ),
            emptySet(),
            "onlineStoreProducts",
        )

    /**
     * An object lacking onlineStoreProducts, such as {}, still decodes, giving a null list.
     */
    override fun fromJson(reader: JsonReader): OrderOnlineProductInfoNoStoreEntity {
        reader.beginObject()

        var onlineStoreProducts: List<OrderOnlineProductNoStoreEntity>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onlineStoreProducts = nullableListOfOnlineStoreProductsAdapter?.fromJson(reader)
                }

                -1 -> {
                    // Skipping the name and then the value is needed so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrderOnlineProductInfoNoStoreEntity(
            onlineStoreProducts,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderOnlineProductInfoNoStoreEntity?
    ) {
        // Null cannot be written directly; wrap the adapter with nullSafe() for that.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("onlineStoreProducts")
        nullableListOfOnlineStoreProductsAdapter?.toJson(writer, value.onlineStoreProducts)
        writer.endObject()
    }

    /**
     * 57 is the exact length: 21 for the prefix with its parenthesis, 35 for the class name, 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        @Suppress("RedundantSuppression")
        append("GeneratedJsonAdapter").append('(').append("OrderOnlineProductInfoNoStoreEntity").append(
            ')'
        )
    }
}
