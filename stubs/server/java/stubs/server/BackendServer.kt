// Part of the stand-in for the app's backend, which can't be had here (stubs/server, see README).
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the app's backend, which can't be had here (stubs/). A small HTTP server on the
 * loopback interface that serves every endpoint of the app's Retrofit services over the data set
 * it ships (Catalog): tokens, accounts, products, search, stock, sites, lists, comments, ratings.
 * Users created, and each user's lists, comments and ratings, live in memory while it runs.
 * Every request must carry the subscription key it was started with; the user's endpoints also
 * need a bearer token that is neither unknown nor expired.
 *
 * Alone: `java -cp <class path> stubs.server.BackendServer [port] [subscription key]` (or the key
 * in ZENLEREN_SUBSCRIPTION_KEY); it prints its base URL. Tests: `start(port)` / `stop()`.
 */
class BackendServer(
    private val subscriptionKey: String,
    private val tokenLifetimeSeconds: Int = 3600,
) {
    private val catalog = Catalog.load()
    private val search = ProductSearch(catalog)
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    private class Account(val person: Map<String, Any?>, val userId: String, var email: String, var password: String,
                          var mobile: String, val promotional: Boolean)
    private class Token(val userId: String, var expiresAt: Long)
    private class BeverageList(val id: Long, var name: String, var description: String?, val created: String, var modified: String,
                               val shareId: String, val items: MutableMap<String, String> = linkedMapOf())
    private class UserData {
        val lists = linkedMapOf<Long, BeverageList>()
        val comments = linkedMapOf<String, Map<String, Any?>>()
        val ratings = linkedMapOf<String, Map<String, Any?>>()
    }

    private val accounts = catalog.people.mapNotNull { person ->
        person["account"]?.obj()?.let {
            Account(person, it["userId"] as String, it["emailAddress"] as String, it["password"] as String,
                it["mobileNumber"] as String, it["isPromotionalEmailsAllowed"] == true)
        }
    }.toMutableList()
    private val accessTokens = mutableMapOf<String, Token>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val userData = mutableMapOf<String, UserData>()
    private var nextListId = 1L
    private var nextUserId = 200001

    /** Starts listening on 127.0.0.1 (port 0: a free port) and returns the base URL. */
    fun start(port: Int = 0): String {
        val pool = Executors.newCachedThreadPool()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/", ::handle)
        http.createContext("/chat/", ChatService()::handle) // the chat service's stand-in, with no key
        http.executor = pool
        http.start()
        server = http
        executor = pool
        return "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** Lets every access token issued so far run out, as time would. */
    fun expireAccessTokens() = synchronized(lock) { accessTokens.values.forEach { it.expiresAt = 0 } }

    private inner class Request(val method: String, val path: List<String>, val query: Map<String, List<String>>,
                                val header: (String) -> String?, val body: String) {
        /** Whether this is the given method on the given path ("*" stands for any one segment). */
        fun on(method: String, vararg pattern: String) = this.method == method && path.size == pattern.size &&
            pattern.indices.all { pattern[it] == "*" || pattern[it].equals(path[it], ignoreCase = true) }

        fun json() = json.fromJson(body.ifEmpty { "null" })?.obj() ?: throw HttpError(400, "A JSON body is needed")

        fun query(name: String) = query.entries.filter { it.key.equals(name, true) }.flatMap { it.value }
    }

    private fun handle(exchange: HttpExchange) = try { respond(exchange) } finally { exchange.close() }

    private fun respond(exchange: HttpExchange) {
        val (status, body) = try {
            val request = Request(
                exchange.requestMethod.uppercase(),
                exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) },
                exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
                    it.substringBefore('=').decode() to it.substringAfter('=', "").decode()
                }.groupBy({ it.first }, { it.second }),
                { name -> exchange.requestHeaders.getFirst(name) },
                exchange.requestBody.readBytes().decodeToString(),
            )
            val result = try {
                synchronized(lock) { route(request) }
            } catch (e: Invalid) {
                e.answer
            }
            200 to if (result == Unit) "" else json.toJson(result)
        } catch (e: HttpError) {
            e.status to json.toJson(mapOf("statusCode" to e.status, "message" to e.message, "error" to e.error,
                "error_description" to e.message.takeIf { e.error != null }))
        } catch (e: Exception) {
            400 to json.toJson(mapOf("statusCode" to 400, "message" to (e.message ?: e.toString())))
        }
        val bytes = body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8)

    private fun route(r: Request): Any? {
        if (r.header("Ocp-Apim-Subscription-Key") != subscriptionKey) {
            throw HttpError(401, "Access denied due to missing or invalid subscription key.")
        }
        val p = r.path
        fun q(name: String) = r.query(name).firstOrNull().orEmpty()

        return with(r) { when {
            on("POST", "sb-api-mobile", "v2", "accesstoken") -> json().let { login(it["userName"] as String?, it["password"] as String?) }
            on("GET", "sb-api-mobile", "v2", "accesstoken", "refresh", "*") -> refresh(p[4])

            on("GET", "user", "lookup") -> lookup(q("FirstName"), q("LastName"), q("NationalIdentificationNumber"), q("BirthDate"),
                q("ZipCode"), q("IsNorwegian").toBoolean())
            on("POST", "user", "create") -> create(json())
            on("GET", "user", "userexist", "*") -> accounts.any { it.email.equals(p[2], true) }
            on("GET", "user", "resendConfirmationEmail", "*") -> accounts.firstOrNull { it.userId == p[2] }
                ?.let { mapOf("statusCode" to "200", "validationInformationList" to emptyList<Any>()) }
                ?: throw HttpError(404, "Unknown user ${p[2]}")

            on("GET", "product", "productNumber", "*") -> catalog.details(catalog.products.firstOrNull { it.number == p[2] } ?: notFound(p[2]))
            on("GET", "product", "gtin", "*") -> catalog.details(catalog.productByGtin(p[2]) ?: notFound(p[2]))
            on("GET", "productsearch", "search") -> search.search(r.query)
            on("GET", "productsearch", "typeahead") -> search.typeahead(q("searchquery"))
            on("GET", "productsearch", "filter") -> search.allFilters()

            on("GET", "stockbalance", "store") -> {
                val storeId = q("storeId").also { if (catalog.store(it) == null) throw HttpError(404, "Unknown store $it") }
                query("productIds").distinct().mapNotNull { id ->
                    catalog.product(id)?.let { catalog.stockBalance(it, storeId, id) }
                }
            }
            on("GET", "site", "stores") -> catalog.stores.map(catalog::storeEntity)
            on("GET", "site", "stores", "*") -> productStores(catalog.product(p[2]) ?: notFound(p[2]))
            on("GET", "site", "store", "*") -> catalog.storeEntity(catalog.store(p[2]) ?: throw HttpError(404, "Unknown store ${p[2]}"))
            on("GET", "site", "agents") -> catalog.agents.map(catalog::agentEntity)

            else -> userRoute(r)
        } }
    }

    /** The endpoints that act for the signed-in user. */
    private fun userRoute(r: Request): Any? = with(r) {
        val known = listOf("beverageList", "BeverageListItem", "productcomment", "productrating", "user")
        if (r.path.firstOrNull()?.let { first -> known.any { it.equals(first, true) } } != true) {
            throw HttpError(404, "No endpoint ${r.method} /${r.path.joinToString("/")}")
        }
        val account = authorize(r)
        val data = userData.getOrPut(account.userId) { UserData() }
        when {
            on("GET", "beverageList", "list") -> data.lists.values.map { listSummary(it) }
            on("POST", "beverageList") -> json().let {
                val name = (it["name"] as String?)?.trim().orEmpty().ifEmpty { throw HttpError(400, "A list needs a name") }
                val list = BeverageList(nextListId++, name, it["description"] as String?, now(), now(), UUID.randomUUID().toString())
                addItems(list, it["productNumbers"])
                data.lists[list.id] = list
                listDetails(list)
            }
            on("GET", "BeverageListItem", "*") -> listDetails(list(data, r.path[1].toLongOrNull()))
            on("PUT", "beverageList") -> json().let {
                val list = list(data, (it["listId"] as Number?)?.toLong())
                (it["name"] as String?)?.trim()?.let { name -> list.name = name.ifEmpty { throw HttpError(400, "A list needs a name") } }
                (it["description"] as String?)?.let { description -> list.description = description }
                list.modified = now()
                listDetails(list)
            }
            on("POST", "BeverageListItem") -> json().let {
                val list = list(data, (it["listId"] as Number?)?.toLong())
                addItems(list, it["productNumbers"])
                listDetails(list)
            }
            on("DELETE", "BeverageListItem") -> json().let {
                val list = list(data, (it["listId"] as Number?)?.toLong())
                (it["productNumbers"] as List<*>?).orEmpty().forEach { number -> list.items.remove(number) }
                list.modified = now()
                Unit
            }
            on("DELETE", "beverageList") -> json().let {
                (it["listIds"] as List<*>?).orEmpty().forEach { id -> data.lists.remove((id as Number).toLong()) }
            }

            on("GET", "user") -> userEntity(account)
            on("PUT", "user", "email") -> json().let {
                checkPassword(account, it["password"])
                val email = (it["emailAddress"] as String?).orEmpty().trim()
                if (!email.equals(account.email, true)) checkEmail(email)
                account.email = email
                userEntity(account)
            }
            on("PUT", "user", "phonenumber") -> json().let {
                checkPassword(account, it["password"])
                val mobile = (it["phoneOrMobileNr"] as String?).orEmpty().trim()
                if (!isMobileNumber(mobile)) throw Invalid("MobileNumber", "MobileNrFormat")
                account.mobile = mobile
                userEntity(account)
            }
            on("PUT", "user", "password") -> json().let {
                checkPassword(account, it["oldPassword"])
                account.password = (it["newPassword"] as String?).orEmpty().ifEmpty { throw HttpError(400, "A new password is needed") }
                mapOf("userId" to account.userId, "emailAddress" to account.email, "validationInformationList" to emptyList<Any>())
            }

            on("GET", "productcomment") -> data.comments.values.toList()
            on("POST", "productcomment") -> json().let {
                val product = catalog.product(it["productId"] as String? ?: "") ?: notFound(it["productId"])
                mapOf("userId" to account.userId, "productId" to product.id, "comment" to it["comment"], "modified" to now())
                    .also { comment -> data.comments[product.id] = comment }
            }
            on("DELETE", "productcomment") -> json().let { data.comments.remove(productId(it)); Unit }
            on("GET", "productrating") -> data.ratings.values.toList()
            on("POST", "productrating") -> json().let {
                val product = catalog.product(it["productId"] as String? ?: "") ?: notFound(it["productId"])
                val rating = (it["rating"] as Number? ?: throw HttpError(400, "A rating is needed")).toInt()
                mapOf("userId" to account.userId, "productId" to product.id, "rating" to rating, "modified" to now())
                    .also { saved -> data.ratings[product.id] = saved }
            }
            on("DELETE", "productrating") -> json().let { data.ratings.remove(productId(it)); Unit }

            else -> throw HttpError(404, "No endpoint ${r.method} /${r.path.joinToString("/")}")
        }
    }

    private fun notFound(what: Any?): Nothing = throw HttpError(404, "Unknown product $what")

    private fun productId(body: Map<String, Any?>) = (body["productId"] as String?)?.let { catalog.product(it)?.id ?: it }

    // ---- tokens ----

    private fun login(userName: String?, password: String?): Map<String, Any?> {
        val account = accounts.firstOrNull { it.email.equals(userName?.trim(), true) && it.password == password }
            ?: throw HttpError(400, "The user name or password is incorrect.", "invalid_grant")
        return issueTokens(account.userId)
    }

    private fun refresh(refreshToken: String): Map<String, Any?> {
        val userId = refreshTokens.remove(refreshToken) ?: throw HttpError(401, "Unknown or used refresh token.", "invalid_grant")
        return issueTokens(userId)
    }

    private fun issueTokens(userId: String): Map<String, Any?> {
        val access = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
        val refresh = UUID.randomUUID().toString().replace("-", "")
        accessTokens[access] = Token(userId, System.currentTimeMillis() + tokenLifetimeSeconds * 1000L)
        refreshTokens[refresh] = userId
        return mapOf("access_token" to access, "expires_in" to tokenLifetimeSeconds, "token_type" to "bearer", "refresh_token" to refresh)
    }

    private fun authorize(r: Request): Account {
        val token = r.header("Authorization")?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()
            ?: throw HttpError(401, "Authorization has been denied for this request.")
        val entry = accessTokens[token]?.takeIf { it.expiresAt > System.currentTimeMillis() }
            ?: throw HttpError(401, "The access token is unknown or has expired.")
        return accounts.first { it.userId == entry.userId }
    }

    // ---- accounts ----

    /** A refusal that the app reads from the validation list of a successful answer. */
    private class Invalid(source: String, type: String) : Exception(type) {
        val answer = mapOf("validationInformationList" to listOf(mapOf("source" to source, "type" to type)))
    }

    private fun personNumber(raw: String): String? {
        val digits = raw.replace("-", "").replace("+", "")
        if (!digits.matches(Regex("\\d{10}|\\d{12}"))) return null
        val full = if (digits.length == 12) digits else {
            // A ten-digit number belongs to the latest century that keeps the person unborn no later than today.
            val year = LocalDate.now(ZONE).year
            val century = if ("${year / 100}${digits.take(2)}".toInt() > year) year / 100 - 1 else year / 100
            "$century$digits"
        }
        val born = runCatching { LocalDate.parse(full.take(8), DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull() ?: return null
        if (born.isAfter(LocalDate.now(ZONE))) return null
        // Luhn check digit over the last ten digits.
        val sum = full.takeLast(10).mapIndexed { i, c -> (c - '0') * (if (i % 2 == 0) 2 else 1) }.sumOf { it / 10 + it % 10 }
        return full.takeIf { sum % 10 == 0 }
    }

    private fun birthDate(raw: String) = runCatching {
        LocalDate.parse(raw.replace("-", "").trim(), DateTimeFormatter.BASIC_ISO_DATE)
    }.getOrNull()?.takeIf { !it.isAfter(LocalDate.now(ZONE)) }

    private fun isMobileNumber(raw: String) =
        raw.replace(Regex("[\\s-]"), "").matches(Regex("(\\+46|0046|0)7\\d{8}|(\\+47|0047)?[49]\\d{7}"))

    /**
     * Finds the person in the register: by personal identity number in Sweden, by name, birth date
     * and zip code in Norway. Throws Invalid for a malformed field, an age under 20 or no match.
     */
    private fun findPerson(firstName: String, lastName: String, ssn: String, birth: String, zip: String, norwegian: Boolean): Map<String, Any?> {
        val born: LocalDate
        val person = if (norwegian) {
            born = birthDate(birth) ?: throw Invalid("BirthDate", "BirthDateFormat")
            if (!zip.trim().matches(Regex("\\d{4}"))) throw Invalid("ZipCode", "ZipCodeFormat")
            catalog.people.firstOrNull {
                it["isNorwegian"] == true && it["birthDate"] == born.toString() && it["postalCode"] == zip.trim() &&
                    (it["firstName"] as String).equals(firstName.trim(), true) && (it["lastName"] as String).equals(lastName.trim(), true)
            }
        } else {
            val number = personNumber(ssn) ?: throw Invalid("NationalIdentificationNumber", "SsnFormat")
            born = LocalDate.parse(number.take(8), DateTimeFormatter.BASIC_ISO_DATE)
            catalog.people.firstOrNull { it["nationalIdentificationNumber"] == number }
        }
        if (born.plusYears(MINIMUM_AGE).isAfter(LocalDate.now(ZONE))) throw Invalid("BirthDate", "IllegalAge")
        return person ?: throw Invalid("User", "CouldNotFindUserInLookUp")
    }

    private fun flowEntity(person: Map<String, Any?>, userId: String?) = mapOf(
        "userId" to userId, "firstName" to person["firstName"], "lastName" to person["lastName"],
        "primaryAddress" to address(person), "validationInformationList" to emptyList<Any>(),
    )

    private fun address(person: Map<String, Any?>) = mapOf(
        "address" to person["address"], "postalCity" to person["postalCity"], "postalCode" to person["postalCode"],
        "isPostalCodeActiveForHomeOrder" to false, "country" to person["country"], "isNationalRegistration" to true,
    )

    private fun lookup(first: String, last: String, ssn: String, birth: String, zip: String, norwegian: Boolean) =
        flowEntity(findPerson(first, last, ssn, birth, zip, norwegian), null)

    private fun create(body: Map<String, Any?>): Map<String, Any?> {
        fun field(name: String) = (body[name] as String?).orEmpty()
        val person = findPerson(field("firstName"), field("lastName"), field("nationalIdentificationNumber"), field("birthDate"),
            field("zipCode"), body["isNorwegian"] == true)
        val email = field("emailAddress").trim()
        val mobile = field("mobileNumber").ifEmpty { field("phoneNumber") }
        checkEmail(email)
        if (!isMobileNumber(mobile)) throw Invalid("MobileNumber", "MobileNrFormat")
        if (accounts.any { it.person === person }) throw Invalid("NationalIdentificationNumber", "UserAlreadyExists")
        val account = Account(person, (nextUserId++).toString(), email, field("password"), mobile, false)
        accounts += account
        return flowEntity(person, account.userId)
    }

    private fun checkEmail(email: String) {
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw Invalid("EmailAddress", "EmailFormat")
        if (accounts.any { it.email.equals(email, true) }) throw Invalid("EmailAddress", "UserAlreadyExists")
    }

    /** A wrong current password is refused with 400, which the app reads as an authentication error. */
    private fun checkPassword(account: Account, password: Any?) {
        if (password != account.password) throw HttpError(400, "The password is incorrect.")
    }

    private fun userEntity(account: Account) = mapOf(
        "userId" to account.userId, "firstName" to account.person["firstName"], "lastName" to account.person["lastName"],
        "emailAddress" to account.email, "mobileNumber" to account.mobile, "isPromotionalEmailsAllowed" to account.promotional,
        "isValidNordicMobileNumber" to isMobileNumber(account.mobile), "primaryUserAddress" to address(account.person),
        "validationInformationList" to emptyList<Any>(),
    )

    // ---- lists and sites ----

    private fun list(data: UserData, id: Long?) = data.lists[id] ?: throw HttpError(404, "Unknown list $id")

    private fun addItems(list: BeverageList, numbers: Any?) {
        val products = (numbers as List<*>?).orEmpty().map { number -> catalog.products.firstOrNull { it.number == number } ?: notFound(number) }
        products.forEach { list.items.putIfAbsent(it.number, now()) }
        list.modified = now()
    }

    private fun listSummary(list: BeverageList) = mapOf(
        "beverageListId" to list.id, "name" to list.name, "created" to list.created, "modified" to list.modified,
        "description" to list.description, "numberOfItems" to list.items.size, "shareId" to list.shareId,
    )

    private fun listDetails(list: BeverageList) = listSummary(list) + ("beverageListItems" to list.items.map { (number, added) ->
        catalog.listItem(catalog.products.first { it.number == number }, added)
    })

    private fun productStores(product: Product): Map<String, Any?> {
        val stocks = catalog.stores.mapNotNull { store ->
            catalog.stockBalance(product, store["siteId"] as String, product.id)?.let { mapOf("store" to catalog.storeEntity(store), "stockBalance" to it) }
        }
        return mapOf("totalNumberOfStores" to stocks.count { (it["stockBalance"]!!.obj()["stock"] as Int) > 0 }, "storeStocks" to stocks)
    }

    companion object {
        private const val MINIMUM_AGE = 20L

        @JvmStatic
        fun main(args: Array<String>) {
            val key = args.getOrNull(1) ?: System.getenv("ZENLEREN_SUBSCRIPTION_KEY") ?: UUID.randomUUID().toString()
            val server = BackendServer(key)
            val url = server.start(args.getOrNull(0)?.toInt() ?: 0)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println("Backend stand-in listening at $url (subscription key: $key)")
        }
    }
}

internal class HttpError(val status: Int, message: String, val error: String? = null) : Exception(message)
