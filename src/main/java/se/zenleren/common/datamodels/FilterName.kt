/*
 * Maps each filter to the key string that identifies it, with a case-insensitive reverse lookup,
 * two minimum values and a short blacklist of filters.
 */
package se.zenleren.common.datamodels

enum class FilterName(val key: String) {
    ONLINE_AVAILABILITY("OnlineAvailability"),
    CATEGORY("CategoryLevel1"),
    COUNTRY("Country"),
    PRICE("Price"),
    PACKAGING("Packaging"),
    VOLUME("Volume"),
    NEWS("NewArrivalType"),
    UPCOMING("UpcomingLaunches"),
    ASSORTMENT("AssortmentText"),
    ORGANIC("Csr"),
    ETHICAL("EthicalLabel"),
    PAIRING("TasteSymbols"),
    SUGAR("SugarContent"),
    SUGAR_PER_100ML("SugarContentGramPer100ml"),
    ALCOHOL("AlcoholPercentage"),
    VINTAGE("Vintage"),
    PRODUCT_LAUNCH("ProductLaunch"),
    OTHER("OtherSelections"),
    SEAL("Seal"),
    CASK("ShouldHaveCasqueTaste"),
    GRAPES("Grapes");

    companion object {
        const val SUGAR_PER_100ML_VALUE_MIN = 0.3
        const val SUGAR_VALUE_MIN = 3

        /**
         * Compares keys ignoring case and returns null when no entry matches or the key is null;
         * for example, "price" gives PRICE.
         */
        fun getFromKey(key: String?): FilterName? = values().find { it.key.equals(key, true) }

        val blackList = listOf(ONLINE_AVAILABILITY, SEAL)
    }
}
