/*
 * Formats instants as Swedish-locale text in the Sweden zone for display, filters and ISO output,
 * and checks whether an instant falls today or later. Each formatter is built on every call and
 * given the zone and locale before it formats.
 */
package se.zenleren.common.extension

import com.melsanor.apputils.common.util.Locales
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import se.zenleren.common.util.ZONE_ID_SWEDEN
import se.zenleren.common.util.dateTimeFormatter

fun Instant.formatted(): String {
    return dateTimeFormatter.withZone(ZONE_ID_SWEDEN)
        .withLocale(Locales.LOCALE_SWEDEN)
        .format(this)
}

fun Instant.orderStopFormat(): String {
    return DateTimeFormatter.ofPattern("d MMM 'kl' HH:mm")
        .withZone(ZONE_ID_SWEDEN)
        .withLocale(Locales.LOCALE_SWEDEN)
        .format(this)
}

fun Instant.isTodayOrInTheFuture(): Boolean {
    // Uses the device's default zone, not the Sweden zone the formatters use, and compares dates
    // only, so any earlier time today still counts.
    return atZone(ZoneId.systemDefault()).toLocalDate() >= LocalDate.now()
}

fun Instant.webLaunchFormat(): String {
    return DateTimeFormatter.ofPattern("d MMMM yyyy")
        .withZone(ZONE_ID_SWEDEN)
        .withLocale(Locales.LOCALE_SWEDEN)
        .format(this)
}

fun Instant.dateFilterFormat(): String {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd")
        .withZone(ZONE_ID_SWEDEN)
        .withLocale(Locales.LOCALE_SWEDEN)
        .format(this)
}

/**
 * ISO_LOCAL_DATE_TIME prints no offset, so the result is Swedish wall-clock time without any zone
 * marker.
 */
fun Instant.toISOString(): String {
    return DateTimeFormatter.ISO_LOCAL_DATE_TIME
        .withZone(ZONE_ID_SWEDEN)
        .format(this)
}
