/*
 * String helpers for URL encoding, capitalization, ISO date-time parsing in ZONE_ID_SWEDEN, spans
 * over a substring or regex match, MD5 hex digests and accent-insensitive search. forceCapitalize
 * relies on capitalizeFirstChar, toMD5 on toHex and match on normalize, so changing a base helper
 * also changes its callers.
 */
package se.zenleren.common.extension

import android.graphics.Typeface
import android.icu.text.Normalizer2
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.WorkerThread
import com.melsanor.apputils.common.util.Locales
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.Normalizer
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import se.zenleren.common.util.ZONE_ID_SWEDEN

fun String.decodeUtf8(): String = URLDecoder.decode(this, StandardCharsets.UTF_8.name())

fun String.encodeUtf8(): String = URLEncoder.encode(this, StandardCharsets.UTF_8.name())

/**
 * Only a lowercase first char is title-cased, so "éclair" becomes "Éclair", while a capital or
 * non-letter first char is kept; an empty string is returned as is.
 */
fun String.capitalizeFirstChar(locale: Locale = Locale.getDefault()): String {
    return if (isNotEmpty()) {
        buildString {
            this@capitalizeFirstChar[0].let { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }.also { append(it) }

            this@capitalizeFirstChar.substring(1).also { append(it) }
        }
    } else {
        this
    }
}

/**
 * Lowercasing everything first turns "hELLO" into "Hello"; the capital uses the default locale.
 */
fun String.forceCapitalize() = lowercase(Locale.ROOT).capitalizeFirstChar()

fun String?.toInstant(): Instant? {
    return if (this != null) {
        try {
            // A plain date gets the start of the day appended
            val date = if (this.length == 10) {
                this + "T00:00:00"
            } else {
                this
            }
            // The parsed wall-clock time is read in ZONE_ID_SWEDEN; malformed text is caught below
            // and gives null, as does null input.
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZONE_ID_SWEDEN)
            Instant.from(formatter.parse(date))
        } catch(ex: DateTimeParseException) {
            null
        }
    } else {
        null
    }
}

fun String.toLocalTime(): LocalTime {
    return LocalTime.parse(this)
}

/**
 * Needs a full ISO date-time with a T; a bare date or bad text throws DateTimeParseException,
 * unlike toInstant.
 */
fun String.toLocalDate(): LocalDate {
    val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withLocale(Locales.LOCALE_SWEDEN)
    return LocalDateTime.parse(this, formatter)
        .atZone(ZONE_ID_SWEDEN)
        .toLocalDate()
}

fun String.addClickableSpan(subString: String, @ColorInt linkColor: Int, onClick: () -> Unit): SpannableString {
    val spannableString = SpannableString(this)
    // Only the first occurrence is spanned, and subString must occur, since a missing one gives a
    // start of -1 that setSpan rejects.
    val spanStart = indexOf(subString)
    val spanEnd = spanStart + subString.length

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
            widget.invalidate()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = linkColor
            ds.isUnderlineText = false
            ds.typeface = Typeface.DEFAULT_BOLD
        }
    }

    spannableString.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannableString
}

fun String.isValidEmailAddress(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun CharSequence.asSpannable(pattern: Regex, vararg spans: Any): CharSequence {
    val spannableString = SpannableString(this)

    // Only the first regex match is spanned, every span covering the same range; with no match the
    // text comes back unstyled.
    pattern.find(this)?.let { result ->
        for (span in spans) {
            spannableString.setSpan(
                span,
                result.range.start,
                result.range.start + result.value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return spannableString
}

fun CharSequence.asSpannable(substring: String, vararg spans: Any): CharSequence {
    val spannableString = SpannableString(this)
    val startIndex = this.indexOf(substring)
    val endIndex = startIndex + substring.length

    for (span in spans) {
        spannableString.setSpan(
            span,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}

/**
 * Hashes the UTF-8 bytes, giving 32 lowercase hex chars.
 */
fun String.toMD5() = MessageDigest
    .getInstance("MD5")
    .digest(this.toByteArray())
    .toHex()

/**
 * Each signed byte prints as two hex digits, e.g. -1 becomes "ff" and 10 becomes "0a".
 */
fun ByteArray.toHex() = joinToString("") { byte -> "%02x".format(byte) }


@WorkerThread
fun String.normalize(): String {
    // Trims, lowercases and decomposes to NFD, so " Åsa" becomes "a", a ring mark and "sa", and
    // stripping the mark gives "asa".
    val normalizedString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Normalizer2
                .getNFDInstance()
                .normalize(this.trim().lowercase(Locale.ROOT))
    } else {
        Normalizer.normalize(this.trim().lowercase(Locale.ROOT), Normalizer.Form.NFD)
    }

    // Strips the accents split off by the NFD decomposition
    return normalizedString.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}

@WorkerThread
fun String.match(vararg candidates: String?): Boolean {
    // Splitting on single spaces means an empty receiver yields one empty token, which every
    // candidate contains.
    val tokens = normalize().split(" ")
    val normalizedCandidates = candidates.filterNotNull().map { it.normalize() }
    // True when any non-null candidate contains any token, e.g. "Stockholm Syd" matches "syd
    // station" via "syd".
    return normalizedCandidates.any { candidate ->
        tokens.any { candidate.contains(it) }
    }
}
