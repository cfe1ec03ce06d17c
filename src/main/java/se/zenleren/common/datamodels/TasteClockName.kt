/*
 * Maps each taste clock field's text key to its string resource, so a received key can be turned
 * into a display label.
 */
package se.zenleren.common.datamodels

import androidx.annotation.StringRes
import se.zenleren.common.R

/**
 * A collection of all the possible taste clock card field names and associated string resource IDs.
 */
enum class TasteClockName(val key: String, @StringRes val nameId: Int) {
    BITTER(key = "TasteClockBitter", nameId = R.string.general_tasteClock_bitter_label),
    FRUIT_ACID(key = "TasteClockFruitacid", nameId = R.string.general_tasteClock_fruitacid_label),
    BODY(key = "TasteClockBody", nameId = R.string.general_tasteClock_body_label),
    ROUGHNESS(key = "TasteClockRoughness", nameId = R.string.general_tasteClock_roughness_label),
    SWEETNESS(key = "TasteClockSweetness", nameId = R.string.general_tasteClock_sweetness_label),
    SMOKINESS(key = "TasteClockSmokiness", nameId = R.string.general_tasteClock_smokiness_label),
    ;

    companion object {
        /**
         * Returns the first entry whose key matches ignoring case, so "tasteclockbody" gives BODY;
         * an unknown key gives null, and matching uses key, not the constant name.
         */
        fun getFromKey(key: String): TasteClockName? {
            return values().firstOrNull { it.key.equals(other = key, ignoreCase = true) }
        }
    }
}
