/*
 * Parcelable pair of sort field and direction that the view model puts into, and restores from, a
 * Bundle.
 */
package se.zenleren.feature.lists.overview

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue

@Parcelize
internal data class SaveState(
    val sortBy: SortByValue?,
    val sortDirection: SortDirectionValue
): Parcelable
