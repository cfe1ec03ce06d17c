/*
 * Four category depth levels, keyed "CategoryLevel1" through "CategoryLevel4".
 */
package se.zenleren.common.datamodels

enum class FilterCategory(val key: String) {
    CATEGORY1("CategoryLevel1"),
    CATEGORY2("CategoryLevel2"),
    CATEGORY3("CategoryLevel3"),
    CATEGORY4("CategoryLevel4");

    companion object {
        /**
         * Matches the key ignoring case, so "categorylevel2" gives CATEGORY2; a null or unknown
         * key returns null.
         */
        fun getFromKey(key: String?): FilterCategory? {
            for (enum in values()) {
                if (enum.key.equals(key, true)) {
                    return enum
                }
            }
            return null
        }
    }
}
