package se.zenleren.feature.search.datamodels

import se.zenleren.common.datamodels.Filter
import se.zenleren.common.extension.decodeUtf8

/**
 * filters expects searchUrl as "key=value" pairs joined by "&"; every "?" is removed, and a pair
 * without "=" is skipped.
 */
data class SearchSuggestion(
    val value: String,
    val count: Int,
    val filterDisplayName: String?,
    val searchUrl: String,
    val parents: List<String>
) {

    // Parents in their original order, each followed by " / ", then the value.
    fun getDisplayString() = buildString {
        // With no parents this adds nothing, leaving only the value.
        append(parents.foldRight("") { parent, acc -> "$parent / $acc" })
        append(value)
    }

    // Parses the "key=value&key=value" query of searchUrl into filters.
    val filters
        get() = searchUrl.replace("?", "").split("&").filter { it.contains("=") }.map { query ->
            query.split("=").let { (key, value) ->
                Filter(key, listOf(value.decodeUtf8()))
            }
        }
}
