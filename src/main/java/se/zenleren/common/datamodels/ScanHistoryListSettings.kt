package se.zenleren.common.datamodels

import com.squareup.moshi.JsonClass
import model.SortBy
import model.SortDirection

@JsonClass(generateAdapter = true)
data class ScanHistoryListSettings(
    val sortOption: SortOption
) {
    companion object {
        /**
         * Default order for scan history: by date added, newest first.
         */
        val DEFAULT_SORT_SETTINGS = SortOption(
            sortBy = SortBy.DATE_ADDED,
            sortDirection = SortDirection.DESC
        )
    }
}
