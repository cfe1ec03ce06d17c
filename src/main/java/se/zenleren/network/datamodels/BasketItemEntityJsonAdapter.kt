/*
 * Converts BasketItemEntity to and from JSON with Moshi by matching fields explicitly instead of
 * by reflection. fromJson walks the object once and matches each key against a fixed name table by
 * index. It decodes each value with one of six typed adapters, fetched from the Moshi instance at
 * construction, and builds the entity after the object closes. toJson writes the same keys in the
 * same order. When a property is added or renamed, the name table, the index branches, the
 * constructor call and the write sequence must all change together.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import se.zenleren.common.datamodels.Image

/**
 * Built by Moshi, which passes itself in so the typed delegate adapters below can be looked up
 * once per adapter instance rather than on every read.
 */
class BasketItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BasketItemEntity>() {
    /**
     * Each name's position in this table is the index that selectName returns: branch 0 in
     * fromJson is productId, 21 is volume and 32 is sellStartTime. Inserting a name shifts every
     * later index, so each branch after it must be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "productNumber",
        "productNameBold", "productNameThin", "customCategoryTitle", "categoryLevel1", "categoryLevel2",
        "categoryLevel3", "categoryLevel4", "country", "isNews", "isOrganic", "isSustainableChoice",
        "isClimateSmartPackaging", "isEcoFriendlyPackage", "isEthical", "assortment", "packaging",
        "packagingTypeCode", "restrictedParcelQuantity", "images", "volume", "priceInclVat",
        "priceInclVatExclRecycleFee", "recycleFee", "productUrl", "parcelFillFactor", "needCrateProductId",
        "isTransitProduct", "supplyChainRestrictedParcelQuantity", "supplyChainRestrictedParcelQuantityThreshold",
        "productLaunchDate", "sellStartTime",
    )

    /**
     * This is the non-null String adapter, used only for productId. The trailing name only labels
     * Moshi's error message if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * One adapter is shared by all nullable string properties; a JSON null yields null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productNumber")

    /**
     * javaObjectType requests the boxed java.lang.Boolean, which Moshi serves with a null-tolerant
     * adapter. The primitive class would reject a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNews")

    /**
     * Builds the List<Image> parameterized type so that Moshi resolves the element adapter for
     * Image as well as the list adapter around it.
     */
    private val nullableImageListAdapter: JsonAdapter<List<Image>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")

    /**
     * The boxed Double type is requested so that JSON null maps to null for volume, the three
     * price fields and parcelFillFactor.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "volume")

    /**
     * The boxed Integer type lets null through. A fractional number such as 2.5 is rejected by the
     * reader rather than truncated.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "supplyChainRestrictedParcelQuantity")

    /**
     * An exception from a delegate adapter, or from either productId check, propagates to the
     * caller, so no partly filled entity is ever returned.
     */
    override fun fromJson(reader: JsonReader): BasketItemEntity {
        // Each local starts as null so that an absent key ends up null. For productId, null means
        // "not seen yet", and that is checked after the loop.
        var productId: String? = null
        var productNumber: String? = null
        var productNameBold: String? = null
        var productNameThin: String? = null
        var customCategoryTitle: String? = null
        var categoryLevel1: String? = null
        var categoryLevel2: String? = null
        var categoryLevel3: String? = null
        var categoryLevel4: String? = null
        var country: String? = null
        var isNews: Boolean? = null
        var isOrganic: Boolean? = null
        var isSustainableChoice: Boolean? = null
        var isClimateSmartPackaging: Boolean? = null
        var isEcoFriendlyPackage: Boolean? = null
        var isEthical: Boolean? = null
        var assortment: String? = null
        var packaging: String? = null
        var packagingTypeCode: String? = null
        var restrictedParcelQuantity: String? = null
        var images: List<Image>? = null
        var volume: Double? = null
        var priceInclVat: Double? = null
        var priceInclVatExclRecycleFee: Double? = null
        var recycleFee: Double? = null
        var productUrl: String? = null
        var parcelFillFactor: Double? = null
        var needCrateProductId: String? = null
        var isTransitProduct: Boolean? = null
        var supplyChainRestrictedParcelQuantity: Int? = null
        var supplyChainRestrictedParcelQuantityThreshold: Int? = null
        var productLaunchDate: String? = null
        var sellStartTime: String? = null

        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns its index, or -1
            // when the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys need both calls: skipName drops the unmatched name and
                    // skipValue drops its whole value, nested arrays and objects included. For
                    // example, {"productId":"A","foo":[1,2]} skips foo and its array and then
                    // carries on.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "productId": null fails here with unexpectedNull, while an absent
                // key is caught later by missingProperty, so the error says which case occurred.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                // A repeated key overwrites the earlier value because each branch just assigns.
                // With "productNumber":"1" followed by "productNumber":"2", the result holds "2".
                1 -> productNumber = nullableStringAdapter.fromJson(reader)
                2 -> productNameBold = nullableStringAdapter.fromJson(reader)
                3 -> productNameThin = nullableStringAdapter.fromJson(reader)
                4 -> customCategoryTitle = nullableStringAdapter.fromJson(reader)
                5 -> categoryLevel1 = nullableStringAdapter.fromJson(reader)
                6 -> categoryLevel2 = nullableStringAdapter.fromJson(reader)
                7 -> categoryLevel3 = nullableStringAdapter.fromJson(reader)
                8 -> categoryLevel4 = nullableStringAdapter.fromJson(reader)
                9 -> country = nullableStringAdapter.fromJson(reader)
                // Boolean fields accept only JSON true, false or null; a quoted "true" makes the
                // reader throw.
                10 -> isNews = nullableBooleanAdapter.fromJson(reader)
                11 -> isOrganic = nullableBooleanAdapter.fromJson(reader)
                12 -> isSustainableChoice = nullableBooleanAdapter.fromJson(reader)
                13 -> isClimateSmartPackaging = nullableBooleanAdapter.fromJson(reader)
                14 -> isEcoFriendlyPackage = nullableBooleanAdapter.fromJson(reader)
                15 -> isEthical = nullableBooleanAdapter.fromJson(reader)
                16 -> assortment = nullableStringAdapter.fromJson(reader)
                17 -> packaging = nullableStringAdapter.fromJson(reader)
                18 -> packagingTypeCode = nullableStringAdapter.fromJson(reader)
                19 -> restrictedParcelQuantity = nullableStringAdapter.fromJson(reader)
                // A JSON null leaves images null, while [] gives an empty list, so callers can
                // tell "no list sent" from "no images".
                20 -> images = nullableImageListAdapter.fromJson(reader)
                // Any JSON number fits here: 1 becomes 1.0.
                21 -> volume = nullableDoubleAdapter.fromJson(reader)
                22 -> priceInclVat = nullableDoubleAdapter.fromJson(reader)
                23 -> priceInclVatExclRecycleFee = nullableDoubleAdapter.fromJson(reader)
                24 -> recycleFee = nullableDoubleAdapter.fromJson(reader)
                25 -> productUrl = nullableStringAdapter.fromJson(reader)
                26 -> parcelFillFactor = nullableDoubleAdapter.fromJson(reader)
                27 -> needCrateProductId = nullableStringAdapter.fromJson(reader)
                28 -> isTransitProduct = nullableBooleanAdapter.fromJson(reader)
                29 -> supplyChainRestrictedParcelQuantity = nullableIntegerAdapter.fromJson(reader)
                30 -> supplyChainRestrictedParcelQuantityThreshold = nullableIntegerAdapter.fromJson(reader)
                31 -> productLaunchDate = nullableStringAdapter.fromJson(reader)
                32 -> sellStartTime = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, which leaves the reader at whatever follows, such
        // as the next element of an enclosing array.
        reader.endObject()

        // Every property is passed explicitly, so the data class defaults never apply here. A
        // missing key always becomes null, even if a default in BasketItemEntity is changed.
        return BasketItemEntity(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            productNumber = productNumber,
            productNameBold = productNameBold,
            productNameThin = productNameThin,
            customCategoryTitle = customCategoryTitle,
            categoryLevel1 = categoryLevel1,
            categoryLevel2 = categoryLevel2,
            categoryLevel3 = categoryLevel3,
            categoryLevel4 = categoryLevel4,
            country = country,
            isNews = isNews,
            isOrganic = isOrganic,
            isSustainableChoice = isSustainableChoice,
            isClimateSmartPackaging = isClimateSmartPackaging,
            isEcoFriendlyPackage = isEcoFriendlyPackage,
            isEthical = isEthical,
            assortment = assortment,
            packaging = packaging,
            packagingTypeCode = packagingTypeCode,
            restrictedParcelQuantity = restrictedParcelQuantity,
            images = images,
            volume = volume,
            priceInclVat = priceInclVat,
            priceInclVatExclRecycleFee = priceInclVatExclRecycleFee,
            recycleFee = recycleFee,
            productUrl = productUrl,
            parcelFillFactor = parcelFillFactor,
            needCrateProductId = needCrateProductId,
            isTransitProduct = isTransitProduct,
            supplyChainRestrictedParcelQuantity = supplyChainRestrictedParcelQuantity,
            supplyChainRestrictedParcelQuantityThreshold = supplyChainRestrictedParcelQuantityThreshold,
            productLaunchDate = productLaunchDate,
            sellStartTime = sellStartTime,
        )
    }

    /**
     * Writes all 33 keys in table order whether or not their values are null, so the output has a
     * stable shape for the writer's null policy.
     */
    override fun toJson(
        writer: JsonWriter,
        value: BasketItemEntity?,
    ) {
        // The parameter is nullable only because JsonAdapter declares it so. This adapter writes
        // null entities only when wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // A name has to come before each value, because JsonWriter throws when a value inside an
        // object has no pending name.
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)

        writer.name("productNumber")
        // For a null property the nullable adapter calls nullValue. The writer then either emits
        // "productNumber":null or drops the whole pair, depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.productNumber)

        writer.name("productNameBold")
        nullableStringAdapter.toJson(writer, value.productNameBold)

        writer.name("productNameThin")
        nullableStringAdapter.toJson(writer, value.productNameThin)

        writer.name("customCategoryTitle")
        nullableStringAdapter.toJson(writer, value.customCategoryTitle)

        writer.name("categoryLevel1")
        nullableStringAdapter.toJson(writer, value.categoryLevel1)

        writer.name("categoryLevel2")
        nullableStringAdapter.toJson(writer, value.categoryLevel2)

        writer.name("categoryLevel3")
        nullableStringAdapter.toJson(writer, value.categoryLevel3)

        writer.name("categoryLevel4")
        nullableStringAdapter.toJson(writer, value.categoryLevel4)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)

        writer.name("isNews")
        nullableBooleanAdapter.toJson(writer, value.isNews)

        writer.name("isOrganic")
        nullableBooleanAdapter.toJson(writer, value.isOrganic)

        writer.name("isSustainableChoice")
        nullableBooleanAdapter.toJson(writer, value.isSustainableChoice)

        writer.name("isClimateSmartPackaging")
        nullableBooleanAdapter.toJson(writer, value.isClimateSmartPackaging)

        writer.name("isEcoFriendlyPackage")
        nullableBooleanAdapter.toJson(writer, value.isEcoFriendlyPackage)

        writer.name("isEthical")
        nullableBooleanAdapter.toJson(writer, value.isEthical)

        writer.name("assortment")
        nullableStringAdapter.toJson(writer, value.assortment)

        writer.name("packaging")
        nullableStringAdapter.toJson(writer, value.packaging)

        writer.name("packagingTypeCode")
        nullableStringAdapter.toJson(writer, value.packagingTypeCode)

        writer.name("restrictedParcelQuantity")
        nullableStringAdapter.toJson(writer, value.restrictedParcelQuantity)

        writer.name("images")
        // Each Image element is written by the Image adapter that Moshi resolved for the list, and
        // a null list goes through the same nullValue path as scalar fields.
        nullableImageListAdapter.toJson(writer, value.images)

        writer.name("volume")
        nullableDoubleAdapter.toJson(writer, value.volume)

        writer.name("priceInclVat")
        nullableDoubleAdapter.toJson(writer, value.priceInclVat)

        writer.name("priceInclVatExclRecycleFee")
        nullableDoubleAdapter.toJson(writer, value.priceInclVatExclRecycleFee)

        writer.name("recycleFee")
        nullableDoubleAdapter.toJson(writer, value.recycleFee)

        writer.name("productUrl")
        nullableStringAdapter.toJson(writer, value.productUrl)

        writer.name("parcelFillFactor")
        nullableDoubleAdapter.toJson(writer, value.parcelFillFactor)

        writer.name("needCrateProductId")
        nullableStringAdapter.toJson(writer, value.needCrateProductId)

        writer.name("isTransitProduct")
        nullableBooleanAdapter.toJson(writer, value.isTransitProduct)

        writer.name("supplyChainRestrictedParcelQuantity")
        // Both parcel quantity limits are written as plain integers.
        nullableIntegerAdapter.toJson(writer, value.supplyChainRestrictedParcelQuantity)

        writer.name("supplyChainRestrictedParcelQuantityThreshold")
        nullableIntegerAdapter.toJson(writer, value.supplyChainRestrictedParcelQuantityThreshold)

        writer.name("productLaunchDate")
        nullableStringAdapter.toJson(writer, value.productLaunchDate)

        writer.name("sellStartTime")
        nullableStringAdapter.toJson(writer, value.sellStartTime)
        // Closes the object opened by beginObject. Skipping it would leave the writer's nesting
        // unbalanced, so closing the enclosing document would fail.
        writer.endObject()
    }

    /**
     * The fixed label shown whenever this adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BasketItemEntity)"
}
