/*
 * Formats calendar dates as Swedish text passed through capitalizeFirstChar, and compares dates
 * with the current date from the device clock.
 */
package se.zenleren.common.extension

import com.melsanor.apputils.common.util.Locales
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import se.zenleren.common.util.ZONE_ID_SWEDEN

fun LocalDate.openingHoursFormat(): String {
    // A LocalDate carries no instant, so the zone set here does not change the output; only the
    // pattern and locale do.
    return DateTimeFormatter.ofPattern("EEEE d MMM")
        .withZone(ZONE_ID_SWEDEN)
        .withLocale(Locales.LOCALE_SWEDEN)
        .format(this).run {
            capitalizeFirstChar(Locales.LOCALE_SWEDEN)
        }
}

fun LocalDate.deliveryDateFormat(): String {
    return DateTimeFormatter.ofPattern("d MMM")
        .withZone(ZONE_ID_SWEDEN)
        .withLocale(Locales.LOCALE_SWEDEN)
        .format(this).run {
            capitalizeFirstChar(Locales.LOCALE_SWEDEN)
        }
}

fun LocalDate.isToday(): Boolean {
    return this == LocalDate.now()
}

fun LocalDate.isTomorrow(): Boolean {
    return this == LocalDate.now().plusDays(1)
}

fun LocalDate.isTodayOrInTheFuture(): Boolean {
    return this >= LocalDate.now()
}
