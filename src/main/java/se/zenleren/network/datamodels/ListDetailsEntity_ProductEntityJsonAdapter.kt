/*
 * Reads and writes ListDetailsEntity.ProductEntity, a product of forty-one JSON keys, with Moshi.
 * The constructor resolves six adapters once, one per value kind, and each property of a kind
 * shares it. fromJson streams the object key by key, routes each through the index that selectName
 * finds in options, and assembles the entity only after endObject. productId and productNumber are
 * the two required properties, both backed by the non-null String adapter; the other thirty-nine
 * stay null when missing. toJson writes all forty-one keys in the order of options.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.Strings

class ListDetailsEntity_ProductEntityJsonAdapter(moshi: Moshi) : JsonAdapter<
ListDetailsEntity.ProductEntity>() {
    val options: JsonReader.Options
    val productIdAdapter: JsonAdapter<String>
    val stringAdapter: JsonAdapter<String?>
    val integerAdapter: JsonAdapter<Int?>
    val booleanAdapter: JsonAdapter<Boolean?>
    val doubleAdapter: JsonAdapter<Double?>
    val tasteClocksAdapter: JsonAdapter<List<TasteClockEntity>>

    init {
        // Forty-one names, indices 0 to 40, are each matched by the branch of the same number in
        // fromJson, and toJson follows the same order. Adding a key means appending it here and
        // adding branch 41, a local variable, a constructor argument and a write.
        options = JsonReader.Options.of(
        "productId", "productNumber", "productNumberShort", "quantity", "isChecked", "productNameBold",
        "productNameThin", "categoryLevel1", "categoryLevel2", "categoryLevel3", "categoryLevel4",
        "customCategoryTitle", "country", "bottleTextShort", "volume", "price", "alcoholPercentage",
        "recycleFee", "dateAdded", "imageUrl", "isOrganic", "isSustainableChoice", "isNewVintage",
        "vintage", "packagingLevel1", "packagingTypeCode", "assortment", "usage", "color", "aroma",
        "taste", "additionalInformation", "restrictedParcelQuantity", "productLaunchDate", "isNews",
        "isCompletelyOutOfStock", "isTemporaryOutOfStock", "isWebLaunch", "isRegionalRestricted",
        "isExpired", "tasteClocks")
        // Typed non-null and used for both required keys, productId and productNumber, so both
        // fail the same way on a JSON null.
        productIdAdapter = moshi.adapter(String::class.java, emptySet(), "productId")
        // The third argument only labels the request; this one adapter serves every optional
        // String key, not just productNumberShort.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "productNumberShort")
        // A boxed Integer shared by quantity and restrictedParcelQuantity. A JSON null gives null,
        // and 2.5 is rejected rather than truncated to 2.
        integerAdapter = moshi.adapter(Integer::class.java, emptySet(), "quantity")
        // javaObjectType requests java.lang.Boolean, so the ten is* flags read a JSON null as
        // null; a quoted "true" is not accepted as a boolean.
        booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChecked")
        // A boxed Double shared by volume, price, alcoholPercentage and recycleFee; JSON numbers
        // such as 75 or 12.5 become 75.0 and 12.5.
        doubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "volume")
        // Builds List<TasteClockEntity>, so each array element is read by whatever adapter Moshi
        // holds for TasteClockEntity.
        tasteClocksAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, TasteClockEntity::class.java), emptySet(),
            "tasteClocks")
    }

    /**
     * Consumes exactly one JSON object. beginObject throws if the next token is anything else,
     * such as an array or a JSON null.
     */
    override fun fromJson(reader: JsonReader): ListDetailsEntity.ProductEntity {
        reader.beginObject()
        // Every slot starts null, so after the loop null means the key never appeared or carried a
        // JSON null. Only the two required keys tell these cases apart: unexpectedNull inside the
        // loop, missingProperty afterwards.
        var productId: String ? = null
        var productNumber: String ? = null
        var productNumberShort: String ? = null
        var quantity: Int ? = null
        var isChecked: Boolean ? = null
        var productNameBold: String ? = null
        var productNameThin: String ? = null
        var categoryLevel1: String ? = null
        var categoryLevel2: String ? = null
        var categoryLevel3: String ? = null
        var categoryLevel4: String ? = null
        var customCategoryTitle: String ? = null
        var country: String ? = null
        var bottleTextShort: String ? = null
        var volume: Double ? = null
        var price: Double ? = null
        var alcoholPercentage: Double ? = null
        var recycleFee: Double ? = null
        var dateAdded: String ? = null
        var imageUrl: String ? = null
        var isOrganic: Boolean ? = null
        var isSustainableChoice: Boolean ? = null
        var isNewVintage: Boolean ? = null
        var vintage: String ? = null
        var packagingLevel1: String ? = null
        var packagingTypeCode: String ? = null
        var assortment: String ? = null
        var usage: String ? = null
        var color: String ? = null
        var aroma: String ? = null
        var taste: String ? = null
        var additionalInformation: String ? = null
        var restrictedParcelQuantity: Int ? = null
        var productLaunchDate: String ? = null
        var isNews: Boolean ? = null
        var isCompletelyOutOfStock: Boolean ? = null
        var isTemporaryOutOfStock: Boolean ? = null
        var isWebLaunch: Boolean ? = null
        var isRegionalRestricted: Boolean ? = null
        var isExpired: Boolean ? = null
        var tasteClocks: List < TasteClockEntity >? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value, since each
        // branch simply assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    // selectName leaves an unknown key unconsumed, so its name and its whole
                    // value, even a nested object or array, are skipped to land on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null productId throws at once, with the JSON path taken from
                    // the reader.
                    productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "productId", reader)
                }

                1 -> {
                    // productNumber shares the non-null adapter of productId, so it follows the
                    // same rule: required and never null.
                    productNumber = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productNumber", "productNumber", reader)
                }

                // Example: "productNumberShort": 123 is read as the string "123", since Moshi's
                // string reading accepts a bare number.
                2 -> productNumberShort = stringAdapter.fromJson(reader)
                3 -> quantity = integerAdapter.fromJson(reader)
                4 -> isChecked = booleanAdapter.fromJson(reader)
                5 -> productNameBold = stringAdapter.fromJson(reader)
                6 -> productNameThin = stringAdapter.fromJson(reader)
                7 -> categoryLevel1 = stringAdapter.fromJson(reader)
                8 -> categoryLevel2 = stringAdapter.fromJson(reader)
                9 -> categoryLevel3 = stringAdapter.fromJson(reader)
                10 -> categoryLevel4 = stringAdapter.fromJson(reader)
                11 -> customCategoryTitle = stringAdapter.fromJson(reader)
                12 -> country = stringAdapter.fromJson(reader)
                13 -> bottleTextShort = stringAdapter.fromJson(reader)
                14 -> volume = doubleAdapter.fromJson(reader)
                15 -> price = doubleAdapter.fromJson(reader)
                16 -> alcoholPercentage = doubleAdapter.fromJson(reader)
                17 -> recycleFee = doubleAdapter.fromJson(reader)
                18 -> dateAdded = stringAdapter.fromJson(reader)
                19 -> imageUrl = stringAdapter.fromJson(reader)
                20 -> isOrganic = booleanAdapter.fromJson(reader)
                21 -> isSustainableChoice = booleanAdapter.fromJson(reader)
                22 -> isNewVintage = booleanAdapter.fromJson(reader)
                23 -> vintage = stringAdapter.fromJson(reader)
                24 -> packagingLevel1 = stringAdapter.fromJson(reader)
                25 -> packagingTypeCode = stringAdapter.fromJson(reader)
                26 -> assortment = stringAdapter.fromJson(reader)
                27 -> usage = stringAdapter.fromJson(reader)
                28 -> color = stringAdapter.fromJson(reader)
                29 -> aroma = stringAdapter.fromJson(reader)
                30 -> taste = stringAdapter.fromJson(reader)
                31 -> additionalInformation = stringAdapter.fromJson(reader)
                32 -> restrictedParcelQuantity = integerAdapter.fromJson(reader)
                33 -> productLaunchDate = stringAdapter.fromJson(reader)
                34 -> isNews = booleanAdapter.fromJson(reader)
                35 -> isCompletelyOutOfStock = booleanAdapter.fromJson(reader)
                36 -> isTemporaryOutOfStock = booleanAdapter.fromJson(reader)
                37 -> isWebLaunch = booleanAdapter.fromJson(reader)
                38 -> isRegionalRestricted = booleanAdapter.fromJson(reader)
                39 -> isExpired = booleanAdapter.fromJson(reader)
                // A missing tasteClocks leaves the list null rather than empty; an empty JSON
                // array gives an empty list.
                40 -> tasteClocks = tasteClocksAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Worked case: {"productId": "a", "price": 99.9} reaches here with productNumber null and
        // throws missingProperty naming productNumber. Adding "productNumber": "b" gives an entity
        // with price 99.9 and the other thirty-eight optional properties null.
        return ListDetailsEntity.ProductEntity(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        productNumber = productNumber ?: throw Util.missingProperty("productNumber", "productNumber", reader),
        productNumberShort = productNumberShort,
        quantity = quantity,
        isChecked = isChecked,
        productNameBold = productNameBold,
        productNameThin = productNameThin,
        categoryLevel1 = categoryLevel1,
        categoryLevel2 = categoryLevel2,
        categoryLevel3 = categoryLevel3,
        categoryLevel4 = categoryLevel4,
        customCategoryTitle = customCategoryTitle,
        country = country,
        bottleTextShort = bottleTextShort,
        volume = volume,
        price = price,
        alcoholPercentage = alcoholPercentage,
        recycleFee = recycleFee,
        dateAdded = dateAdded,
        imageUrl = imageUrl,
        isOrganic = isOrganic,
        isSustainableChoice = isSustainableChoice,
        isNewVintage = isNewVintage,
        vintage = vintage,
        packagingLevel1 = packagingLevel1,
        packagingTypeCode = packagingTypeCode,
        assortment = assortment,
        usage = usage,
        color = color,
        aroma = aroma,
        taste = taste,
        additionalInformation = additionalInformation,
        restrictedParcelQuantity = restrictedParcelQuantity,
        productLaunchDate = productLaunchDate,
        isNews = isNews,
        isCompletelyOutOfStock = isCompletelyOutOfStock,
        isTemporaryOutOfStock = isTemporaryOutOfStock,
        isWebLaunch = isWebLaunch,
        isRegionalRestricted = isRegionalRestricted,
        isExpired = isExpired,
        tasteClocks = tasteClocks
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListDetailsEntity.ProductEntity ? ) {
        // Only the entity itself must be non-null; its nullable properties pass unchanged to the
        // shared adapter for each key.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productId")
        // Both required values come from non-null properties and go through the non-null String
        // adapter.
        productIdAdapter.toJson(writer, value_.productId)
        writer.name("productNumber")
        productIdAdapter.toJson(writer, value_.productNumber)
        writer.name("productNumberShort")
        stringAdapter.toJson(writer, value_.productNumberShort)
        writer.name("quantity")
        // Absent values reach the adapter as null; whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        integerAdapter.toJson(writer, value_.quantity)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("productNameBold")
        stringAdapter.toJson(writer, value_.productNameBold)
        writer.name("productNameThin")
        stringAdapter.toJson(writer, value_.productNameThin)
        writer.name("categoryLevel1")
        stringAdapter.toJson(writer, value_.categoryLevel1)
        writer.name("categoryLevel2")
        stringAdapter.toJson(writer, value_.categoryLevel2)
        writer.name("categoryLevel3")
        stringAdapter.toJson(writer, value_.categoryLevel3)
        writer.name("categoryLevel4")
        stringAdapter.toJson(writer, value_.categoryLevel4)
        writer.name("customCategoryTitle")
        stringAdapter.toJson(writer, value_.customCategoryTitle)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("bottleTextShort")
        stringAdapter.toJson(writer, value_.bottleTextShort)
        writer.name("volume")
        doubleAdapter.toJson(writer, value_.volume)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("alcoholPercentage")
        doubleAdapter.toJson(writer, value_.alcoholPercentage)
        writer.name("recycleFee")
        doubleAdapter.toJson(writer, value_.recycleFee)
        writer.name("dateAdded")
        stringAdapter.toJson(writer, value_.dateAdded)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isOrganic")
        booleanAdapter.toJson(writer, value_.isOrganic)
        writer.name("isSustainableChoice")
        booleanAdapter.toJson(writer, value_.isSustainableChoice)
        writer.name("isNewVintage")
        booleanAdapter.toJson(writer, value_.isNewVintage)
        writer.name("vintage")
        stringAdapter.toJson(writer, value_.vintage)
        writer.name("packagingLevel1")
        stringAdapter.toJson(writer, value_.packagingLevel1)
        writer.name("packagingTypeCode")
        stringAdapter.toJson(writer, value_.packagingTypeCode)
        writer.name("assortment")
        stringAdapter.toJson(writer, value_.assortment)
        writer.name("usage")
        stringAdapter.toJson(writer, value_.usage)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("aroma")
        stringAdapter.toJson(writer, value_.aroma)
        writer.name("taste")
        stringAdapter.toJson(writer, value_.taste)
        writer.name("additionalInformation")
        stringAdapter.toJson(writer, value_.additionalInformation)
        writer.name("restrictedParcelQuantity")
        integerAdapter.toJson(writer, value_.restrictedParcelQuantity)
        writer.name("productLaunchDate")
        stringAdapter.toJson(writer, value_.productLaunchDate)
        writer.name("isNews")
        booleanAdapter.toJson(writer, value_.isNews)
        writer.name("isCompletelyOutOfStock")
        booleanAdapter.toJson(writer, value_.isCompletelyOutOfStock)
        writer.name("isTemporaryOutOfStock")
        booleanAdapter.toJson(writer, value_.isTemporaryOutOfStock)
        writer.name("isWebLaunch")
        booleanAdapter.toJson(writer, value_.isWebLaunch)
        writer.name("isRegionalRestricted")
        booleanAdapter.toJson(writer, value_.isRegionalRestricted)
        writer.name("isExpired")
        booleanAdapter.toJson(writer, value_.isExpired)
        writer.name("tasteClocks")
        // The parameterized adapter writes the list as a JSON array, handing each TasteClockEntity
        // back to Moshi.
        tasteClocksAdapter.toJson(writer, value_.tasteClocks)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 equals the length of the label string passed with it.
        return Strings.build(53, "GeneratedJsonAdapter(ListDetailsEntity.ProductEntity)", "toString(...)")
    }
}
