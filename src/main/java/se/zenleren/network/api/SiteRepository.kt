/*
 * Loads stores, agents and per-product store stock from SiteApiService, keeps them in memory keyed
 * by id, and answers text searches over them. The whole-list loads run as lazy deferreds in a
 * private scope, so they start on the first await and later callers share one result. The
 * product-stock load starts at once and is kept for one product at a time. The search and find
 * methods only read what those loads produced.
 */
package se.zenleren.network.api

import se.zenleren.common.datamodels.Agent
import se.zenleren.common.datamodels.Site
import se.zenleren.common.datamodels.Store
import se.zenleren.common.extension.match
import se.zenleren.common.extension.normalize
import se.zenleren.common.util.AlphanumericComparator
import java.time.LocalTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import se.zenleren.common.datamodels.StoreWithStock
import se.zenleren.common.datamodels.StoresWithStock
import se.zenleren.common.extension.getResultOrNull
import se.zenleren.common.extension.toInstant
import se.zenleren.common.extension.toLocalDate
import se.zenleren.network.datamodels.AgentEntity
import se.zenleren.network.datamodels.ProductStoresEntity
import se.zenleren.network.datamodels.StoreEntity
import se.zenleren.network.extension.toStockBalance

/**
 * Sums a score over every distinct text field and every space-separated query word, and each pair
 * adds the points of the first matching rule or 0. For example, the word 'ma' against 'Main St 1'
 * matches the lowercase prefix rule and adds 1000, never also 100, 10 or 1. An empty word, as from
 * doubled spaces, matches every prefix and adds 1000 per field.
 */
fun Site.getScore(query: String): Int {
    val fields = when (this) {
        is Store -> listOf(displayName, address, city)
        is Agent -> listOf(name, address, city)
        else -> emptyList()
    }.filterNotNull().distinct()
    val words = query.split(" ")
    // Each word scores by the first rule it satisfies: exact prefix, normalized prefix, exact contains, normalized contains
    val comparators = listOf<Pair<Int, (String, String) -> Boolean>>(
        1000 to { a, b -> b.lowercase().startsWith(a.lowercase()) },
        100 to { a, b -> b.normalize().startsWith(a.normalize()) },
        10 to { a, b -> b.lowercase().contains(a.lowercase()) },
        1 to { a, b -> b.normalize().contains(a.normalize()) }
    )
    return fields.sumOf { field ->
        words.sumOf { word ->
            comparators.firstOrNull { it.second(word, field) }?.first ?: 0
        }
    }
}

/**
 * Keeps only Store and Agent sites for which the query matches one of the same fields that
 * getScore uses; any other Site type is dropped.
 */
fun Sequence<Site>.filterWithQuery(query: String): Sequence<Site> {
    return filter {
        when (it) {
            is Store -> query.match(it.displayName, it.address, it.city)
            is Agent -> query.match(it.name, it.address, it.city)
            else -> false
        }
    }
}

fun Sequence<Site>.sortWithQuery(query: String): Sequence<Site> {
    val comparator = AlphanumericComparator()
    // Each score is computed once and carried in the pair. Sites then sort by descending score,
    // with ties ordered by AlphanumericComparator on siteName.
    return this.map { Pair(it, it.getScore(query)) }.sortedWith { a, b ->
        val score = compareValues(b.second, a.second)
        if (score == 0) {
            val left = a.first.siteName
            val right = b.first.siteName
            comparator.compare(left, right)
        } else {
            score
        }
    }.map { it.first }
}

@Singleton
class SiteRepository @Inject constructor(
    private val apiService: SiteApiService
) {
    /**
     * Holds the query that built the cache and the full unfiltered list of loaded sites; null
     * means the next search rebuilds it.
     */
    private var filteredSitesWithLastQuery: Pair<String, List<Site>>? = null
    /**
     * SupervisorJob keeps one failed load from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private var agentsAsync: Deferred<Map<String, Agent>>? = null
    private var storesAsync: Deferred<Map<String, Store>>? = null
    private var productStoresAsync: Deferred<StoresWithStock>? = null

    suspend fun getAllStores(): List<Store> {
        // A deferred that failed also reports isCancelled, so the next call starts a fresh load;
        // awaiting the failed one rethrows its error.
        if (storesAsync == null || storesAsync?.isCancelled == true) {
            storesAsync = getStoresAsync()
        }
        return storesAsync?.await()?.values?.toList() ?: emptyList()
    }

    private fun getStoresAsync(): Deferred<Map<String, Store>> {
        // No request goes out until something awaits this. Entries without a city or position are
        // dropped, and stores sharing a siteId collapse to the last one.
        return scope.async(start = CoroutineStart.LAZY) {
            apiService.getAllStores()
                .filter { it.city != null && it.position != null }
                .map { it.toStore() }
                .associateBy { it.siteId }
        }
    }

    suspend fun searchStores(query: String, sortOnScore: Boolean): List<Store> {
        return searchSites(query, includeAgents = false, sortOnScore = sortOnScore).filterIsInstance<Store>()
    }

    suspend fun searchSites(query: String, includeAgents: Boolean, sortOnScore: Boolean): List<Site> {
        return withContext(Dispatchers.Default) {
            System.currentTimeMillis()
            // Reuse the cached site list while the previous query starts with the current one
            val sites = filteredSitesWithLastQuery.let {
                // A cached list that holds no Agent is treated as built without agents, so it is
                // rebuilt whenever that disagrees with includeAgents.
                if (it == null || it.first.startsWith(query).not() ||
                    it.second.any { site -> site is Agent } != includeAgents
                ) {
                    val loadedStores = storesAsync?.getResultOrNull()
                    val loadedAgents = if (includeAgents) agentsAsync?.getResultOrNull() else emptyMap()
                    val stores = loadedStores ?: emptyMap()
                    val agents = loadedAgents ?: emptyMap()
                    (stores.values + agents.values).also { newSites ->
                        filteredSitesWithLastQuery =
                            if (loadedStores != null && loadedAgents != null) query to newSites else null
                    }
                } else {
                    it.second
                }
            }
            val sequence = sites.asSequence()
                .filterWithQuery(query)
                .let {
                    if (sortOnScore) {
                        it.sortWithQuery(query)
                    } else {
                        it
                    }
                }
                .toList()
            sequence
        }
    }

    suspend fun getAllAgents(): List<Agent> {
        if (agentsAsync == null || agentsAsync?.isCancelled == true) {
            agentsAsync = getAgentsAsync()
        }
        return agentsAsync?.await()?.values?.toList() ?: emptyList()
    }

    private fun getAgentsAsync(): Deferred<Map<String, Agent>> {
        return scope.async(start = CoroutineStart.LAZY) {
            apiService.getAllAgents()
                .filter { it.city != null && it.position != null }
                .map { it.toAgent() }
                .associateBy { it.agentId }
        }
    }

    suspend fun getAllStoresWithStock(productId: String): List<StoreWithStock> {
        // The deferred is replaced when the product changes or when getResultOrNull yields
        // nothing, since null never equals productId. This request starts at once rather than
        // lazily.
        if (productStoresAsync == null || productStoresAsync?.getResultOrNull()?.productId != productId ||
            productStoresAsync?.isCancelled == true
        ) {
            productStoresAsync = getStoresWithStockAsync(productId)
        }
        return productStoresAsync?.await()?.storesMap?.values?.toList() ?: emptyList()
    }

    private fun getStoresWithStockAsync(productId: String): Deferred<StoresWithStock> {
        return scope.async {
            apiService.getProductStores(productId).toProductStores(productId)
        }
    }

    /**
     * Narrows the store search to stores present in the most recent product-stock result, dropping
     * any store that has no entry there.
     */
    suspend fun searchStoresWithStock(query: String, sortOnScore: Boolean) =
            searchStores(query, sortOnScore).mapNotNull { productStoresAsync?.getResultOrNull()?.storesMap?.get(it.siteId) }

    suspend fun getStore(storeId: String): Store {
        // Awaiting starts the full store load if it has not begun. A missing map or id falls
        // through to a single-store request, whose result is not cached.
        return storesAsync?.await()?.get(storeId)
                ?: apiService.getStore(storeId).toStore()
    }

    /**
     * Reads through getResultOrNull instead of await, so it works from non-suspending callers.
     */
    fun findStoreWithStock(storeId: String): StoreWithStock? {
        return productStoresAsync?.getResultOrNull()?.storesMap?.get(storeId)
    }

    fun findAgent(siteId: String): Agent? {
        return agentsAsync?.getResultOrNull()?.get(siteId)
    }

    fun findStore(siteId: String): Store? {
        return storesAsync?.getResultOrNull()?.get(siteId)
    }

    /**
     * Missing flags become false and a missing address or city becomes empty; a slash in the phone
     * number becomes a dash.
     */
    private fun AgentEntity.toAgent() = Agent(
        agentId = agentId,
        name = name,
        isActiveForAgentOrder = isActiveForAgentOrder == true,
        isBlocked = isBlocked == true,
        address = address.orEmpty(),
        postalCode = postalCode,
        city = city.orEmpty(),
        phone = phone?.replace("/", "-"),
        county = county,
        agentDeliverySchedule = agentDeliverySchedule?.map { it.toDeliverySchedule() } ?: emptyList(),
        agentPickupHours = agentPickupHours?.mapNotNull { it.toPickupHours() } ?: emptyList(),
        searchArea = searchArea,
        latitude = position?.latitude ?: 0.0,
        longitude = position?.longitude ?: 0.0
    )

    private fun AgentEntity.DeliveryScheduleEntity.toDeliverySchedule() = Agent.DeliverySchedule(
        orderStopDate = orderStopDate.toInstant(),
        deliveryDate = deliveryDate?.toLocalDate()
    )

    /**
     * Returns null when the date is missing, so mapNotNull drops the entry; a malformed time
     * string makes LocalTime.parse throw.
     */
    private fun AgentEntity.PickupHoursEntity.toPickupHours(): Agent.PickupHours? {
        return Agent.PickupHours(
            date = date?.toLocalDate() ?: return null,
            pickupFrom = pickupFrom?.let { LocalTime.parse(it) },
            pickupTo = pickupTo?.let { LocalTime.parse(it) }
        )
    }

    private fun StoreEntity.toStore() = Store(
        siteId = siteId ?: "",
        displayName = alias ?: address.orEmpty(),
        isDepot = isDepot ?: false,
        isStore = isStore ?: false,
        isActive = isActive ?: false,
        isBlocked = isBlocked ?: false,
        isFullAssortmentOrderStore = isFullAssortmentOrderStore ?: false,
        isTastingStore = isTastingStore ?: false,
        address = address ?: "",
        postalCode = postalCode,
        city = city ?: "",
        phone = phone?.replace("/", "-"),
        county = county,
        openingHours = openingHours.orEmpty().mapNotNull {
            // Entries without a date are skipped. A missing opening or closing time defaults to
            // midnight, and a missing reason to an empty string.
            Store.OpeningHour(
                date = it.date?.toLocalDate() ?: return@mapNotNull null,
                openFrom = it.openFrom?.let { LocalTime.parse(it) } ?: LocalTime.MIDNIGHT,
                openTo = it.openTo?.let { LocalTime.parse(it) } ?: LocalTime.MIDNIGHT,
                reason = it.reason ?: ""
            )
        },
        parentSiteId = parentSiteId,
        searchArea = searchArea,
        latitude = position?.latitude ?: 0.0,
        longitude = position?.longitude ?: 0.0
    )

    /**
     * Stock entries without a store are dropped, and the rest are keyed by siteId. A missing count
     * becomes 0 and a missing stock list becomes an empty map.
     */
    private fun ProductStoresEntity.toProductStores(productId: String): StoresWithStock {
        return StoresWithStock(
            totalNumberOfStores = totalNumberOfStores ?: 0,
            productId = productId,
            storesMap = storeStocks?.mapNotNull { storeWithStockEntity ->
                val store = storeWithStockEntity.store?.toStore() ?: return@mapNotNull null
                StoreWithStock(
                    store = store,
                    stockBalance = storeWithStockEntity.stockBalance?.toStockBalance()
                )
            }?.associateBy { it.store.siteId } ?: emptyMap()
        )
    }
}
