// Part of the stand-in for the app's backend, which can't be had here (stubs/server, see README).
package stubs.server

import com.squareup.moshi.Moshi
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Part of the local backend stand-in (stubs/server, see BackendServer): the shipped data set
 * (resource stubs/server/backend-data.json) and the JSON shapes that the app's entities read for
 * products, stores, agents and stock.
 */
internal val ZONE: ZoneId = ZoneId.of("Europe/Stockholm")
private val DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

internal fun now(): String = LocalDateTime.now(ZONE).format(DATE_TIME)
internal fun LocalDate.dateTime(time: String = "00:00:00"): String = "${this}T$time"

@Suppress("UNCHECKED_CAST")
internal fun Any?.obj() = this as Map<String, Any?>
@Suppress("UNCHECKED_CAST")
internal fun Any?.objs() = (this as List<Map<String, Any?>>?).orEmpty()

internal class Product(val data: Map<String, Any?>, today: LocalDate) {
    fun s(key: String) = data[key] as String?
    fun n(key: String) = (data[key] as Number?)?.toDouble()
    fun b(key: String) = data[key] == true
    fun list(key: String) = (data[key] as List<*>?).orEmpty().map { it.toString() }

    val id = s("productId")!!
    val number = s("productNumber")!!
    val price = n("price")!!
    val recycleFee = n("recycleFee") ?: 0.0
    val launchDate: LocalDate? = n("launchDaysAgo")?.let { today.minusDays(it.toLong()) }
    val daysSinceLaunch = n("launchDaysAgo")?.toInt()
    val isNews = daysSinceLaunch != null && daysSinceLaunch in 0..30
    val clocks: Map<String, Int> = data["tasteClocks"].let { it as Map<*, *>? }.orEmpty()
        .map { (key, value) -> key.toString() to (value as Number).toInt() }.toMap()
    val casque = n("tasteClockCasque")?.toInt() ?: 0
    val name = listOfNotNull(s("productNameBold"), s("productNameThin")).joinToString(" ")

    /** Words the search query is matched against. */
    val searchWords = (listOf("productNameBold", "productNameThin", "producerName", "categoryLevel1", "categoryLevel2",
        "categoryLevel3", "country", "originLevel1", "originLevel2", "vintage", "productNumber").mapNotNull(::s) +
        list("grapes")).flatMap { it.words() }.toSet()

    fun clock(key: String) = clocks.entries.firstOrNull { it.key.equals(key, true) }?.value
    fun tasteClockList() = clocks.map { (key, value) -> mapOf("key" to key, "value" to value) }
}

/** Lower case with accents dropped, so "Cremant" finds "Crémant". */
internal fun String.normalized(): String =
    java.text.Normalizer.normalize(lowercase(), java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")

internal fun String.words() = normalized().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

internal class Catalog(data: Map<String, Any?>) {
    val today: LocalDate = LocalDate.now(ZONE)
    val products = data["products"].objs().map { Product(it, today) }
    val stores = data["stores"].objs()
    val agents = data["agents"].objs()
    val people = data["people"].objs()
    private val stock = data["stock"].obj().mapValues { it.value.obj() }

    fun product(idOrNumber: String) = products.firstOrNull { it.id == idOrNumber || it.number == idOrNumber }
    /** The API takes the GTIN as 14 digits, zero-padded on the left; the data holds it as printed. */
    fun productByGtin(gtin: String) = products.firstOrNull { it.s("gtinPrimary")?.padStart(14, '0') == gtin }
    fun store(siteId: String) = stores.firstOrNull { it["siteId"] == siteId }

    /** Units and shelf of the product in the store, or null when the store does not carry it. */
    fun stockOf(product: Product, siteId: String): Pair<Int, String?>? =
        (stock[siteId]?.get(product.number) as List<*>?)?.let { (units, shelf) -> (units as Number).toInt() to shelf as String? }

    private fun storesWithStock(product: Product) = stores.count { (stockOf(product, it["siteId"] as String)?.first ?: 0) > 0 }
    private fun isCarried(product: Product) = stores.any { stockOf(product, it["siteId"] as String) != null }
    /** No store has any left of a launched product; one whose launch is still ahead is not sold out. */
    private fun isCompletelyOutOfStock(product: Product) = storesWithStock(product) == 0 && (product.daysSinceLaunch ?: 0) >= 0

    fun stockBalance(product: Product, siteId: String, requestedId: String) = stockOf(product, siteId)?.let { (units, shelf) ->
        mapOf("productId" to requestedId, "storeId" to siteId, "shelf" to shelf, "stock" to units)
    }

    /** The shape of ProductDetailsEntity. */
    fun details(p: Product): Map<String, Any?> {
        val volumeLitres = p.n("volume")?.div(1000)
        return mapOf(
            "productId" to p.id, "productNumber" to p.number, "productNumberShort" to p.s("productNumberShort"),
            "gtinPrimary" to p.s("gtinPrimary"), "productNameBold" to p.s("productNameBold"), "productNameThin" to p.s("productNameThin"),
            "producerName" to p.s("producerName"), "supplierName" to p.s("supplierName"), "producerDescription" to p.s("producerDescription"),
            "categoryLevel1" to p.s("categoryLevel1"), "categoryLevel2" to p.s("categoryLevel2"), "categoryLevel3" to p.s("categoryLevel3"),
            "customCategoryTitle" to p.s("customCategoryTitle"), "country" to p.s("country"),
            "originLevel1" to p.s("originLevel1"), "originLevel2" to p.s("originLevel2"),
            "volume" to p.n("volume"), "alcoholPercentage" to p.n("alcoholPercentage"), "bottleTextShort" to p.s("bottleTextShort"),
            "packaging" to p.s("packaging"), "isEcoFriendlyPackage" to p.b("isEcoFriendlyPackage"),
            "priceInclVat" to p.price + p.recycleFee, "priceInclVatExclRecycleFee" to p.price, "priceExclVat" to (p.price + p.recycleFee) / 1.25,
            "recycleFee" to p.recycleFee, "comparisonPrice" to volumeLitres?.let { Math.round(p.price / it * 100) / 100.0 },
            "vatCode" to 1, "assortment" to p.s("assortment"), "assortmentText" to p.s("assortmentText"),
            "sugarContent" to p.n("sugarContentGramPer100ml")?.let { formatNumber(it * 10) },
            "sugarContentGramPer100ml" to p.n("sugarContentGramPer100ml")?.let(::formatNumber),
            "vintage" to p.s("vintage"), "rawMaterial" to p.list("grapes").joinToString(", ").ifEmpty { null },
            "tasteSymbols" to p.list("tasteSymbols").joinToString(";").ifEmpty { null },
            "color" to p.s("color"), "aroma" to p.s("aroma"), "taste" to p.s("taste"), "usage" to p.s("usage"),
            "tasteClocks" to p.tasteClockList(), "tasteClockBitter" to p.clock("TasteClockBitter"), "tasteClockBody" to p.clock("TasteClockBody"),
            "tasteClockSweetness" to p.clock("TasteClockSweetness"), "tasteClockCasque" to p.casque,
            "productLaunchDate" to p.launchDate?.dateTime(), "originalSellStartDate" to p.launchDate?.dateTime(),
            "isNewInAssortment" to p.isNews, "isOrganic" to p.b("isOrganic"), "isEthical" to p.b("isEthical"),
            "ethicalLabel" to p.s("ethicalLabel"), "isKosher" to p.b("isKosher"), "isVeganFriendly" to p.b("isVeganFriendly"),
            "isGlutenFree" to p.b("isGlutenFree"), "isNaturalWine" to p.b("isNaturalWine"),
            "availableNumberOfStores" to storesWithStock(p), "isCompletelyOutOfStock" to isCompletelyOutOfStock(p),
            "isInAnyStoreSearchAssortment" to isCarried(p), "isSearchable" to true, "isTemporaryOutOfStock" to false,
            "images" to emptyList<Any>(), "productNutritionHeaders" to nutrition(p),
        )
    }

    /** Energy and sugar per 100 ml, worked out from the alcohol and sugar content. */
    private fun nutrition(p: Product): List<Map<String, Any?>> {
        val sugar = p.n("sugarContentGramPer100ml") ?: return emptyList()
        val kcal = Math.round((p.n("alcoholPercentage") ?: 0.0) * 0.789 * 7 + sugar * 4).toDouble()
        fun nutrient(id: Int, name: String, order: Int, quantity: Double, unit: String, child: List<Any>? = null) = mapOf(
            "productNutritionId" to id, "productNutritionHeaderId" to 1, "nutrientTypeCodeName" to name, "sortOrder" to order,
            "measurementPrecisionCode" to "~", "quantityContained" to quantity, "measurementUnitCodeNameShort" to unit, "child" to child)
        return listOf(mapOf("productNutritionHeaderId" to 1, "nutrientBasisQuantity" to 100.0, "measurementUnitCodeNameShort" to "ml",
            "productNutritions" to listOf(
                nutrient(1, "Energi", 1, Math.round(kcal * 4.184).toDouble(), "kJ"), nutrient(2, "Energi", 1, kcal, "kcal"),
                nutrient(3, "Kolhydrat", 2, sugar, "g", listOf(nutrient(4, "varav sockerarter", 3, sugar, "g"))))))
    }

    /** The shape of the search ProductEntity; stock and shelf are those of the given store. */
    fun searchEntity(p: Product, siteId: String?): Map<String, Any?> {
        val stock = siteId?.let { stockOf(p, it) }
        return mapOf(
            "productId" to p.id, "productNumber" to p.number, "productNumberShort" to p.s("productNumberShort"),
            "productNameBold" to p.s("productNameBold"), "productNameThin" to p.s("productNameThin"), "category" to p.s("categoryLevel1"),
            "producerName" to p.s("producerName"), "supplierName" to p.s("supplierName"), "bottleTextShort" to p.s("bottleTextShort"),
            "isKosher" to p.b("isKosher"), "isOrganic" to p.b("isOrganic"), "isEthical" to p.b("isEthical"), "ethicalLabel" to p.s("ethicalLabel"),
            "productLaunchDate" to p.launchDate?.dateTime(), "isCompletelyOutOfStock" to isCompletelyOutOfStock(p), "isTemporaryOutOfStock" to false,
            "alcoholPercentage" to p.n("alcoholPercentage"), "volume" to p.n("volume"), "price" to p.price, "recycleFee" to p.recycleFee,
            "country" to p.s("country"), "originLevel1" to p.s("originLevel1"), "originLevel2" to p.s("originLevel2"),
            "categoryLevel1" to p.s("categoryLevel1"), "categoryLevel2" to p.s("categoryLevel2"), "categoryLevel3" to p.s("categoryLevel3"),
            "customCategoryTitle" to p.s("customCategoryTitle"), "assortment" to p.s("assortment"), "assortmentText" to p.s("assortmentText"),
            "usage" to p.s("usage"), "taste" to p.s("taste"), "tasteSymbols" to p.list("tasteSymbols"),
            "tasteClockBitter" to p.clock("TasteClockBitter"), "tasteClockFruitacid" to p.clock("TasteClockFruitacid"),
            "tasteClockBody" to p.clock("TasteClockBody"), "tasteClockRoughness" to p.clock("TasteClockRoughness"),
            "tasteClockSweetness" to p.clock("TasteClockSweetness"), "tasteClockSmokiness" to p.clock("TasteClockSmokiness"),
            "tasteClockCasque" to p.casque, "tasteClocks" to p.tasteClockList(),
            "stock" to stock?.first, "shelf" to stock?.second,
            "packaging" to p.s("packaging"), "packagingLevel1" to p.s("packaging"), "isNews" to p.isNews, "images" to emptyList<Any>(),
            "vintage" to listOfNotNull(p.s("vintage")),
        )
    }

    /** The shape of ListDetailsEntity.ProductEntity. */
    fun listItem(p: Product, dateAdded: String) = mapOf(
        "productId" to p.id, "productNumber" to p.number, "quantity" to 1, "productNameBold" to p.s("productNameBold"),
        "productNameThin" to p.s("productNameThin"), "categoryLevel1" to p.s("categoryLevel1"), "categoryLevel2" to p.s("categoryLevel2"),
        "categoryLevel3" to p.s("categoryLevel3"), "customCategoryTitle" to p.s("customCategoryTitle"), "country" to p.s("country"),
        "bottleTextShort" to p.s("bottleTextShort"), "volume" to p.n("volume"), "price" to p.price, "recycleFee" to p.recycleFee,
        "dateAdded" to dateAdded, "isOrganic" to p.b("isOrganic"), "vintage" to p.s("vintage"), "packaging" to p.s("packaging"),
        "assortment" to p.s("assortment"), "usage" to p.s("usage"), "color" to p.s("color"), "aroma" to p.s("aroma"), "taste" to p.s("taste"),
        "productLaunchDate" to p.launchDate?.dateTime(), "isNews" to p.isNews, "isCompletelyOutOfStock" to isCompletelyOutOfStock(p),
        "isTemporaryOutOfStock" to false, "tasteClocks" to p.tasteClockList(),
    )

    /** The shape of StoreEntity, with the opening hours of the coming two weeks. */
    fun storeEntity(store: Map<String, Any?>) = store - "hours" + mapOf(
        "isStore" to true, "isDepot" to false, "isActive" to true, "isBlocked" to false,
        "openingHours" to upcomingDays().map { day ->
            val (from, to) = hoursOn(store["hours"], day) ?: ("00:00" to "00:00")
            mapOf("date" to day.dateTime(), "openFrom" to "$from:00", "openTo" to "$to:00")
        },
    )

    /** The shape of AgentEntity: pickup hours of the coming two weeks and the deliveries of the coming four. */
    fun agentEntity(agent: Map<String, Any?>): Map<String, Any?> {
        val deliveryDay = DayOfWeek.of((agent["deliveryWeekday"] as Number).toInt())
        val stopDaysBefore = (agent["orderStopDaysBefore"] as Number).toLong()
        return agent - listOf("pickup", "deliveryWeekday", "orderStopDaysBefore") + mapOf(
            "isActiveForAgentOrder" to true, "isBlocked" to false,
            "agentPickupHours" to upcomingDays().mapNotNull { day ->
                hoursOn(agent["pickup"], day)?.let { (from, to) -> mapOf("date" to day.dateTime(), "pickupFrom" to "$from:00", "pickupTo" to "$to:00") }
            },
            "agentDeliverySchedule" to upcomingDays(28).filter { it.dayOfWeek == deliveryDay && it.minusDays(stopDaysBefore) >= today }.map {
                mapOf("orderStopDate" to it.minusDays(stopDaysBefore).dateTime("12:00:00"), "deliveryDate" to it.dateTime())
            },
        )
    }

    private fun upcomingDays(count: Long = 14) = (0L until count).map { today.plusDays(it) }

    private fun hoursOn(week: Any?, day: LocalDate) =
        ((week as List<*>)[day.dayOfWeek.value - 1] as String?)?.split("-")?.let { (from, to) -> from to to }

    companion object {
        fun load(): Catalog {
            val text = Catalog::class.java.getResourceAsStream("/stubs/server/backend-data.json")!!.use { it.readBytes().decodeToString() }
            return Catalog(Moshi.Builder().build().adapter(Any::class.java).fromJson(text).obj())
        }
    }
}

/** Whole numbers without decimals, as the app's range filters write them ("100", "12.5"). */
internal fun formatNumber(value: Double): String =
    if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()
