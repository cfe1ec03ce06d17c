/*
 * Limits a Material date picker to dates on or after toDate, and keeps that limit when the
 * picker's constraints are parcelled. A toDate of 0 turns the limit off.
 */
package se.zenleren.feature.search.results.filter.ui

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

@Suppress("DEPRECATION")
class ToDateValidator : CalendarConstraints.DateValidator {
    var toDate: Long = 0L

    override fun isValid(date: Long): Boolean {
        // For example, with toDate 1000, dates 1000 and 1001 pass and 999 fails.
        return toDate == 0L || date >= toDate
    }

    override fun describeContents() = 0

    /**
     * A placeholder int is written, followed by toDate.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeLong(toDate)
    }

    companion object CREATOR : Parcelable.Creator<ToDateValidator> {
        override fun createFromParcel(parcel: Parcel): ToDateValidator {
            // Discards the placeholder int so the next read gets toDate.
            parcel.readInt()
            return ToDateValidator().apply { toDate = parcel.readLong() }
        }

        override fun newArray(size: Int): Array<ToDateValidator?> = arrayOfNulls(size)
    }
}
