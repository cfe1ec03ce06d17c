/*
 * Parcelable search request holding an optional query text, its filters, and flags for the filter
 * panel on start.
 */
package se.zenleren.feature.search.results

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import se.zenleren.common.datamodels.Filter

@Parcelize
data class SearchResultParameter(
    val query: String?,
    val filters: List<Filter>,
    val showFiltersOnStart: Boolean = false,
    val focusedFilterId: String? = null,
    val isFromTasteProfile: Boolean = false,
): Parcelable
