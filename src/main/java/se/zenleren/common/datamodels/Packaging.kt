/*
 * Maps packaging key strings to placeholder drawable icons.
 */
package se.zenleren.common.datamodels

import androidx.annotation.DrawableRes
import se.zenleren.common.R

enum class Packaging(val key: String, @DrawableRes val iconId: Int) {
    BOTTLE("Flaska", R.drawable.img_placeholder_bottle),
    CAN("Burk", R.drawable.img_placeholder_can),
    KEG("Fat", R.drawable.img_placeholder_keg),
    PAPER("Pappförpackning", R.drawable.img_placeholder_tetra),
    BOX("Box", R.drawable.img_placeholder_box),
    DEFAULT("Default", R.drawable.img_placeholder_bag);

    companion object {
        /**
         * Unlike the other lookups here, this never returns null: an unmatched or null key falls
         * back to DEFAULT, so callers always get an icon.
         */
        fun getFromKey(key: String?): Packaging = values().find { it.key.equals(key, true) }
            ?: DEFAULT
    }
}
