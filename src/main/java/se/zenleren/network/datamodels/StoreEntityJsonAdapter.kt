/*
 * Converts a StoreEntity to and from a JSON object with eighteen keys. The constructor asks Moshi
 * once for four delegate adapters, for strings, booleans, the opening-hours list and the position,
 * and both directions reuse them. fromJson matches each key against options by index, keeps the
 * values in locals and builds the entity at the end. toJson writes the same eighteen keys in the
 * same fixed order. Every property is nullable, so a missing key or a JSON null gives null rather
 * than an error.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StoreEntity>() {
    /**
     * The position of each name here is the index that selectName returns, and the when in
     * fromJson branches on that index. For example "isDepot" is 2 and "position" is 17. Inserting
     * or reordering a name without renumbering the branches sends values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "siteId",
            "alias",
            "isDepot",
            "isStore",
            "isActive",
            "isActiveForPrepaidOrder",
            "isBlocked",
            "isFullAssortmentOrderStore",
            "isTastingStore",
            "address",
            "postalCode",
            "city",
            "phone",
            "county",
            "openingHours",
            "parentSiteId",
            "searchArea",
            "position")

    /**
     * One adapter serves all nine string properties. The trailing name is only a label Moshi uses
     * when it reports a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "siteId")

    /**
     * javaObjectType gives the boxed java.lang.Boolean, so a JSON null reads as null instead of
     * failing the way a primitive boolean would. The adapter is shared by all seven flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDepot")

    /**
     * The List type is built at runtime with Types.newParameterizedType because Kotlin generics
     * are erased. This lets Moshi find the element adapter for OpeningHoursEntity.
     */
    private val openingHoursListAdapter: JsonAdapter<List<StoreEntity.OpeningHoursEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StoreEntity.OpeningHoursEntity::class.java), emptySet(), "openingHours")

    private val positionAdapter: JsonAdapter<PositionEntity?> = moshi.adapter(PositionEntity::class.java, emptySet(), "position")

    /**
     * Keys can arrive in any order. A key that appears twice keeps its last value, and a key that
     * never appears stays null.
     */
    override fun fromJson(reader: JsonReader): StoreEntity {
        var siteId: String? = null
        var alias: String? = null
        var isDepot: Boolean? = null
        var isStore: Boolean? = null
        var isActive: Boolean? = null
        var isActiveForPrepaidOrder: Boolean? = null
        var isBlocked: Boolean? = null
        var isFullAssortmentOrderStore: Boolean? = null
        var isTastingStore: Boolean? = null
        var address: String? = null
        var postalCode: String? = null
        var city: String? = null
        var phone: String? = null
        var county: String? = null
        var openingHours: List<StoreEntity.OpeningHoursEntity>? = null
        var parentSiteId: String? = null
        var searchArea: String? = null
        var position: PositionEntity? = null

        // The next token must be an object start. A JSON array, string or null at this point makes
        // the reader throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    siteId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    alias = stringAdapter.fromJson(reader)
                }
                2 -> {
                    isDepot = booleanAdapter.fromJson(reader)
                }
                3 -> {
                    isStore = booleanAdapter.fromJson(reader)
                }
                4 -> {
                    isActive = booleanAdapter.fromJson(reader)
                }
                5 -> {
                    isActiveForPrepaidOrder = booleanAdapter.fromJson(reader)
                }
                6 -> {
                    isBlocked = booleanAdapter.fromJson(reader)
                }
                7 -> {
                    isFullAssortmentOrderStore = booleanAdapter.fromJson(reader)
                }
                8 -> {
                    isTastingStore = booleanAdapter.fromJson(reader)
                }
                9 -> {
                    address = stringAdapter.fromJson(reader)
                }
                10 -> {
                    postalCode = stringAdapter.fromJson(reader)
                }
                11 -> {
                    city = stringAdapter.fromJson(reader)
                }
                12 -> {
                    phone = stringAdapter.fromJson(reader)
                }
                13 -> {
                    county = stringAdapter.fromJson(reader)
                }
                14 -> {
                    openingHours = openingHoursListAdapter.fromJson(reader)
                }
                15 -> {
                    parentSiteId = stringAdapter.fromJson(reader)
                }
                16 -> {
                    searchArea = stringAdapter.fromJson(reader)
                }
                17 -> {
                    position = positionAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value, including nested objects or arrays, must both be consumed. Otherwise
                    // the loop would read the stale name again.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader, such as a list adapter, resumes
        // at the correct token.
        reader.endObject()
        // Arguments are passed by position. Their order must match the StoreEntity constructor
        // exactly, or values of the same type, such as two strings, would silently swap.
        return StoreEntity(
                siteId,
                alias,
                isDepot,
                isStore,
                isActive,
                isActiveForPrepaidOrder,
                isBlocked,
                isFullAssortmentOrderStore,
                isTastingStore,
                address,
                postalCode,
                city,
                phone,
                county,
                openingHours,
                parentSiteId,
                searchArea,
                position)
    }

    /**
     * A null entity is rejected outright. Callers that need to write null should use nullSafe() on
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StoreEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through their delegates. Whether the output keeps "key": null
        // or drops the pair depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("isDepot")
        booleanAdapter.toJson(writer, value_.isDepot)
        writer.name("isStore")
        booleanAdapter.toJson(writer, value_.isStore)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("isActiveForPrepaidOrder")
        booleanAdapter.toJson(writer, value_.isActiveForPrepaidOrder)
        writer.name("isBlocked")
        booleanAdapter.toJson(writer, value_.isBlocked)
        writer.name("isFullAssortmentOrderStore")
        booleanAdapter.toJson(writer, value_.isFullAssortmentOrderStore)
        writer.name("isTastingStore")
        booleanAdapter.toJson(writer, value_.isTastingStore)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("county")
        stringAdapter.toJson(writer, value_.county)
        writer.name("openingHours")
        openingHoursListAdapter.toJson(writer, value_.openingHours)
        writer.name("parentSiteId")
        stringAdapter.toJson(writer, value_.parentSiteId)
        writer.name("searchArea")
        stringAdapter.toJson(writer, value_.searchArea)
        writer.name("position")
        positionAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    /**
     * A fixed label shown when the adapter is logged or printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreEntity)"
    }
}
