/*
 * Converts between JSON objects and ProductEntity in both directions, using Moshi's streaming
 * reader and writer. The constructor resolves one adapter per value type from the given Moshi
 * instance, and both fromJson and toJson send every field through those shared adapters. fromJson
 * matches each key by its index in options and collects the values in locals. It then checks that
 * productId and productNumber are present and non-null, and builds the entity from positional
 * arguments. toJson writes the same 57 keys in the same order as options, taking each value from
 * the entity property paired with it.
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
 * Its only state is the options table and the adapters resolved once in the constructor, and none
 * of it changes between calls.
 */
class ProductEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductEntity>() {

    /**
     * A name's position in this list is the index selectName returns, so the numbered when
     * branches in fromJson depend on it. Inserting a name in the middle shifts every later index.
     * For example, a new name at position 2 would send the productNameBold value into branch 3,
     * which assigns productNameThin. Append new names at the end, or renumber the branches to
     * match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("productId", "productNumber", "productNameBold", "productNameThin", "category", "productNumberShort", "producerName", "supplierName", "isKosher", "bottleTextShort", "isOrganic", "isEthical", "ethicalLabel", "isWebLaunch", "productLaunchDate", "isCompletelyOutOfStock", "isTemporaryOutOfStock", "alcoholPercentage", "volume", "price", "country", "originLevel1", "originLevel2", "categoryLevel1", "categoryLevel2", "categoryLevel3", "categoryLevel4", "customCategoryTitle", "assortmentText", "usage", "taste", "tasteSymbols", "tasteClockBitter", "tasteClockFruitacid", "tasteClockBody", "tasteClockRoughness", "tasteClockSweetness", "tasteClockSmokiness", "tasteClockCasque", "stock", "shelf", "assortment", "recycleFee", "isManufacturingCountry", "isRegionalRestricted", "packagingLevel1", "packagingTypeCode", "isNews", "images", "isDiscontinued", "isSupplierTemporaryNotAvailable", "isOutOfStockAtDepot", "vintage", "otherSelections", "tasteClocks", "isSustainableChoice", "needCrateProductId")

    /**
     * Used only for the two required keys. The type is declared non-null, but an explicit JSON
     * null still comes back as null, which is why those two branches end in the elvis throw.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    /**
     * This one adapter serves every optional string field, even though it was looked up under the
     * productNameBold name.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productNameBold")
    /**
     * Boolean::class.javaObjectType asks for the boxed type, so a JSON null reads as null instead
     * of failing the way a primitive boolean would.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isKosher")
    /**
     * Uses the same boxed lookup. A JSON integer such as 12 reads as 12.0, and the adapter is
     * shared by alcoholPercentage, volume, price and recycleFee.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "alcoholPercentage")
    /**
     * Shared by tasteSymbols and vintage; each element goes through Moshi's String adapter.
     */
    val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tasteSymbols")
    /**
     * A boxed Int shared by the seven tasteClock fields and stock. A number with a fraction, such
     * as 4.5, cannot be read as an int and fails the parse, while 4.0 reads as 4.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tasteClockBitter")
    /**
     * Decoding of each element is delegated to whatever adapter the Moshi instance supplies for
     * Image.
     */
    val imageListAdapter: JsonAdapter<List<Image>> = moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(), "images")

    /**
     * Each list element is decoded by the adapter Moshi resolves for TasteClocksEntity.
     */
    val tasteClockListAdapter: JsonAdapter<List<ProductEntity.TasteClocksEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductEntity.TasteClocksEntity::class.java), emptySet(), "tasteClocks")

    /**
     * Reads one JSON object, and the reader must be positioned at its start or beginObject fails.
     * Keys may arrive in any order, and unknown keys are discarded. A repeated key keeps its last
     * value, and an absent optional key leaves its field null.
     */
    override fun fromJson(reader: JsonReader): ProductEntity {
        reader.beginObject()
        // Every local starts as null. This makes an absent key and an explicit null the same for
        // optional fields, and lets the two required fields be checked after the loop.
        var productId: String? = null
        var productNumber: String? = null
        var productNameBold: String? = null
        var productNameThin: String? = null
        var category: String? = null
        var productNumberShort: String? = null
        var producerName: String? = null
        var supplierName: String? = null
        var isKosher: Boolean? = null
        var bottleTextShort: String? = null
        var isOrganic: Boolean? = null
        var isEthical: Boolean? = null
        var ethicalLabel: String? = null
        var isWebLaunch: Boolean? = null
        var productLaunchDate: String? = null
        var isCompletelyOutOfStock: Boolean? = null
        var isTemporaryOutOfStock: Boolean? = null
        var alcoholPercentage: Double? = null
        var volume: Double? = null
        var price: Double? = null
        var country: String? = null
        var originLevel1: String? = null
        var originLevel2: String? = null
        var categoryLevel1: String? = null
        var categoryLevel2: String? = null
        var categoryLevel3: String? = null
        var categoryLevel4: String? = null
        var customCategoryTitle: String? = null
        var assortmentText: String? = null
        var usage: String? = null
        var taste: String? = null
        var tasteSymbols: List<String>? = null
        var tasteClockBitter: Int? = null
        var tasteClockFruitacid: Int? = null
        var tasteClockBody: Int? = null
        var tasteClockRoughness: Int? = null
        var tasteClockSweetness: Int? = null
        var tasteClockSmokiness: Int? = null
        var tasteClockCasque: Int? = null
        var stock: Int? = null
        var shelf: String? = null
        var assortment: String? = null
        var recycleFee: Double? = null
        var isManufacturingCountry: Boolean? = null
        var isRegionalRestricted: Boolean? = null
        var packagingLevel1: String? = null
        var packagingTypeCode: String? = null
        var isNews: Boolean? = null
        var images: List<Image>? = null
        var isDiscontinued: Boolean? = null
        var isSupplierTemporaryNotAvailable: Boolean? = null
        var isOutOfStockAtDepot: Boolean? = null
        var vintage: List<String>? = null
        var otherSelections: String? = null
        var tasteClocks: List<ProductEntity.TasteClocksEntity>? = null
        var isSustainableChoice: Boolean? = null
        var needCrateProductId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not listed. It
            // consumes the name only on a match.
            when (reader.selectName(options)) {
                -1 -> {
                    // After a -1 the unknown name is still pending. So the name and then its whole
                    // value, including any nested object or array, are skipped to keep the reader
                    // lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value is JSON null fails here straight away with
                // unexpectedNull. An absent key is caught after the loop by missingProperty, so
                // the two cases report differently.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> productNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNumber", "productNumber", reader)
                // Optional fields accept JSON null and store it unchanged.
                2 -> productNameBold = nullableStringAdapter.fromJson(reader)
                3 -> productNameThin = nullableStringAdapter.fromJson(reader)
                4 -> category = nullableStringAdapter.fromJson(reader)
                5 -> productNumberShort = nullableStringAdapter.fromJson(reader)
                6 -> producerName = nullableStringAdapter.fromJson(reader)
                7 -> supplierName = nullableStringAdapter.fromJson(reader)
                8 -> isKosher = booleanAdapter.fromJson(reader)
                9 -> bottleTextShort = nullableStringAdapter.fromJson(reader)
                10 -> isOrganic = booleanAdapter.fromJson(reader)
                11 -> isEthical = booleanAdapter.fromJson(reader)
                12 -> ethicalLabel = nullableStringAdapter.fromJson(reader)
                13 -> isWebLaunch = booleanAdapter.fromJson(reader)
                14 -> productLaunchDate = nullableStringAdapter.fromJson(reader)
                15 -> isCompletelyOutOfStock = booleanAdapter.fromJson(reader)
                16 -> isTemporaryOutOfStock = booleanAdapter.fromJson(reader)
                17 -> alcoholPercentage = doubleAdapter.fromJson(reader)
                18 -> volume = doubleAdapter.fromJson(reader)
                19 -> price = doubleAdapter.fromJson(reader)
                20 -> country = nullableStringAdapter.fromJson(reader)
                21 -> originLevel1 = nullableStringAdapter.fromJson(reader)
                22 -> originLevel2 = nullableStringAdapter.fromJson(reader)
                23 -> categoryLevel1 = nullableStringAdapter.fromJson(reader)
                24 -> categoryLevel2 = nullableStringAdapter.fromJson(reader)
                25 -> categoryLevel3 = nullableStringAdapter.fromJson(reader)
                26 -> categoryLevel4 = nullableStringAdapter.fromJson(reader)
                27 -> customCategoryTitle = nullableStringAdapter.fromJson(reader)
                28 -> assortmentText = nullableStringAdapter.fromJson(reader)
                29 -> usage = nullableStringAdapter.fromJson(reader)
                30 -> taste = nullableStringAdapter.fromJson(reader)
                31 -> tasteSymbols = stringListAdapter.fromJson(reader)
                32 -> tasteClockBitter = intAdapter.fromJson(reader)
                33 -> tasteClockFruitacid = intAdapter.fromJson(reader)
                34 -> tasteClockBody = intAdapter.fromJson(reader)
                35 -> tasteClockRoughness = intAdapter.fromJson(reader)
                36 -> tasteClockSweetness = intAdapter.fromJson(reader)
                37 -> tasteClockSmokiness = intAdapter.fromJson(reader)
                38 -> tasteClockCasque = intAdapter.fromJson(reader)
                39 -> stock = intAdapter.fromJson(reader)
                40 -> shelf = nullableStringAdapter.fromJson(reader)
                41 -> assortment = nullableStringAdapter.fromJson(reader)
                42 -> recycleFee = doubleAdapter.fromJson(reader)
                43 -> isManufacturingCountry = booleanAdapter.fromJson(reader)
                44 -> isRegionalRestricted = booleanAdapter.fromJson(reader)
                45 -> packagingLevel1 = nullableStringAdapter.fromJson(reader)
                46 -> packagingTypeCode = nullableStringAdapter.fromJson(reader)
                47 -> isNews = booleanAdapter.fromJson(reader)
                48 -> images = imageListAdapter.fromJson(reader)
                49 -> isDiscontinued = booleanAdapter.fromJson(reader)
                50 -> isSupplierTemporaryNotAvailable = booleanAdapter.fromJson(reader)
                51 -> isOutOfStockAtDepot = booleanAdapter.fromJson(reader)
                52 -> vintage = stringListAdapter.fromJson(reader)
                53 -> otherSelections = nullableStringAdapter.fromJson(reader)
                54 -> tasteClocks = tasteClockListAdapter.fromJson(reader)
                55 -> isSustainableChoice = booleanAdapter.fromJson(reader)
                56 -> needCrateProductId = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // adapter, such as a list adapter reading several products.
        reader.endObject()

        // Only productId and productNumber are required, and past these checks both are smart-cast
        // to String for the constructor. For example, {"productNumber":"7"} throws here for
        // productId, while every optional key may be missing.
        if (productId == null) throw Util.missingProperty("productId", "productId", reader)
        if (productNumber == null) throw Util.missingProperty("productNumber", "productNumber", reader)

        // The arguments are positional, so their order must follow the constructor's parameter
        // order. Many neighbouring values share a type, such as the long runs of nullable strings,
        // so a swapped pair would still compile and quietly put values in the wrong fields.
        return ProductEntity(productId, productNumber, productNameBold, productNameThin, category, productNumberShort, producerName, supplierName, isKosher, bottleTextShort, isOrganic, isEthical, ethicalLabel, isWebLaunch, productLaunchDate, isCompletelyOutOfStock, isTemporaryOutOfStock, alcoholPercentage, volume, price, country, originLevel1, originLevel2, categoryLevel1, categoryLevel2, categoryLevel3, categoryLevel4, customCategoryTitle, assortmentText, usage, taste, tasteSymbols, tasteClockBitter, tasteClockFruitacid, tasteClockBody, tasteClockRoughness, tasteClockSweetness, tasteClockSmokiness, tasteClockCasque, stock, shelf, assortment, recycleFee, isManufacturingCountry, isRegionalRestricted, packagingLevel1, packagingTypeCode, isNews, images, isDiscontinued, isSupplierTemporaryNotAvailable, isOutOfStockAtDepot, vintage, otherSelections, tasteClocks, isSustainableChoice, needCrateProductId)
    }

    /**
     * Writes all 57 keys on every call, in options order. Null fields are still handed to their
     * adapters, and whether they appear as null or are dropped depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Reading and writing stay symmetric only while the key names and their order here match
        // options and the branches in fromJson.
        writer.beginObject()
        writer.name("productId")
        // productId is written from productString1 and productNumber from productString2. The
        // string keys keep this pairing, in key order, down to needCrateProductId from
        // productString28.
        stringAdapter.toJson(writer, value.productString1)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value.productString2)
        writer.name("productNameBold")
        nullableStringAdapter.toJson(writer, value.productString3)
        writer.name("productNameThin")
        nullableStringAdapter.toJson(writer, value.productString4)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.productString5)
        writer.name("productNumberShort")
        nullableStringAdapter.toJson(writer, value.productString6)
        writer.name("producerName")
        nullableStringAdapter.toJson(writer, value.productString7)
        writer.name("supplierName")
        nullableStringAdapter.toJson(writer, value.productString8)
        writer.name("isKosher")
        // The boolean keys take productBoolean1 to productBoolean13 in key order, from isKosher
        // through isSustainableChoice.
        booleanAdapter.toJson(writer, value.productBoolean1)
        writer.name("bottleTextShort")
        nullableStringAdapter.toJson(writer, value.productString9)
        writer.name("isOrganic")
        booleanAdapter.toJson(writer, value.productBoolean2)
        writer.name("isEthical")
        booleanAdapter.toJson(writer, value.productBoolean3)
        writer.name("ethicalLabel")
        nullableStringAdapter.toJson(writer, value.productString10)
        writer.name("isWebLaunch")
        booleanAdapter.toJson(writer, value.productBoolean4)
        writer.name("productLaunchDate")
        nullableStringAdapter.toJson(writer, value.productString11)
        writer.name("isCompletelyOutOfStock")
        booleanAdapter.toJson(writer, value.productBoolean5)
        writer.name("isTemporaryOutOfStock")
        booleanAdapter.toJson(writer, value.productBoolean6)
        writer.name("alcoholPercentage")
        // The double keys take productDouble1 to productDouble4: alcoholPercentage, volume, price
        // and later recycleFee.
        doubleAdapter.toJson(writer, value.productDouble1)
        writer.name("volume")
        doubleAdapter.toJson(writer, value.productDouble2)
        writer.name("price")
        doubleAdapter.toJson(writer, value.productDouble3)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.productString12)
        writer.name("originLevel1")
        nullableStringAdapter.toJson(writer, value.productString13)
        writer.name("originLevel2")
        nullableStringAdapter.toJson(writer, value.productString14)
        writer.name("categoryLevel1")
        nullableStringAdapter.toJson(writer, value.productString15)
        writer.name("categoryLevel2")
        nullableStringAdapter.toJson(writer, value.productString16)
        writer.name("categoryLevel3")
        nullableStringAdapter.toJson(writer, value.productString17)
        writer.name("categoryLevel4")
        nullableStringAdapter.toJson(writer, value.productString18)
        writer.name("customCategoryTitle")
        nullableStringAdapter.toJson(writer, value.productString19)
        writer.name("assortmentText")
        nullableStringAdapter.toJson(writer, value.productString20)
        writer.name("usage")
        nullableStringAdapter.toJson(writer, value.productString21)
        writer.name("taste")
        nullableStringAdapter.toJson(writer, value.productString22)
        writer.name("tasteSymbols")
        // tasteSymbols and vintage come from productStringList1 and productStringList2.
        stringListAdapter.toJson(writer, value.productStringList1)
        writer.name("tasteClockBitter")
        // The seven tasteClock keys and stock come from productInteger1 to productInteger8, in
        // that order.
        intAdapter.toJson(writer, value.productInteger1)
        writer.name("tasteClockFruitacid")
        intAdapter.toJson(writer, value.productInteger2)
        writer.name("tasteClockBody")
        intAdapter.toJson(writer, value.productInteger3)
        writer.name("tasteClockRoughness")
        intAdapter.toJson(writer, value.productInteger4)
        writer.name("tasteClockSweetness")
        intAdapter.toJson(writer, value.productInteger5)
        writer.name("tasteClockSmokiness")
        intAdapter.toJson(writer, value.productInteger6)
        writer.name("tasteClockCasque")
        intAdapter.toJson(writer, value.productInteger7)
        writer.name("stock")
        intAdapter.toJson(writer, value.productInteger8)
        writer.name("shelf")
        nullableStringAdapter.toJson(writer, value.productString23)
        writer.name("assortment")
        nullableStringAdapter.toJson(writer, value.productString24)
        writer.name("recycleFee")
        doubleAdapter.toJson(writer, value.productDouble4)
        writer.name("isManufacturingCountry")
        booleanAdapter.toJson(writer, value.productBoolean7)
        writer.name("isRegionalRestricted")
        booleanAdapter.toJson(writer, value.productBoolean8)
        writer.name("packagingLevel1")
        nullableStringAdapter.toJson(writer, value.productString25)
        writer.name("packagingTypeCode")
        nullableStringAdapter.toJson(writer, value.productString26)
        writer.name("isNews")
        booleanAdapter.toJson(writer, value.productBoolean9)
        writer.name("images")
        imageListAdapter.toJson(writer, value.productImageList)
        writer.name("isDiscontinued")
        booleanAdapter.toJson(writer, value.productBoolean10)
        writer.name("isSupplierTemporaryNotAvailable")
        booleanAdapter.toJson(writer, value.productBoolean11)
        writer.name("isOutOfStockAtDepot")
        booleanAdapter.toJson(writer, value.productBoolean12)
        writer.name("vintage")
        stringListAdapter.toJson(writer, value.productStringList2)
        writer.name("otherSelections")
        nullableStringAdapter.toJson(writer, value.productString27)
        writer.name("tasteClocks")
        tasteClockListAdapter.toJson(writer, value.tasteClocksList)
        writer.name("isSustainableChoice")
        booleanAdapter.toJson(writer, value.productBoolean13)
        writer.name("needCrateProductId")
        nullableStringAdapter.toJson(writer, value.productString28)
        // Closes the object. Nested lists such as images and tasteClocks have already been written
        // in full by their own adapters.
        writer.endObject()
    }

    /**
     * The capacity 35 is exactly the length of the appended text, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ProductEntity)") }
}
