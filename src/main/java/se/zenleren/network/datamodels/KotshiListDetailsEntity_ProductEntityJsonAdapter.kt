/*
 * Converts a product record between JSON and ProductEntity using Moshi's streaming reader and
 * writer. toJson writes every field under a fixed key, then the nested taste-clock list, which is
 * handed to a list adapter built once from the Moshi instance given to the constructor. fromJson
 * walks the object key by key, and the position of each name in a precomputed options table
 * decides which local variable receives the value. It then checks the two required identifiers and
 * builds the entity. Unknown keys are skipped, JSON nulls leave a field unset, and missing
 * required fields produce a single JsonDataException that names each of them.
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
import se.zenleren.network.datamodels.ListDetailsEntity.ProductEntity

/**
 * The only state is the list adapter and the options table, both fixed at construction and never
 * changed by toJson or fromJson, so one instance can serve repeated calls.
 */
class KotshiListDetailsEntity_ProductEntityJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ProductEntity>("KotshiJsonAdapter(ListDetailsEntity.ProductEntity)") {
    /**
     * Taste clocks are the only nested structure, so their conversion goes to whatever adapter
     * Moshi resolves for List<TasteClockEntity>. The parameterized type is needed because
     * List::class alone carries no element type.
     */
    private val tasteClockEntityListAdapter: JsonAdapter<List<TasteClockEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, TasteClockEntity::class.java))
    /**
     * Each name's position here is the index that selectName returns, so productId is 0 and
     * tasteClocks is 35. Inserting or reordering a name without renumbering the branches in
     * fromJson would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "productNumber", "quantity", "productNameBold", "productNameThin",
        "categoryLevel1", "categoryLevel2", "categoryLevel3", "categoryLevel4", "customCategoryTitle", "country",
        "bottleTextShort", "volume", "price", "recycleFee", "dateAdded", "imageUrl", "isOrganic", "isNewVintage", "vintage",
        "packaging", "assortment", "usage", "color", "aroma", "taste", "additionalInformation", "restrictedParcelQuantity",
        "productLaunchDate", "isNews", "isCompletelyOutOfStock", "isTemporaryOutOfStock", "isWebLaunch", "isRegionalRestricted",
        "isExpired", "tasteClocks")

    /**
     * Keys are written in the same order as the options table. A null field goes through the
     * writer's own null handling, so whether its key appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductEntity?) {
        // A null entity becomes a JSON null rather than an empty object.
        if (value == null) { writer.nullValue(); return }
        writer.beginObject()
        writer.name("productId").value(value.productId)
        writer.name("productNumber").value(value.productNumber)
        writer.name("quantity").value(value.quantity)
        writer.name("productNameBold").value(value.productNameBold)
        writer.name("productNameThin").value(value.productNameThin)
        writer.name("categoryLevel1").value(value.categoryLevel1)
        writer.name("categoryLevel2").value(value.categoryLevel2)
        writer.name("categoryLevel3").value(value.categoryLevel3)
        writer.name("categoryLevel4").value(value.categoryLevel4)
        writer.name("customCategoryTitle").value(value.customCategoryTitle)
        writer.name("country").value(value.country)
        writer.name("bottleTextShort").value(value.bottleTextShort)
        writer.name("volume").value(value.volume)
        writer.name("price").value(value.price)
        writer.name("recycleFee").value(value.recycleFee)
        writer.name("dateAdded").value(value.dateAdded)
        writer.name("imageUrl").value(value.imageUrl)
        writer.name("isOrganic").value(value.isOrganic)
        writer.name("isNewVintage").value(value.isNewVintage)
        writer.name("vintage").value(value.vintage)
        writer.name("packaging").value(value.packaging)
        writer.name("assortment").value(value.assortment)
        writer.name("usage").value(value.usage)
        writer.name("color").value(value.color)
        writer.name("aroma").value(value.aroma)
        writer.name("taste").value(value.taste)
        writer.name("additionalInformation").value(value.additionalInformation)
        writer.name("restrictedParcelQuantity").value(value.restrictedParcelQuantity)
        writer.name("productLaunchDate").value(value.productLaunchDate)
        writer.name("isNews").value(value.isNews)
        writer.name("isCompletelyOutOfStock").value(value.isCompletelyOutOfStock)
        writer.name("isTemporaryOutOfStock").value(value.isTemporaryOutOfStock)
        writer.name("isWebLaunch").value(value.isWebLaunch)
        writer.name("isRegionalRestricted").value(value.isRegionalRestricted)
        writer.name("isExpired").value(value.isExpired)
        // The key is written first and the list adapter then writes the value, so that adapter has
        // to emit exactly one JSON value to keep the object well formed.
        writer.name("tasteClocks")
        tasteClockEntityListAdapter.toJson(writer, value.tasteClocks)
        writer.endObject()
    }

    /**
     * The return type stays nullable because a JSON null input returns null; every other path
     * either returns an entity or throws.
     */
    @Suppress("RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): ProductEntity? {
        // Peeking first lets a JSON null be consumed with nextNull; calling beginObject on a null
        // token would fail.
        when (reader.peek()) {
            Token.NULL -> return reader.nextNull<ProductEntity>()
            else -> {}
        }
        // Every slot starts as null, so after the loop null means the key was either absent or
        // held a JSON null; the two cases are not told apart.
        var productId: String? = null
        var productNumber: String? = null
        var quantity: Int? = null
        var productNameBold: String? = null
        var productNameThin: String? = null
        var categoryLevel1: String? = null
        var categoryLevel2: String? = null
        var categoryLevel3: String? = null
        var categoryLevel4: String? = null
        var customCategoryTitle: String? = null
        var country: String? = null
        var bottleTextShort: String? = null
        var volume: Double? = null
        var price: Double? = null
        var recycleFee: Double? = null
        var dateAdded: String? = null
        var imageUrl: String? = null
        var isOrganic: Boolean? = null
        var isNewVintage: Boolean? = null
        var vintage: String? = null
        var packaging: String? = null
        var assortment: String? = null
        var usage: String? = null
        var color: String? = null
        var aroma: String? = null
        var taste: String? = null
        var additionalInformation: String? = null
        var restrictedParcelQuantity: Int? = null
        var productLaunchDate: String? = null
        var isNews: Boolean? = null
        var isCompletelyOutOfStock: Boolean? = null
        var isTemporaryOutOfStock: Boolean? = null
        var isWebLaunch: Boolean? = null
        var isRegionalRestricted: Boolean? = null
        var isExpired: Boolean? = null
        var tasteClocks: List<TasteClockEntity>? = null
        // Keys may arrive in any order and each is matched on its own. A repeated key overwrites
        // the earlier value, except that a repeated JSON null is skipped and keeps it:
        // {"productId":"a","productId":null} leaves productId as "a".
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns its index, or -1
            // without consuming the key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed on -1: the unmatched name is still pending, and its
                    // value, even a whole object or array, must be consumed before the next
                    // hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The same pattern repeats for each scalar field: a JSON null is consumed and
                    // ignored, and anything else is read with the typed method. nextString also
                    // accepts a number and returns its text, so "productId": 123 becomes "123".
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> productId = reader.nextString()
                    }
                }
                1 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> productNumber = reader.nextString()
                    }
                }
                // nextInt throws a JsonDataException for a value such as 1.5 that is not exactly
                // an int, which aborts the whole entity, not just this field.
                2 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> quantity = reader.nextInt()
                    }
                }
                3 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> productNameBold = reader.nextString()
                    }
                }
                4 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> productNameThin = reader.nextString()
                    }
                }
                5 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> categoryLevel1 = reader.nextString()
                    }
                }
                6 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> categoryLevel2 = reader.nextString()
                    }
                }
                7 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> categoryLevel3 = reader.nextString()
                    }
                }
                8 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> categoryLevel4 = reader.nextString()
                    }
                }
                9 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> customCategoryTitle = reader.nextString()
                    }
                }
                10 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> country = reader.nextString()
                    }
                }
                11 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> bottleTextShort = reader.nextString()
                    }
                }
                // volume, price and recycleFee are read as doubles, so an integral JSON number
                // like 70 arrives as 70.0.
                12 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> volume = reader.nextDouble()
                    }
                }
                13 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> price = reader.nextDouble()
                    }
                }
                14 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> recycleFee = reader.nextDouble()
                    }
                }
                15 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> dateAdded = reader.nextString()
                    }
                }
                16 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> imageUrl = reader.nextString()
                    }
                }
                // Boolean fields use nextBoolean, which accepts only JSON true or false; a quoted
                // "true" fails the read.
                17 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> isOrganic = reader.nextBoolean()
                    }
                }
                18 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> isNewVintage = reader.nextBoolean()
                    }
                }
                19 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> vintage = reader.nextString()
                    }
                }
                20 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> packaging = reader.nextString()
                    }
                }
                21 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> assortment = reader.nextString()
                    }
                }
                22 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> usage = reader.nextString()
                    }
                }
                23 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> color = reader.nextString()
                    }
                }
                24 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> aroma = reader.nextString()
                    }
                }
                25 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> taste = reader.nextString()
                    }
                }
                26 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> additionalInformation = reader.nextString()
                    }
                }
                27 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> restrictedParcelQuantity = reader.nextInt()
                    }
                }
                28 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> productLaunchDate = reader.nextString()
                    }
                }
                29 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> isNews = reader.nextBoolean()
                    }
                }
                30 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> isCompletelyOutOfStock = reader.nextBoolean()
                    }
                }
                31 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> isTemporaryOutOfStock = reader.nextBoolean()
                    }
                }
                32 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> isWebLaunch = reader.nextBoolean()
                    }
                }
                33 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> isRegionalRestricted = reader.nextBoolean()
                    }
                }
                34 -> {
                    when (reader.peek()) {
                        Token.NULL -> reader.skipValue()
                        else -> isExpired = reader.nextBoolean()
                    }
                }
                // There is no null check on this branch: the token goes to the list adapter
                // whatever it is, and whatever the adapter returns is stored.
                35 -> tasteClocks = tasteClockEntityListAdapter.fromJson(reader)
                else -> {}
            }
        }
        // The object is closed before validation, so when an exception is thrown below, the reader
        // has already moved past this object's closing brace.
        reader.endObject()
        // Only productId and productNumber are checked, and every other field may stay null. Both
        // are tested before anything is thrown, so a body missing both reports both names in one
        // message.
        var errors: StringBuilder? = null
        if (productId == null) errors = errors.appendNullableError("productId")
        if (productNumber == null) errors = errors.appendNullableError("productNumber")
        // The accumulated message is followed by " (at path ", the reader's current path and a
        // closing parenthesis, which helps locate an entity nested deep in a larger response.
        if (errors != null) throw JsonDataException(errors.append(" (at path ").append(reader.path).append(')').toString())

        // The !! assertions cannot fail here, because the check above throws whenever either
        // identifier is still null.
        return ProductEntity(productId = productId!!, productNumber = productNumber!!, quantity = quantity,
            productNameBold = productNameBold, productNameThin = productNameThin, categoryLevel1 = categoryLevel1,
            categoryLevel2 = categoryLevel2, categoryLevel3 = categoryLevel3, categoryLevel4 = categoryLevel4,
            customCategoryTitle = customCategoryTitle, country = country, bottleTextShort = bottleTextShort,
            volume = volume, price = price, recycleFee = recycleFee, dateAdded = dateAdded, imageUrl = imageUrl,
            isOrganic = isOrganic, isNewVintage = isNewVintage, vintage = vintage, packaging = packaging,
            assortment = assortment, usage = usage, color = color, aroma = aroma, taste = taste,
            additionalInformation = additionalInformation, restrictedParcelQuantity = restrictedParcelQuantity,
            productLaunchDate = productLaunchDate, isNews = isNews, isCompletelyOutOfStock = isCompletelyOutOfStock,
            isTemporaryOutOfStock = isTemporaryOutOfStock, isWebLaunch = isWebLaunch, isRegionalRestricted = isRegionalRestricted,
            isExpired = isExpired, tasteClocks = tasteClocks)
    }
}
