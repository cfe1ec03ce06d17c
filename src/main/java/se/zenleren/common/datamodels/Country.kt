/*
 * Maps each listed country to the string key it is matched by and a drawable resource id for its
 * icon, and getFromKey turns an incoming key back into an entry.
 */
package se.zenleren.common.datamodels

import se.zenleren.common.R

/**
 * getFromKey compares key ignoring case, so entries need keys that differ by more than case;
 * otherwise the entry declared first would always win.
 */
enum class Country(val key: String, val iconId: Int) {
    /**
     * Declaration order is the order values() yields, and so the order getFromKey scans.
     */
    FRANCE("Frankrike", R.drawable.ic_frankrike),
    SWEDEN("Sverige", R.drawable.ic_sverige),
    ITALY("Italien", R.drawable.ic_italien),
    SPAIN("Spanien", R.drawable.ic_spanien),
    UK("Storbritannien", R.drawable.ic_storbritannien),
    USA("USA", R.drawable.usa),
    GERMANY("Tyskland", R.drawable.ic_tyskland),
    SOUTH_AFRICA("Sydafrika", R.drawable.ic_sydafrika),
    AUSTRALIA("Australien", R.drawable.ic_australien),
    PORTUGAL("Portugal", R.drawable.portugal),
    AUSTRIA("Österrike", R.drawable.ic_osterrike),
    CHILE("Chile", R.drawable.ic_chile),
    ARGENTINA("Argentina", R.drawable.argentina),
    BELGIUM("Belgien", R.drawable.ic_belgien),
    NEW_ZEALAND("Nya Zeeland", R.drawable.nya_zeeland),
    MEXICO("Mexiko", R.drawable.mexico),
    DENMARK("Danmark", R.drawable.ic_danmark),
    GREECE("Grekland", R.drawable.ic_grekland),
    JAPAN("Japan", R.drawable.ic_japan),
    HUNGARY("Ungern", R.drawable.ic_ungern),
    IRLAND("Irland", R.drawable.ic_irland),
    FINLAND("Finland", R.drawable.ic_finland),
    CZECH_REPUBLIC("Tjeckien", R.drawable.ic_tjeckien),
    CANADA("Kanada", R.drawable.ic_kanada),
    GEORGIA("Georgien", R.drawable.ic_georgien),
    SERBIA("Serbien", R.drawable.serbien),
    LEBANON("Libanon", R.drawable.libanon),
    GUYANA("Guyana", R.drawable.ic_guyana),
    INDIA("Indien", R.drawable.indien),
    EU("EU", R.drawable.ic_eu),
    CROATIA("Kroatien", R.drawable.kroatien),
    RUSSIA("Ryssland", R.drawable.ic_ryssland),
    JAMAICA("Jamaica", R.drawable.ic_jamaica),
    BRAZIL("Brasilien", R.drawable.brasilien),
    SLOVENIA("Slovenien", R.drawable.slovenien),
    CHINA("Folkrepubliken Kina", R.drawable.ic_kina),
    BUGARIA("Bulgarien", R.drawable.ic_bulgarien),
    CUBA("Kuba", R.drawable.ic_kuba),
    MACEDONIA("Nordmakedonien", R.drawable.ic_makedonien),
    ISRAEL("Israel", R.drawable.ic_israel),
    PERU("Peru", R.drawable.peru),
    MOLDOVA("Moldavien", R.drawable.moldavien),
    ROMANIA("Rumänien", R.drawable.ic_rumanien),
    ICELAND("Island", R.drawable.ic_island),
    THAILAND("Thailand", R.drawable.ic_thailand),
    MONTENEGRO("Montenegro", R.drawable.montenegro),
    TURKEY("Turkiet", R.drawable.ic_turkiet),
    BOSNIA_HERZEGOVINA("Bosnien-Hercegovina", R.drawable.ic_bosnien_hercegovina),
    URUGUAY("Uruguay", R.drawable.uruguay),
    MAROCKO("Marocko", R.drawable.ic_marocko),
    LUXEMBOURG("Luxemburg", R.drawable.ic_luxemburg),
    SWITZERLAND("Schweiz", R.drawable.ic_schweiz),
    TUNISIA("Tunisien", R.drawable.ic_tunisien),
    VIETNAM("Vietnam", R.drawable.ic_vietnam);

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose key equals the argument
         * ignoring case, so "sverige" or "SVERIGE" both give SWEDEN.
         */
        fun getFromKey(key: String): Country? {
            for (enum in values()) {
                // The match is on the whole string: "Kina" does not find CHINA, whose key is
                // "Folkrepubliken Kina", and surrounding spaces are not trimmed.
                if (enum.key.equals(key, true)) {
                    return enum
                }
            }
            // An unknown or empty key yields null, so callers must handle a country that has no
            // entry.
            return null
        }
    }
}
