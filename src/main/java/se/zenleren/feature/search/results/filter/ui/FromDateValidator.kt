/*
 * Limits a Material date picker to dates on or before fromDate, and keeps that limit when the
 * picker's constraints are parcelled. A fromDate of 0 turns the limit off.
 */
package se.zenleren.feature.search.results.filter.ui

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

@Suppress("DEPRECATION")
class FromDateValidator : CalendarConstraints.DateValidator {
    var fromDate: Long = 0L

    override fun isValid(date: Long): Boolean {
        // For example, with fromDate 1000, dates 999 and 1000 pass and 1001 fails.
        return fromDate == 0L || date <= fromDate
    }

    override fun describeContents() = 0

    /**
     * A placeholder int is written, followed by fromDate.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeLong(fromDate)
    }

    companion object CREATOR : Parcelable.Creator<FromDateValidator> {
        override fun createFromParcel(parcel: Parcel): FromDateValidator {
            // Discards the placeholder int so the next read gets fromDate.
            parcel.readInt()
            return FromDateValidator().apply { fromDate = parcel.readLong() }
        }

        override fun newArray(size: Int): Array<FromDateValidator?> = arrayOfNulls(size)
    }
}
