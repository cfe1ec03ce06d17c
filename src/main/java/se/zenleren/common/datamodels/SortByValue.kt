/*
 * Lists the sortable fields, each with a key string and string resource ids for its rising and
 * falling labels.
 */
package se.zenleren.common.datamodels

import se.zenleren.common.R

enum class SortByValue (
    val key: String,
    val ascendingLabel: Int,
    val descendingLabel: Int
) {
    VOLUME("Volume", R.string.sort_volumeRising_label, R.string.sort_volumeFalling_label),
    PRICE("Price", R.string.sort_priceRising_label, R.string.sort_priceFalling_label),
    VINTAGE("Vintage", R.string.sort_vintageRising_label, R.string.sort_vintageFalling_label),
    NAME("Name", R.string.sort_nameAO_label, R.string.sort_nameOA_label),
    START("ProductLaunchDate", R.string.sort_launchDateRising_label, R.string.sort_launchDateFalling_label),
    DATE_ADDED("DateAdded", R.string.sort_addedEarliest_label, R.string.sort_addedLatest_label),
    /**
     * TYPE gives 0 in place of a descending label resource.
     */
    TYPE("Type", R.string.sort_drinkType_label, 0);

    companion object {
        /**
         * Matches the constant name, such as "PRICE", not the key "Price"; any unknown name
         * returns null instead of throwing.
         */
        fun valueOrNull(name: String) =
                try {
                    valueOf(name)
                } catch (e: java.lang.IllegalArgumentException) {
                    null
                }
    }
}
