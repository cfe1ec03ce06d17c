package se.zenleren.common.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Dates and times are shown in Swedish time, whatever the device's zone.
 */
val ZONE_ID_SWEDEN: ZoneId = ZoneId.of("Europe/Stockholm")

/**
 * A date such as "1 mars 2024" once given the Swedish locale and a zone.
 */
val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")

/**
 * A time of day such as "09:00".
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

private val swedish = Locale("sv", "SE")

/**
 * Swedish digits without thousands grouping and at most two decimals: 1500.0 gives "1500" and
 * 37.5 gives "37,5". A new instance each call, since NumberFormat is not thread-safe.
 */
fun getNumberFormatterNoGrouping(): NumberFormat =
    NumberFormat.getNumberInstance(swedish).apply {
        isGroupingUsed = false
        maximumFractionDigits = 2
    }

/**
 * A distance in metres: below a kilometre in whole metres ("850 m"), above it in kilometres with
 * one decimal ("1,2 km").
 */
fun Float.formatDistance(): String =
    if (this < 1000f) {
        "${Math.round(this)} m"
    } else {
        DecimalFormat("0.0", DecimalFormatSymbols(swedish)).format(this / 1000f) + " km"
    }

@JvmName("formatDistanceOf")
fun formatDistance(distance: Float): String = distance.formatDistance()

/**
 * A price in kronor with two decimals: 199.9 gives "199,90 kr".
 */
fun Double.formatPrice(): String =
    DecimalFormat("0.00", DecimalFormatSymbols(swedish)).format(this) + " kr"

@JvmName("formatPriceOf")
fun formatPrice(price: Double): String = price.formatPrice()
