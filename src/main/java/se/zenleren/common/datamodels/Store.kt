/*
 * Holds one site's flags, address, coordinates and dated opening hours, passing siteId and
 * displayName up to Site. Each OpeningHour covers a single date and can render its time span as
 * text.
 */
package se.zenleren.common.datamodels

import java.time.LocalDate
import java.time.LocalTime

import se.zenleren.common.util.timeFormatter

data class Store(
    val siteId: String,
    val displayName: String,
    val isDepot: Boolean,
    val isStore: Boolean,
    val isActive: Boolean,
    val isBlocked: Boolean,
    val isFullAssortmentOrderStore: Boolean,
    val isTastingStore: Boolean,
    val address: String,
    val postalCode: String?,
    val city: String,
    val phone: String?,
    val county: String?,
    val openingHours: List<OpeningHour>,
    val parentSiteId: String?,
    val searchArea: String?,
    val latitude: Double,
    val longitude: Double
) : Site(siteId, displayName) {

    data class OpeningHour(
        val date: LocalDate,
        val openFrom: LocalTime,
        val openTo: LocalTime,
        val reason: String?,
    ) {
        /**
         * A day counts as closed when both opening and closing time are 00:00.
         */
        val isClosed: Boolean = openFrom == LocalTime.MIDNIGHT && openTo == LocalTime.MIDNIGHT

        /**
         * Joins openFrom and openTo, each formatted with the shared timeFormatter, with an en
         * dash; a closed day still yields both midnight values.
         */
        fun format(): String {
            return "${openFrom.format(timeFormatter)}–${openTo.format(timeFormatter)}"
        }
    }
}
