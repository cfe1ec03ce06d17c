/*
 * Holds one typeahead suggestion and can turn its searchUrl into a list of Filter values.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass
import filters.decodeFilterValues
import se.zenleren.common.datamodels.Filter
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

@JsonClass(generateAdapter = true)
data class SearchTypeaheadEntity(
    val value: String,
    val count: Int,
    val filterDisplayName: String?,
    val searchUrl: String,
    val parents: List<String>
    ) {
    // Parses the "name=value" pairs of the search URL's query into filters.
    val filters: ArrayList<Filter>
        get() {
            // The getter has no backing field, so the URL is parsed again on every read. For
            // "?a=x%20y&b", removing "?" and splitting on "&" gives "a=x%20y" and "b".
            val encodeSet = StandardCharsets.UTF_8.name()
            return searchUrl.replace("?", "").split("&").filter { it.contains("=") }.map {
                // Pieces without an "=" are skipped.
                val result = it.split("=")
                val filterName = result[0]
                // URLDecoder turns "%20" and "+" into spaces, so "x%20y" becomes "x y" before
                // decodeFilterValues runs.
                val decoded = URLDecoder.decode(result[1], encodeSet)
                val filterValues = decoded.decodeFilterValues()
                Filter(filterName, filterValues)
            } as ArrayList<Filter>
        }
}
