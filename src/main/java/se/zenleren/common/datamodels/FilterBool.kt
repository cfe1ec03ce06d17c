/*
 * Boolean filters, each tying a key to string resources for its active and inactive labels.
 */
package se.zenleren.common.datamodels

import se.zenleren.common.R

enum class FilterBool(val key: String, val activeId: Int, val inactiveId: Int) {
    ECO_FRIENDLY_PACKAGE("IsEcoFriendlyPackage", R.string.filter_packagingClimateFriendly_action, R.string.filter_packagingAll_action);

    companion object {
        /**
         * Finds the entry whose key matches ignoring case. A null key and an unmatched key both
         * give null, so callers cannot tell them apart.
         */
        fun getFromKey(key: String?): FilterBool? {
            for (enum in values()) {
                if (enum.key.equals(key, true)) {
                    return enum
                }
            }
            return null
        }
    }
}
