/*
 * Carries the search-results screen's starting state (query, chosen filters, filter-panel flags
 * and taste-profile details) through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * walk the fields in the same order, so a new field must go at the same position in both.
 */
package se.zenleren.feature.search.results.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import se.zenleren.common.datamodels.Filter

data class SearchResultParameter(
    val query: String? = null,
    val filters: List<Filter> = emptyList(),
    val showFiltersOnStart: Boolean = false,
    val focusedFilterId: String? = null,
    val isFromTasteProfile: Boolean = false,
    val tasteProfileCardId: String? = null,
    val expandSubCategoriesFilterId: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Booleans are stored as 1 or 0. The filter list is prefixed with its size, so two filters
     * write 2 and then both parcelables.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeInt(filters.size)
        filters.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(if (showFiltersOnStart) 1 else 0)
        parcel.writeString(focusedFilterId)
        parcel.writeInt(if (isFromTasteProfile) 1 else 0)
        parcel.writeString(tasteProfileCardId)
        parcel.writeString(expandSubCategoriesFilterId)
    }

    companion object CREATOR : Parcelable.Creator<SearchResultParameter> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchResultParameter {
            val query = parcel.readString()
            val filters = ArrayList<Filter?>().apply {
                val size = parcel.readInt()
                // The loop runs once per stored count, so a count of 0 gives an empty list.
                repeat(size) { add(parcel.readParcelable<Filter>(SearchResultParameter::class.java.classLoader)) }
            }
            val showFiltersOnStart = parcel.readInt() != 0
            val focusedFilterId = parcel.readString()
            val isFromTasteProfile = parcel.readInt() != 0
            return SearchResultParameter(
                query = query,
                filters = filters as List<Filter>,
                showFiltersOnStart = showFiltersOnStart,
                focusedFilterId = focusedFilterId,
                isFromTasteProfile = isFromTasteProfile,
                tasteProfileCardId = parcel.readString(),
                expandSubCategoriesFilterId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SearchResultParameter?> = arrayOfNulls(size)
    }
}
