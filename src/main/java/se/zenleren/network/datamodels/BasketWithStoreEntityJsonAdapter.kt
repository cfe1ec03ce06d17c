/*
 * Converts BasketWithStoreEntity to and from a JSON object with eight keys. Unlike the
 * request-body adapters, none of these fields is required. Reading stores whatever each adapter
 * returns, null included, and leaves absent keys null. Writing hands every field to the writer in
 * declaration order. For null fields the writer either writes null or drops the key, depending on
 * its serializeNulls setting.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BasketWithStoreEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BasketWithStoreEntity>() {
    /**
     * Positions 0 to 7 in this list are the branch indexes in fromJson. Reordering the names
     * without reordering the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("basketItems", "crateItems", "storeId",
    "openingHours", "address", "postalCode", "city", "isLargeOrder")

    private val basketItemsAdapter: JsonAdapter<List<BasketItemWithStoreEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BasketItemWithStoreEntity::class.java),
        emptySet(), "basketItems")

    private val crateItemsAdapter: JsonAdapter<List<CrateItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CrateItemEntity::class.java), emptySet(),
        "crateItems")

    /**
     * This one nullable String adapter is reused for address, postalCode and city as well. All
     * four fields share the same type and have no qualifiers.
     */
    private val storeIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storeId")

    private val openingHoursAdapter: JsonAdapter<List<StoreEntity.OpeningHoursEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StoreEntity.OpeningHoursEntity::class.java),
        emptySet(), "openingHours")

    /**
     * Looked up by the boxed Boolean class, so a JSON null reads as null instead of being rejected
     * as a primitive boolean would be.
     */
    private val isLargeOrderAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLargeOrder")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(BasketWithStoreEntity)") }

    override fun toJson(writer: JsonWriter, value: BasketWithStoreEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basketItems")
        basketItemsAdapter.toJson(writer, value.basketItems)
        writer.name("crateItems")
        crateItemsAdapter.toJson(writer, value.crateItems)
        writer.name("storeId")
        storeIdAdapter.toJson(writer, value.storeId)
        writer.name("openingHours")
        openingHoursAdapter.toJson(writer, value.openingHours)
        writer.name("address")
        // address, postalCode and city are written through the shared storeId adapter.
        storeIdAdapter.toJson(writer, value.address)
        writer.name("postalCode")
        storeIdAdapter.toJson(writer, value.postalCode)
        writer.name("city")
        storeIdAdapter.toJson(writer, value.city)
        writer.name("isLargeOrder")
        isLargeOrderAdapter.toJson(writer, value.isLargeOrder)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BasketWithStoreEntity? {
        reader.beginObject()
        var basketItems: List<BasketItemWithStoreEntity>? = null
        var crateItems: List<CrateItemEntity>? = null
        var storeId: String? = null
        var openingHours: List<StoreEntity.OpeningHoursEntity>? = null
        var address: String? = null
        var postalCode: String? = null
        var city: String? = null
        var isLargeOrder: Boolean? = null
        while (reader.hasNext()) {
            // A repeated key replaces the earlier value, and an explicit null can replace a list
            // read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here. An explicit null and a missing key both leave
                    // basketItems null, so callers cannot tell them apart.
                    basketItems = basketItemsAdapter.fromJson(reader)
                }
                1 -> {
                    crateItems = crateItemsAdapter.fromJson(reader)
                }
                2 -> {
                    storeId = storeIdAdapter.fromJson(reader)
                }
                3 -> {
                    openingHours = openingHoursAdapter.fromJson(reader)
                }
                4 -> {
                    address = storeIdAdapter.fromJson(reader)
                }
                5 -> {
                    postalCode = storeIdAdapter.fromJson(reader)
                }
                6 -> {
                    city = storeIdAdapter.fromJson(reader)
                }
                7 -> {
                    isLargeOrder = isLargeOrderAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Nothing is validated before construction. An empty object {} produces an instance with
        // all eight fields null.
        return BasketWithStoreEntity(
            basketItems = basketItems,
            crateItems = crateItems,
            storeId = storeId,
            openingHours = openingHours,
            address = address,
            postalCode = postalCode,
            city = city,
            isLargeOrder = isLargeOrder
        )
    }
}
