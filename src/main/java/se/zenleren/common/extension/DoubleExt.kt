package se.zenleren.common.extension

import com.melsanor.apputils.common.util.Locales
import se.zenleren.common.util.getNumberFormatterNoGrouping
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Swedish symbols give a comma separator and "#" drops a trailing zero: 3.0 gives "3".
 * formatRangeFilter turns "1,1" back into "1.1".
 */
private val formatterMaxOneDecimal = DecimalFormat("0.#", DecimalFormatSymbols(Locales.LOCALE_SWEDEN))
/**
 * Default rounding is HALF_EVEN, so 2.125 gives "2,12" and 2.135 gives "2,14".
 */
private val formatterMaxTwoDecimals = DecimalFormat("0.##", DecimalFormatSymbols(Locales.LOCALE_SWEDEN))

/**
 * Tries to convert a [Double] to at most one decimal.
 *
 * @return a [String] with at most one decimals. Example.
 *  1.1456 => "1,1"
 *  2.1 => "2,1"
 *  3.0 => "3"
 */
fun Double.format(): String = formatterMaxOneDecimal.format(this)

/**
 * Tries to convert a [Double] to at most one decimal.
 *
 * @return a [String] with at most one decimal. Example.
 *  1.1456 => "1.1"
 *  2.1 => "2.1"
 *  3.0 => "3"
 */
fun Double.formatRangeFilter(): String =
    formatterMaxOneDecimal.format(this).replace(',', '.')

/**
 * Tries to convert a [Double] to at most two decimals.
 *
 * @return a [String] with at most two decimals. Example.
 *  1.14536 => "1,15"
 *  2.1 => "2,1"
 *  3.0 => "3"
 */
fun Double.maxTwoDecimals(): String = formatterMaxTwoDecimals.format(this)

fun Double.toMl(): String = getNumberFormatterNoGrouping().format(this) + " ml"

fun Double?.valueOrZero() = this ?: 0.0
