/*
 * Maps string keys to drawable resource ids and falls back to a default drawable when no key
 * matches.
 */
package se.zenleren.labs.common.datamodels

import se.zenleren.labs.common.R

enum class LabIcons(val id: String, val res: Int) {
    Lab("ic_taste_clock", R.drawable.ic_taste_clock);

    companion object {
        /**
         * Scans every entry, so find("ic_taste_clock") gives R.drawable.ic_taste_clock, while a
         * null or unmatched key gives R.drawable.ic_lab.
         */
        fun find(id: String?): Int {
            id?.let {
                for (icon in values()) {
                    if (icon.id == id) {
                        return icon.res
                    }
                }
            }

            return R.drawable.ic_lab
        }
    }
}
