/*
 * Converts BasketItemWithStoreEntity to and from JSON with Moshi, one property at a time. On
 * construction it gets one adapter per value type from the Moshi instance and a prebuilt table of
 * the 43 JSON key names. fromJson matches each incoming key against that table, decodes the value
 * into a local with the matching shared adapter, and only then builds the entity. toJson walks the
 * entity's properties in the same fixed order and writes each one under its key. The key table,
 * the index branches in fromJson and the names in toJson must stay in step whenever a property is
 * added, removed or renamed.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.zenleren.common.datamodels.Image

/**
 * Needs a Moshi instance that can supply adapters for Image and OrderOnlineReasonEntity. The list
 * adapters are looked up eagerly in the field initialisers, so a failed lookup throws from this
 * constructor.
 */
class BasketItemWithStoreEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BasketItemWithStoreEntity>() {

    /**
     * Position in this list is the index that selectName returns, so this order must match the
     * when branches in fromJson exactly: "productId" is 0, "stock" is 37 and "backInStockDate" is
     * 42. Inserting a name in the middle would shift every later index and send values into the
     * wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId",
        "productNumber",
        "productNameBold",
        "productNameThin",
        "customCategoryTitle",
        "categoryLevel1",
        "categoryLevel2",
        "categoryLevel3",
        "categoryLevel4",
        "country",
        "isNews",
        "isOrganic",
        "isSustainableChoice",
        "isClimateSmartPackaging",
        "isEcoFriendlyPackage",
        "isEthical",
        "assortment",
        "packaging",
        "packagingTypeCode",
        "restrictedParcelQuantity",
        "images",
        "volume",
        "priceExclVat",
        "priceInclVat",
        "priceInclVatExclRecycleFee",
        "recycleFee",
        "productUrl",
        "parcelFillFactor",
        "needCrateProductId",
        "isTransitProduct",
        "supplyChainRestrictedParcelQuantity",
        "supplyChainRestrictedParcelQuantityThreshold",
        "productLaunchDate",
        "sellStartTime",
        "reasons",
        "isStoreOrderApplicable",
        "isOrderableThroughSupplier",
        "stock",
        "reason",
        "deliveryTimeDays",
        "isDelayedDeliveryTime",
        "isProductNotificationApplicable",
        "backInStockDate"
    )
    /**
     * One adapter serves every String property, and the trailing name is just that of the first
     * property using it. Requesting it for the class rather than a primitive yields an adapter
     * that reads and writes JSON null as null.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "productId")
    /**
     * javaObjectType requests java.lang.Boolean rather than the primitive boolean, so a JSON null
     * decodes to null instead of throwing. The same reasoning applies to the Double and Int
     * adapters below.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isNews")
    /**
     * Types.newParameterizedType builds the List<Image> type at runtime, because a Kotlin class
     * literal cannot carry the element type. Moshi then decodes each array element with its
     * adapter for Image.
     */
    private val imageListAdapter = moshi.adapter<List<Image>?>(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "volume")
    /**
     * Shared by stock, deliveryTimeDays and both supplyChainRestrictedParcelQuantity properties. A
     * fractional JSON number such as 2.5 is rejected with an exception rather than truncated.
     */
    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "supplyChainRestrictedParcelQuantity")
    /**
     * Decodes the reasons array element by element with Moshi's adapter for
     * OrderOnlineReasonEntity. Like the image list adapter, it returns null for a JSON null.
     */
    private val reasonListAdapter = moshi.adapter<List<OrderOnlineReasonEntity>>(Types.newParameterizedType(List::class.java, OrderOnlineReasonEntity::class.java), emptySet(), "reasons")

    /**
     * Reads one JSON object into a new entity. Every property starts as null in a local, and each
     * key found in the object overwrites its local. As a result, a missing key and an explicit
     * JSON null both end as null and cannot be told apart afterwards; if a key appears twice, the
     * later value wins. Malformed input, such as a string where a Boolean is expected, surfaces as
     * an exception from the nested adapter, and no entity is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BasketItemWithStoreEntity {
        // Throws unless the reader is at the start of a JSON object, so a top-level array or null
        // is rejected here.
        reader.beginObject()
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
        var priceExclVat: Double? = null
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
        var reasons: List<OrderOnlineReasonEntity>? = null
        var isStoreOrderApplicable: Boolean? = null
        var isOrderableThroughSupplier: Boolean? = null
        var stock: Int? = null
        var reason: String? = null
        var deliveryTimeDays: Int? = null
        var isDelayedDeliveryTime: Boolean? = null
        var isProductNotificationApplicable: Boolean? = null
        var backInStockDate: String? = null
        // hasNext turns false at the closing brace, ending the loop once every name-value pair has
        // been consumed. Each branch must consume exactly one value, or the next selectName would
        // land on a value instead of a name.
        while (reader.hasNext()) {
            // selectName compares the next key against the options table and returns its index.
            // For example, "volume" gives 21, which sends the value through doubleAdapter into the
            // volume local.
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader)
                1 -> productNumber = stringAdapter.fromJson(reader)
                2 -> productNameBold = stringAdapter.fromJson(reader)
                3 -> productNameThin = stringAdapter.fromJson(reader)
                4 -> customCategoryTitle = stringAdapter.fromJson(reader)
                5 -> categoryLevel1 = stringAdapter.fromJson(reader)
                6 -> categoryLevel2 = stringAdapter.fromJson(reader)
                7 -> categoryLevel3 = stringAdapter.fromJson(reader)
                8 -> categoryLevel4 = stringAdapter.fromJson(reader)
                9 -> country = stringAdapter.fromJson(reader)
                10 -> isNews = booleanAdapter.fromJson(reader)
                11 -> isOrganic = booleanAdapter.fromJson(reader)
                12 -> isSustainableChoice = booleanAdapter.fromJson(reader)
                13 -> isClimateSmartPackaging = booleanAdapter.fromJson(reader)
                14 -> isEcoFriendlyPackage = booleanAdapter.fromJson(reader)
                15 -> isEthical = booleanAdapter.fromJson(reader)
                16 -> assortment = stringAdapter.fromJson(reader)
                17 -> packaging = stringAdapter.fromJson(reader)
                18 -> packagingTypeCode = stringAdapter.fromJson(reader)
                // restrictedParcelQuantity goes through stringAdapter and is kept as a String,
                // unlike the two supplyChainRestrictedParcelQuantity counts, which use
                // integerAdapter.
                19 -> restrictedParcelQuantity = stringAdapter.fromJson(reader)
                // The whole images array is decoded here in one call; an empty array yields an
                // empty list, not null.
                20 -> images = imageListAdapter.fromJson(reader)
                21 -> volume = doubleAdapter.fromJson(reader)
                22 -> priceExclVat = doubleAdapter.fromJson(reader)
                23 -> priceInclVat = doubleAdapter.fromJson(reader)
                24 -> priceInclVatExclRecycleFee = doubleAdapter.fromJson(reader)
                25 -> recycleFee = doubleAdapter.fromJson(reader)
                26 -> productUrl = stringAdapter.fromJson(reader)
                27 -> parcelFillFactor = doubleAdapter.fromJson(reader)
                28 -> needCrateProductId = stringAdapter.fromJson(reader)
                29 -> isTransitProduct = booleanAdapter.fromJson(reader)
                30 -> supplyChainRestrictedParcelQuantity = integerAdapter.fromJson(reader)
                31 -> supplyChainRestrictedParcelQuantityThreshold = integerAdapter.fromJson(reader)
                32 -> productLaunchDate = stringAdapter.fromJson(reader)
                33 -> sellStartTime = stringAdapter.fromJson(reader)
                34 -> reasons = reasonListAdapter.fromJson(reader)
                35 -> isStoreOrderApplicable = booleanAdapter.fromJson(reader)
                36 -> isOrderableThroughSupplier = booleanAdapter.fromJson(reader)
                37 -> stock = integerAdapter.fromJson(reader)
                38 -> reason = stringAdapter.fromJson(reader)
                39 -> deliveryTimeDays = integerAdapter.fromJson(reader)
                40 -> isDelayedDeliveryTime = booleanAdapter.fromJson(reader)
                41 -> isProductNotificationApplicable = booleanAdapter.fromJson(reader)
                42 -> backInStockDate = stringAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in the table. Moshi leaves such a name unconsumed,
                    // so skipName must come first; skipValue then discards the whole value,
                    // including any nested object or array, so unknown keys never break the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it, a caller reading this object from inside a
        // larger document would find the reader still positioned inside this object.
        reader.endObject()
        // Uses the no-argument constructor, which works because every property defaults to null,
        // and then copies each local across. The entity is created only after the whole object has
        // parsed successfully.
        return BasketItemWithStoreEntity().apply {
            this.productId = productId
            this.productNumber = productNumber
            this.productNameBold = productNameBold
            this.productNameThin = productNameThin
            this.customCategoryTitle = customCategoryTitle
            this.categoryLevel1 = categoryLevel1
            this.categoryLevel2 = categoryLevel2
            this.categoryLevel3 = categoryLevel3
            this.categoryLevel4 = categoryLevel4
            this.country = country
            this.isNews = isNews
            this.isOrganic = isOrganic
            this.isSustainableChoice = isSustainableChoice
            this.isClimateSmartPackaging = isClimateSmartPackaging
            this.isEcoFriendlyPackage = isEcoFriendlyPackage
            this.isEthical = isEthical
            this.assortment = assortment
            this.packaging = packaging
            this.packagingTypeCode = packagingTypeCode
            this.restrictedParcelQuantity = restrictedParcelQuantity
            this.images = images
            this.volume = volume
            this.priceExclVat = priceExclVat
            this.priceInclVat = priceInclVat
            this.priceInclVatExclRecycleFee = priceInclVatExclRecycleFee
            this.recycleFee = recycleFee
            this.productUrl = productUrl
            this.parcelFillFactor = parcelFillFactor
            this.needCrateProductId = needCrateProductId
            this.isTransitProduct = isTransitProduct
            this.supplyChainRestrictedParcelQuantity = supplyChainRestrictedParcelQuantity
            this.supplyChainRestrictedParcelQuantityThreshold = supplyChainRestrictedParcelQuantityThreshold
            this.productLaunchDate = productLaunchDate
            this.sellStartTime = sellStartTime
            this.reasons = reasons
            this.isStoreOrderApplicable = isStoreOrderApplicable
            this.isOrderableThroughSupplier = isOrderableThroughSupplier
            this.stock = stock
            this.reason = reason
            this.deliveryTimeDays = deliveryTimeDays
            this.isDelayedDeliveryTime = isDelayedDeliveryTime
            this.isProductNotificationApplicable = isProductNotificationApplicable
            this.backInStockDate = backInStockDate
        }
    }

    /**
     * Writes the entity as one JSON object with all 43 keys in the order of the options table. A
     * null entity is rejected outright; callers that need to write null must use a nullSafe
     * wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, basketItemWithStore: BasketItemWithStoreEntity?) {
        if (basketItemWithStore == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each writer.name call must be followed by exactly one value write, which the paired
        // adapter call supplies. A null property is passed to its adapter as null and written as
        // JSON null, and the writer's serializeNulls setting then decides whether that name and
        // null appear in the output at all.
        writer.beginObject()
        // These key strings duplicate the options table. If a spelling differs, a written object
        // would not read that property back, and it would come out as null.
        writer.name("productId")
        stringAdapter.toJson(writer, basketItemWithStore.productId)
        writer.name("productNumber")
        stringAdapter.toJson(writer, basketItemWithStore.productNumber)
        writer.name("productNameBold")
        stringAdapter.toJson(writer, basketItemWithStore.productNameBold)
        writer.name("productNameThin")
        stringAdapter.toJson(writer, basketItemWithStore.productNameThin)
        writer.name("customCategoryTitle")
        stringAdapter.toJson(writer, basketItemWithStore.customCategoryTitle)
        writer.name("categoryLevel1")
        stringAdapter.toJson(writer, basketItemWithStore.categoryLevel1)
        writer.name("categoryLevel2")
        stringAdapter.toJson(writer, basketItemWithStore.categoryLevel2)
        writer.name("categoryLevel3")
        stringAdapter.toJson(writer, basketItemWithStore.categoryLevel3)
        writer.name("categoryLevel4")
        stringAdapter.toJson(writer, basketItemWithStore.categoryLevel4)
        writer.name("country")
        stringAdapter.toJson(writer, basketItemWithStore.country)
        writer.name("isNews")
        booleanAdapter.toJson(writer, basketItemWithStore.isNews)
        writer.name("isOrganic")
        booleanAdapter.toJson(writer, basketItemWithStore.isOrganic)
        writer.name("isSustainableChoice")
        booleanAdapter.toJson(writer, basketItemWithStore.isSustainableChoice)
        writer.name("isClimateSmartPackaging")
        booleanAdapter.toJson(writer, basketItemWithStore.isClimateSmartPackaging)
        writer.name("isEcoFriendlyPackage")
        booleanAdapter.toJson(writer, basketItemWithStore.isEcoFriendlyPackage)
        writer.name("isEthical")
        booleanAdapter.toJson(writer, basketItemWithStore.isEthical)
        writer.name("assortment")
        stringAdapter.toJson(writer, basketItemWithStore.assortment)
        writer.name("packaging")
        stringAdapter.toJson(writer, basketItemWithStore.packaging)
        writer.name("packagingTypeCode")
        stringAdapter.toJson(writer, basketItemWithStore.packagingTypeCode)
        writer.name("restrictedParcelQuantity")
        stringAdapter.toJson(writer, basketItemWithStore.restrictedParcelQuantity)
        writer.name("images")
        // Delegates the whole array to imageListAdapter, which writes each Image with Moshi's
        // Image adapter; a null list is written as JSON null rather than as an empty array.
        imageListAdapter.toJson(writer, basketItemWithStore.images)
        writer.name("volume")
        doubleAdapter.toJson(writer, basketItemWithStore.volume)
        writer.name("priceExclVat")
        doubleAdapter.toJson(writer, basketItemWithStore.priceExclVat)
        writer.name("priceInclVat")
        doubleAdapter.toJson(writer, basketItemWithStore.priceInclVat)
        writer.name("priceInclVatExclRecycleFee")
        doubleAdapter.toJson(writer, basketItemWithStore.priceInclVatExclRecycleFee)
        writer.name("recycleFee")
        doubleAdapter.toJson(writer, basketItemWithStore.recycleFee)
        writer.name("productUrl")
        stringAdapter.toJson(writer, basketItemWithStore.productUrl)
        writer.name("parcelFillFactor")
        doubleAdapter.toJson(writer, basketItemWithStore.parcelFillFactor)
        writer.name("needCrateProductId")
        stringAdapter.toJson(writer, basketItemWithStore.needCrateProductId)
        writer.name("isTransitProduct")
        booleanAdapter.toJson(writer, basketItemWithStore.isTransitProduct)
        writer.name("supplyChainRestrictedParcelQuantity")
        integerAdapter.toJson(writer, basketItemWithStore.supplyChainRestrictedParcelQuantity)
        writer.name("supplyChainRestrictedParcelQuantityThreshold")
        integerAdapter.toJson(writer, basketItemWithStore.supplyChainRestrictedParcelQuantityThreshold)
        writer.name("productLaunchDate")
        stringAdapter.toJson(writer, basketItemWithStore.productLaunchDate)
        writer.name("sellStartTime")
        stringAdapter.toJson(writer, basketItemWithStore.sellStartTime)
        writer.name("reasons")
        // reasons is written the same way, so an empty list becomes [] and a null list becomes
        // null.
        reasonListAdapter.toJson(writer, basketItemWithStore.reasons)
        writer.name("isStoreOrderApplicable")
        booleanAdapter.toJson(writer, basketItemWithStore.isStoreOrderApplicable)
        writer.name("isOrderableThroughSupplier")
        booleanAdapter.toJson(writer, basketItemWithStore.isOrderableThroughSupplier)
        writer.name("stock")
        integerAdapter.toJson(writer, basketItemWithStore.stock)
        writer.name("reason")
        stringAdapter.toJson(writer, basketItemWithStore.reason)
        writer.name("deliveryTimeDays")
        integerAdapter.toJson(writer, basketItemWithStore.deliveryTimeDays)
        writer.name("isDelayedDeliveryTime")
        booleanAdapter.toJson(writer, basketItemWithStore.isDelayedDeliveryTime)
        writer.name("isProductNotificationApplicable")
        booleanAdapter.toJson(writer, basketItemWithStore.isProductNotificationApplicable)
        writer.name("backInStockDate")
        stringAdapter.toJson(writer, basketItemWithStore.backInStockDate)
        // Closes the object; the writer throws if a name was left without a value before this
        // point.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the entity type this adapter handles, which is what appears
     * when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BasketItemWithStoreEntity)"
}
