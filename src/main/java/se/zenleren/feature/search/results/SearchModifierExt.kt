/*
 * Turns a SearchModifier's string value into API range bounds, an icon id and a display label.
 * Range values are held as "start–end", joined by an en dash. getRange and getDateRange split and
 * parse that text, getApiRange and getFormattedRange re-format each bound, and
 * formatSearchModifier joins them again. asString builds the label by taking the first non-null
 * text from a chain, then adds a unit and an optional product count.
 */
package se.zenleren.feature.search.results

import android.content.Context
import java.time.Instant
import se.zenleren.common.datamodels.Country
import se.zenleren.common.datamodels.FilterBool
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.FilterRange
import se.zenleren.common.datamodels.FilterType
import se.zenleren.common.datamodels.TasteClockName
import se.zenleren.common.datamodels.TasteIcons
import se.zenleren.common.extension.dateFilterFormat
import se.zenleren.common.extension.format
import se.zenleren.common.extension.formatRangeFilter
import se.zenleren.common.extension.toInstant
import se.zenleren.feature.search.R
import se.zenleren.feature.search.datamodels.SearchModifier

/**
 * A null bound becomes empty, so formatSearchModifier(null, "5") gives "–5"; the first parameter
 * is always placed before the dash.
 */
fun formatSearchModifier(to: String?, from: String?): String {
    return buildString {
        append((to ?: "").trim())
        append("–")
        append((from ?: "").trim())
    }
}

fun SearchModifier.getApiRange(): Pair<String?, String?> {
    return if (type == FilterType.DATE) {
        val range = getDateRange()
        range.first?.dateFilterFormat() to range.second?.dateFilterFormat()
    } else {
        val range = getRange()
        range.first?.formatRangeFilter() to range.second?.formatRangeFilter()
    }
}

fun SearchModifier.getFormattedRange(): String {
    return if (type == FilterType.DATE) {
        val dateRange = getDateRange()
        formatSearchModifier(
            dateRange.first?.dateFilterFormat(),
            dateRange.second?.dateFilterFormat()
        )
    } else {
        val range = getRange()
        formatSearchModifier(range.first?.formatRangeFilter(), range.second?.formatRangeFilter())
    }
}

fun SearchModifier.getIcon(): Int? {
    return when (this.filterName) {
        FilterName.COUNTRY -> {
            Country.getFromKey(value)?.iconId
        }
        FilterName.PAIRING -> {
            TasteIcons.fromValue(value)
        }
        else -> null
    }
}

fun SearchModifier.getRange(): Pair<Double?, Double?> {
    // The separator is an en dash, not a hyphen. Text without it gives one element, so the second
    // bound is null, and parts that don't parse become null; "2 – 8" gives (2.0, 8.0).
    val startEndRange = value.split("–").map { it.trim().toDoubleOrNull() }
    return startEndRange.getOrNull(0) to startEndRange.getOrNull(1)
}

fun SearchModifier.getDateRange(): Pair<Instant?, Instant?> {
    // The same split as getRange, with each trimmed part converted by toInstant instead of parsed
    // as a number.
    val startEndRange = value.split("–").map { it.trim().toInstant() }
    return startEndRange.getOrNull(0) to startEndRange.getOrNull(1)
}

fun SearchModifier.getCaskValue(): Boolean? {
    // An inactive modifier gives null rather than false; toBoolean is true only for "true",
    // ignoring case.
    return if(isActive) {
        value.toBoolean()
    } else null
}


fun SearchModifier.asString(context: Context, showCount: Boolean = false): CharSequence {
    // The first non-null text wins, so boolean-filter text, the sugar special cases and cask
    // yes/no all take precedence over generic range formatting and the raw value.
    val printedValue = FilterBool.getFromKey(filterId)?.let { context.getString(it.activeId) }
        ?: sugarContentString(context) //Special case
        ?: caskContentString(context)
        ?: if (type == FilterType.RANGE || type == FilterType.DATE) getFormattedRange() else value

    val unit = (FilterRange.getFromKey(filterId)?.unitId
        ?: TasteClockName.getFromKey(filterId)?.nameId)?.let { context.getString(it) }
         ?: ""

    // The unit and count placeholders are filled with empty strings when absent, and trim strips
    // the leftover whitespace; CASK never shows a count.
    return context.getString(
        R.string._filter_label,
        printedValue,
        unit,
        if (showCount && filterName != FilterName.CASK) context.getString(R.string._filter_product_count, count.toString()) else ""
    ).trim()
}

private fun SearchModifier.caskContentString(context: Context): String? {
    return if (filterName == FilterName.CASK) {
        val caskValue = if (value.toBoolean()) {
            R.string.filter_caskYes_chip
        } else {
            R.string.filter_caskNo_chip
        }
        context.getString(caskValue)
    } else null
}

private fun SearchModifier.sugarContentString(context: Context): String? {
    return when {
        this.filterName == FilterName.SUGAR -> {
            val (startValue, endValue) = this.getRange()
            when {
                // A start below 3 is shown as the minimum label built with 3; "1–10" becomes that
                // label, a dash and the formatted 10.
                startValue != null && startValue < 3 -> {
                    val minFormatted = context.getString(R.string._filter_sugarContent_min, 3.toString())
                    val maxFormatted = endValue?.format()
                    formatSearchModifier(minFormatted, maxFormatted)
                }
                else -> this.getFormattedRange()
            }
        }
        this.filterName == FilterName.SUGAR_PER_100ML -> {
            val (startValue, endValue) = this.getRange()
            when {
                // The same floor rule as SUGAR, with the threshold and the shown minimum both 0.3.
                startValue != null && startValue < 0.3 -> {
                    val minFormatted = 0.3.toString().formatSugarFilterMinValue(context)
                    val maxFormatted = endValue?.format()
                    formatSearchModifier(minFormatted, maxFormatted)
                }
                else -> this.getFormattedRange()
            }
        }
        else -> {
            null
        }
    }
}

fun String.formatSugarFilterMinValue(context: Context) : String {
    return context.getString(R.string._filter_sugarContent_min, this)
}
