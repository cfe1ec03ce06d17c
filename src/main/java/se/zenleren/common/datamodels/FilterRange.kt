/*
 * Pairs each range filter with a string resource for its unit label; each key is taken from
 * FilterName, so the two enums cannot drift apart.
 */
package se.zenleren.common.datamodels

import androidx.annotation.StringRes
import se.zenleren.common.R

enum class FilterRange(val key: String, @StringRes val unitId: Int) {
    PRICE(FilterName.PRICE.key, R.string.filter_currency_label),
    VOLUME(FilterName.VOLUME.key, R.string.filter_millilitre_label),
    SUGAR_CONTENT(FilterName.SUGAR.key, R.string.filter_sugarGLitre_label),
    SUGAR_PER_100ML_CONTENT(FilterName.SUGAR_PER_100ML.key, R.string.filter_sugarGramPer100ml_label),
    ALCOHOL_PERCENTAGE(FilterName.ALCOHOL.key, R.string.filter_percent_label);

    companion object {
        /**
         * The key must be non-null; the match ignores case and gives null when nothing matches.
         */
        fun getFromKey(key: String): FilterRange? = FilterRange.values().find { it.key.equals(key, true) }
    }
}
