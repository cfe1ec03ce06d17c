package se.zenleren.common.extension

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

/**
 * Applies a StyleSpan to each occurrence of substring; a blank substring leaves the text
 * unchanged.
 */
fun SpannableStringBuilder.withStyledSubstrings(
    substring: String,
    style: Int
): SpannableStringBuilder {
    if (substring.isBlank()) {
        return this
    }

    val str = toString()
    // Number of leading whitespace characters. Matches are found in the trimmed text, so this
    // offset maps them back onto the builder: with two leading spaces, a match at 3 is styled from
    // 5.
    val leading = str.length - str.trimStart().length
    val normalizedStr = str.trimStart().normalize()
    val normalizedSubstr = substring.normalize()

    // Styles every case-insensitive match of the normalized substring
    var start = 0
    while (start < length) {
        val indexOfThis = normalizedStr.indexOf(
            string = normalizedSubstr,
            startIndex = start,
            ignoreCase = true
        )
        start = indexOfThis + normalizedSubstr.length
        if (indexOfThis < 0) {
            return this
        }
        setSpan(StyleSpan(style), leading + indexOfThis, leading + start, 0)
    }

    return this
}
