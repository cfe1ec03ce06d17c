/*
 * Maps a product type string onto one of four fixed categories.
 */
package se.zenleren.common.datamodels

enum class ProductType {
    WINE,
    BEER,
    OTHER,
    ACCESSORY;

    companion object {
        /**
         * Matching is exact and case-sensitive, and any unmatched string becomes OTHER.
         */
        fun fromString(type: String?): ProductType {
            return when (type) {
                "Vin" -> WINE
                "Öl" -> BEER
                // A missing type counts as an accessory.
                null -> ACCESSORY
                else -> OTHER
            }
        }
    }
}
