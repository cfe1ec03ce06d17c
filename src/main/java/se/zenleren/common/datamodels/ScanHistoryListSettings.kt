/*
 * Settings for the scan history list: a single sort option, with a companion default sorting by
 * date added, descending.
 */
package se.zenleren.common.datamodels

import com.squareup.moshi.JsonClass
import se.zenleren.common.datamodels.SortByValue as SortBy
import se.zenleren.common.datamodels.SortDirectionValue as SortDirection

@JsonClass(generateAdapter = true)
data class ScanHistoryListSettings(
    val sortOption: SortOption
) {
    companion object {
        val DEFAULT_SORT_SETTINGS = SortOption(
            sortBy = SortBy.DATE_ADDED,
            sortDirection = SortDirection.DESC
        )
    }
}
