// Part of the stand-in for the app's backend, which can't be had here (stubs/server, see README).
package stubs.server

import java.net.URLEncoder
import java.time.LocalDate

/**
 * Part of the local backend stand-in (stubs/server, see BackendServer): product search over the
 * data set (text, filters, sort, paging, store assortment), the filter values found (facets),
 * and the type-ahead suggestions.
 */
internal class FilterDef(
    val name: String,
    val displayName: String,
    val type: String,
    val child: FilterDef? = null,
    val number: (Product) -> Double? = { null },
    val terms: (Product) -> List<String> = { emptyList() },
)

/** Request parameters, keys compared without case. */
internal class Params(raw: Map<String, List<String>>) {
    private val map = raw.mapKeys { it.key.lowercase() }
    fun all(key: String) = map[key.lowercase()].orEmpty().filter { it.isNotEmpty() }
    fun one(key: String) = all(key).firstOrNull()
}

internal class ProductSearch(private val catalog: Catalog) {

    private fun termsOf(key: String): (Product) -> List<String> = { listOfNotNull(it.s(key)) }
    private fun numberOf(key: String): (Product) -> Double? = { it.n(key) }

    private val category = FilterDef("CategoryLevel1", "Kategori", "terms", terms = termsOf("categoryLevel1"),
        child = FilterDef("CategoryLevel2", "Typ", "terms", terms = termsOf("categoryLevel2"),
            child = FilterDef("CategoryLevel3", "Stil", "terms", terms = termsOf("categoryLevel3"))))
    private val country = FilterDef("Country", "Land", "terms", terms = termsOf("country"),
        child = FilterDef("OriginLevel1", "Region", "terms", terms = termsOf("originLevel1")))
    private val grapes = FilterDef("Grapes", "Druvor", "terms", terms = { it.list("grapes") })

    private val filters: List<FilterDef> = listOf(
        category, country, grapes,
        FilterDef("TasteSymbols", "Passar till", "terms", terms = { it.list("tasteSymbols") }),
        FilterDef("NewArrivalType", "Nyheter", "terms", terms = ::newArrivalTypes),
        FilterDef("Price", "Pris", "range", number = { it.price }),
        FilterDef("Volume", "Volym", "range", number = numberOf("volume")),
        FilterDef("AlcoholPercentage", "Alkoholhalt", "range", number = numberOf("alcoholPercentage")),
        FilterDef("SugarContentGramPer100ml", "Sockerhalt", "range", number = numberOf("sugarContentGramPer100ml")),
    ) + TASTE_CLOCKS.map { (key, label) -> FilterDef(key, label, "range", number = { it.clock(key)?.toDouble() }) } + listOf(
        FilterDef("Packaging", "Förpackning", "single-bool-child", terms = termsOf("packaging"),
            child = FilterDef("IsEcoFriendlyPackage", "Klimatsmart förpackning", "bool",
                terms = { if (it.b("isEcoFriendlyPackage")) listOf("true") else emptyList() })),
        FilterDef("ProductLaunch", "Lanseringsdatum", "date", number = { it.launchDate?.toEpochDay()?.toDouble() }),
        FilterDef("AssortmentText", "Sortiment", "terms", terms = termsOf("assortmentText")),
        FilterDef("Csr", "Hållbarhet", "terms", terms = {
            listOfNotNull("Ekologiskt".takeIf { _ -> it.b("isOrganic") }, "Etiskt märkt".takeIf { _ -> it.b("isEthical") })
        }),
        FilterDef("Vintage", "Årgång", "terms", terms = termsOf("vintage")),
    )
    private val allFilters = filters.flatMap { generateSequence(it) { def -> def.child }.toList() }

    private fun newArrivalTypes(p: Product): List<String> {
        val days = p.daysSinceLaunch ?: return emptyList()
        return NEW_ARRIVALS.filter { (_, limit) -> days in 0..limit }.map { it.first }
    }

    // ---- filtering ----

    private fun bound(def: FilterDef, params: Params, side: String): Double? = params.one("${def.name}.$side")?.let {
        if (def.type == "date") runCatching { LocalDate.parse(it.take(10)).toEpochDay().toDouble() }.getOrNull() else it.toDoubleOrNull()
    }

    private fun isActive(def: FilterDef, params: Params) = when (def.type) {
        "range", "date" -> bound(def, params, "Min") != null || bound(def, params, "Max") != null
        "bool" -> params.one(def.name).toBoolean()
        else -> params.all(def.name).isNotEmpty()
    }

    private fun accepts(def: FilterDef, p: Product, params: Params): Boolean {
        if (!isActive(def, params)) return true
        return when (def.type) {
            "range", "date" -> {
                val value = def.number(p) ?: return false
                val min = bound(def, params, "Min")
                val max = bound(def, params, "Max")
                (min == null || value >= min) && (max == null || value <= max)
            }
            else -> {
                val selected = if (def.type == "bool") listOf("true") else params.all(def.name)
                def.terms(p).any { value -> selected.any { it.equals(value, true) } }
            }
        }
    }

    /** ShouldHaveCasqueTaste=true keeps products with a cask taste, false those without. */
    private fun acceptsCask(p: Product, params: Params) =
        params.one("ShouldHaveCasqueTaste")?.toBoolean()?.let { (p.casque > 0) == it } ?: true

    private fun matches(p: Product, params: Params, except: FilterDef? = null) =
        acceptsCask(p, params) && allFilters.all { it === except || accepts(it, p, params) }

    /** Each word of the query must begin a word of the product; words that begin its name weigh more. */
    private fun textScore(p: Product, words: List<String>): Int {
        val name = p.name.words()
        return words.sumOf { word ->
            when {
                p.searchWords.none { it.startsWith(word) } -> return 0
                name.first().startsWith(word) -> 3
                name.any { it.startsWith(word) } -> 2
                else -> 1
            }
        }
    }

    // ---- search ----

    fun search(raw: Map<String, List<String>>): Map<String, Any?> {
        val params = Params(raw)
        val query = params.one("TextQuery").orEmpty()
        val storeId = params.one("StoreId")
        if (storeId != null && catalog.store(storeId) == null) throw HttpError(404, "Unknown store $storeId")
        val inStore = params.one("IsInStoreAssortmentSearch").toBoolean() && storeId != null

        val words = query.words()
        val scored = catalog.products.map { it to if (words.isEmpty()) 1 else textScore(it, words) }.filter { it.second > 0 }
        val fullBase = scored.map { it.first }
        val base = if (inStore) fullBase.filter { catalog.stockOf(it, storeId!!) != null } else fullBase
        val hits = scored.filter { (p, _) -> p in base && matches(p, params) }
        val sorted = sort(hits, params.one("SortBy"), params.one("SortDirection"))

        val page = params.one("Page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pageItems = sorted.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val metadata = mapOf(
            "docCount" to hits.size,
            "fullAssortmentDocCount" to fullBase.count { matches(it, params) },
            "nextPage" to if (page * PAGE_SIZE < sorted.size) page + 1 else -1,
            "priceRange" to range(base) { it.price },
            "volumeRange" to range(base, numberOf("volume")),
            "alcoholPercentageRange" to range(base, numberOf("alcoholPercentage")),
            "sugarContentRange" to range(base) { p -> p.n("sugarContentGramPer100ml")?.times(10) },
            "sugarContentGramPer100mlRange" to range(base, numberOf("sugarContentGramPer100ml")),
            "didYouMeanQuery" to if (hits.isEmpty() && words.isNotEmpty()) didYouMean(words) else null,
        )
        return mapOf(
            "metadata" to metadata,
            "products" to pageItems.map { catalog.searchEntity(it, storeId) },
            "filters" to facets(base, params),
            "filterMenuItems" to menuItems(base),
        )
    }

    private fun sort(hits: List<Pair<Product, Int>>, sortBy: String?, direction: String?): List<Product> {
        val key: ((Product) -> Comparable<*>?)? = when (sortBy?.lowercase()) {
            "name" -> { p -> p.name.lowercase() }
            "price" -> { p -> p.price }
            "volume" -> { p -> p.n("volume") }
            "vintage" -> { p -> p.s("vintage") }
            "productlaunchdate" -> { p -> p.launchDate }
            "type" -> { p -> listOfNotNull(p.s("categoryLevel1"), p.s("categoryLevel2"), p.s("categoryLevel3")).joinToString("/") }
            else -> null
        }
        if (key == null) return hits.sortedWith(compareByDescending<Pair<Product, Int>> { it.second }.thenBy { it.first.name }).map { it.first }
        val sign = if (direction.equals("Descending", true)) -1 else 1
        @Suppress("UNCHECKED_CAST")
        val order = Comparator<Product> { a, b ->
            val x = key(a) as Comparable<Any>?
            val y = key(b) as Comparable<Any>?
            // Products without the value come last in either direction.
            if (x == null || y == null) compareValues(x == null, y == null) else sign * x.compareTo(y)
        }
        return hits.map { it.first }.sortedWith(order)
    }

    private fun range(products: List<Product>, value: (Product) -> Double?): Map<String, Double> {
        val values = products.mapNotNull(value)
        return mapOf("min" to (values.minOrNull() ?: 0.0), "max" to (values.maxOrNull() ?: 0.0))
    }

    /** Suggests the query with each unknown word replaced by the closest word of the data set. */
    private fun didYouMean(words: List<String>): String? {
        val vocabulary = catalog.products.flatMap { it.searchWords }.filter { it.length > 2 }.toSet()
        val fixed = words.map { word ->
            if (vocabulary.any { it.startsWith(word) }) word
            else vocabulary.minByOrNull { distance(word, it) }?.takeIf { distance(word, it) <= if (word.length > 4) 2 else 1 } ?: return null
        }
        return fixed.joinToString(" ").takeIf { q -> catalog.products.any { textScore(it, q.words()) > 0 } }
    }

    private fun distance(a: String, b: String): Int {
        var previous = IntArray(b.length + 1) { it }
        for (i in 1..a.length) {
            val current = IntArray(b.length + 1).also { it[0] = i }
            for (j in 1..b.length) {
                current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + if (a[i - 1] == b[j - 1]) 0 else 1)
            }
            previous = current
        }
        return previous[b.length]
    }

    // ---- filter values found ----

    fun allFilters(): List<Map<String, Any?>> = facets(catalog.products, Params(emptyMap()))

    private fun facets(base: List<Product>, params: Params) = filters.mapNotNull { facet(it, base, params) }

    /** The values of one filter over the products that match every other filter, with their counts. */
    private fun facet(def: FilterDef, base: List<Product>, params: Params): Map<String, Any?>? {
        val products = base.filter { matches(it, params, except = def) }
        val active = isActive(def, params)
        val modifiers: List<Map<String, Any?>> = when (def.type) {
            "range", "date" -> {
                val values = products.mapNotNull(def.number)
                val format: (Double?) -> String = { v -> v?.let { if (def.type == "date") LocalDate.ofEpochDay(it.toLong()).toString() else formatNumber(it) }.orEmpty() }
                when {
                    active -> listOf(modifier("${format(bound(def, params, "Min"))}–${format(bound(def, params, "Max"))}",
                        products.count { accepts(def, it, params) }, true))
                    values.isEmpty() -> emptyList()
                    def.type == "date" -> listOf(modifier("–", values.size, false))
                    else -> listOf(modifier("${format(values.min())}–${format(values.max())}", values.size, false))
                }
            }
            else -> {
                val selected = if (def.type == "bool") listOf("true").filter { active } else params.all(def.name)
                val counts = products.flatMap(def.terms).groupingBy { it }.eachCount()
                val values = counts.keys + selected.filter { s -> counts.keys.none { it.equals(s, true) } }
                values.map { value -> modifier(value, counts[value] ?: 0, selected.any { it.equals(value, true) }) }
                    .sortedWith(compareByDescending<Map<String, Any?>> { it["count"] as Int }.thenBy { it["value"] as String })
            }
        }
        val child = def.child?.let { facet(it, base, params) }
        if (modifiers.isEmpty() && child == null) return null
        return mapOf(
            "name" to def.name, "displayName" to def.displayName, "type" to def.type,
            "isMultipleChoice" to (def.type == "terms" || def.type == "single-bool-child"),
            "isActive" to active, "searchModifiers" to modifiers, "child" to child,
        )
    }

    private fun modifier(value: String, count: Int, active: Boolean) = mapOf("value" to value, "count" to count, "isActive" to active)

    /** Links each value of a chained filter to the value of its parent filter. */
    private fun menuItems(base: List<Product>) = allFilters.filter { it.child != null && it.type == "terms" }.flatMap { parent ->
        val child = parent.child!!
        base.flatMap { p -> parent.terms(p).flatMap { up -> child.terms(p).map { Triple(child.name, up, it) } } }
    }.distinct().map { (filter, parent, item) -> mapOf("filterName" to filter, "parentItemName" to parent, "itemName" to item) }

    // ---- type-ahead ----

    /**
     * Category, country, region and grape names in which words start with the typed words, with
     * the number of products under each and the filters that search them.
     */
    fun typeahead(text: String): List<Map<String, Any?>> {
        val typed = text.words()
        if (typed.isEmpty()) return emptyList()
        val suggestions = mutableMapOf<List<Pair<String, String>>, Int>()
        for (p in catalog.products) {
            for (top in listOf(category, country, grapes)) {
                var chain = emptyList<Pair<String, String>>()
                var def: FilterDef? = top
                while (def != null) {
                    for (value in def.terms(p)) {
                        val path = chain + (def.name to value)
                        if (typed.all { t -> value.words().any { it.startsWith(t) } }) {
                            suggestions.merge(path, 1, Int::plus)
                        }
                    }
                    chain = chain + (def.name to (def.terms(p).firstOrNull() ?: break))
                    def = def.child
                }
            }
        }
        return suggestions.entries.sortedWith(compareByDescending<Map.Entry<List<Pair<String, String>>, Int>> { it.value }
            .thenBy { it.key.last().second }).take(TYPEAHEAD_LIMIT).map { (path, count) ->
            mapOf(
                "value" to path.last().second,
                "count" to count,
                "filterDisplayName" to allFilters.first { it.name == path.last().first }.displayName,
                "searchUrl" to "?" + path.joinToString("&") { (name, value) -> "$name=${URLEncoder.encode(value, Charsets.UTF_8)}" },
                "parents" to path.dropLast(1).map { it.second },
            )
        }
    }

    companion object {
        const val PAGE_SIZE = 10
        const val TYPEAHEAD_LIMIT = 6
        private val TASTE_CLOCKS = listOf(
            "TasteClockBody" to "Fyllighet", "TasteClockSweetness" to "Sötma", "TasteClockFruitacid" to "Fruktsyra",
            "TasteClockRoughness" to "Strävhet", "TasteClockBitter" to "Beska", "TasteClockSmokiness" to "Rökighet",
        )
        private val NEW_ARRIVALS = listOf("Senaste veckan" to 7, "Senaste månaden" to 30, "Senaste tre månaderna" to 90)
    }
}
