/*
 * Looks up a per-error override, matched by error name, from a list that remote config holds as
 * JSON under the key lab_order_error_overrides, and the companion carries a fixed JSON list for
 * that same key. Each list entry decodes into ErrorOverride, whose optional ReadMore holds a title
 * and body. The two Moshi adapters in this package do that decoding. findErrorOverride reads the
 * list afresh on each call, so its result follows whatever remote config returns at that moment.
 */
package se.zenleren.labs.order_to_store

import com.squareup.moshi.JsonClass

import se.zenleren.common.config.ZenlerenRemoteConfig

class OrderToStoreManager(val remoteConfig: ZenlerenRemoteConfig) {
    /**
     * Returns the first entry whose name equals the given one ignoring case, so
     * "temporaryoutofstock" finds the TemporaryOutOfStock entry; returns null when the list is
     * absent or no entry matches.
     */
    fun findErrorOverride(name: String): ErrorOverride? =
        remoteConfig
            .getListFromJson("lab_order_error_overrides", ErrorOverride::class.java)
            ?.find { it.name.equals(name, ignoreCase = true) }

    companion object {
        /**
         * Maps the remote config key to a JSON array of name and translatedName pairs; no entry
         * here has a readMore field, so each decodes with readMore null.
         */
        val errorOverridesJson =
            mapOf(
                "lab_order_error_overrides" to
                    """
                    [
                      {
                        "name": "StoreRegionalRestricted",
                        "translatedName": "Regionalt begränsad"
                      },
                      {
                        "name": "AgentRegionalRestricted",
                        "translatedName": "Regionalt begränsad"
                      },
                      {
                        "name": "HomeRegionalRestricted",
                        "translatedName": "Regionalt begränsad"
                      },
                      {
                        "name": "StoreOnlyProduct",
                        "translatedName": "Lokalt begränsad"
                      },
                      {
                        "name": "ExistsInStore",
                        "translatedName": "Drycker som finns i butikens sortiment går inte att beställa"
                      },
                      {
                        "name": "TemporaryOutOfStock",
                        "translatedName": "Tillfälligt slut"
                      },
                      {
                        "name": "OutOfStockOnline",
                        "translatedName": "Utgått online"
                      },
                      {
                        "name": "StoreProductIsFullAssortmentBlocked",
                        "translatedName": "Butiken är stängd för beställning"
                      },
                      {
                        "name": "CouldNotBeOrdered",
                        "translatedName": "Just nu går det inte att beställa"
                      },
                      {
                        "name": "MissingCustomerOrderSupplySource",
                        "translatedName": "Produkten saknar försörjningssätt och kan därför ej beställas"
                      },
                      {
                        "name": "OrderLineHasError",
                        "translatedName": "En eller flera orderrader innehåller ett fel"
                      }
                    ]
                    """.trimIndent(),
            )
    }

    @JsonClass(generateAdapter = true)
    data class ErrorOverride(
        val name: String,
        val translatedName: String?,
        val readMore: ReadMore?,
    ) {
        @JsonClass(generateAdapter = true)
        data class ReadMore(
            val title: String,
            val body: String,
        )
    }
}
