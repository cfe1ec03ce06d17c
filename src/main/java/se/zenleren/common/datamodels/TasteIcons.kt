/*
 * Maps the display label of each taste category to its drawable resource id. Lookups go through a
 * table that is built once from all constants and keyed by label.
 */
package se.zenleren.common.datamodels

import se.zenleren.common.R

enum class TasteIcons(val value: String, val iconId: Int) {
    APERITIF("Aperitif", R.drawable.ic_aperitif),
    ASIAN("Asiatiskt", R.drawable.ic_asain),
    AVEC_AND_DIGESTIVE("Avec/digestif", R.drawable.ic_avec_and_digestive),
    BUFFET("Buffémat", R.drawable.ic_buffet),
    DESSERT("Dessert", R.drawable.ic_dessert),
    FISH("Fisk", R.drawable.ic_fish),
    PORK("Fläsk", R.drawable.ic_pork),
    POULTRY("Fågel", R.drawable.ic_poultry),
    VEGETABLES("Grönsaker", R.drawable.ic_vegetables),
    SPICY("Kryddstarkt", R.drawable.ic_spicy),
    LAMB("Lamm", R.drawable.ic_lamb),
    BEEF("Nöt", R.drawable.ic_beef),
    CHEESE("Ost", R.drawable.ic_cheese),
    SEAFOOD("Skaldjur", R.drawable.ic_chellfish),
    DRINKS("Sällskapsdryck", R.drawable.ic_drinks),
    GAME("Vilt", R.drawable.ic_game);

    companion object {
        /**
         * Keyed by the exact label text, so lookups are case- and accent-sensitive. Labels are all
         * distinct, so no constant overwrites another.
         */
        private val map = values().associateBy(TasteIcons::value)

        /**
         * Gives null for any label not listed, e.g. "fisk" in lower case, rather than throwing.
         */
        fun fromValue(value: String): Int? = map[value]?.iconId
    }
}
