/*
 * Maps string keys to drawable resource ids and falls back to a default drawable when no key
 * matches.
 */
package se.zenleren.labs.common.datamodels

import se.zenleren.labs.common.R

enum class LabImages(val id: String, val res: Int) {
    Lab("img_taste_profile", R.drawable.img_taste_profile);

    companion object {
        /**
         * Scans every entry, so "img_taste_profile" returns R.drawable.img_taste_profile, while a
         * null or any other key returns R.drawable.img_labs.
         */
        fun find(id: String?): Int {
            id?.let {
                for (image in values()) {
                    if (image.id == id) {
                        return image.res
                    }
                }
            }

            return R.drawable.img_labs
        }
    }
}
