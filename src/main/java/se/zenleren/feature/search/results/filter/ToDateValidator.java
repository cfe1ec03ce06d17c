/*
 * Supplies a date validator for the Material date picker that accepts a day only when it falls at
 * or after a stored limit. It is parcelable so the limit survives when the picker's constraints
 * are saved and restored. The Creator reads the fields back in the same order that writeToParcel
 * writes them.
 */
package se.zenleren.feature.search.results.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import fe.j_2;

public final class ToDateValidator implements CalendarConstraints.DateValidator {

    public static final Parcelable.Creator<ToDateValidator> CREATOR = new ToDateValidatorCreator();
    // A value of 0 disables the check.
    public long maxDateMillis;

    @Override
    public boolean isValid(long date) {
        // Dates are compared as millisecond values. With maxDateMillis 1000, dates 1000 and 1100
        // pass and 999 fails.
        return maxDateMillis == 0L || date >= maxDateMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");
        // A constant int is written, followed by maxDateMillis.
        out.writeInt(1);
        out.writeLong(maxDateMillis);
    }

    public static final class ToDateValidatorCreator implements Parcelable.Creator<ToDateValidator> {
        @Override
        public ToDateValidator createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Consumes the int writeToParcel wrote, then restores maxDateMillis.
            parcel.readInt();
            ToDateValidator validator = new ToDateValidator();
            // The read order must match writeToParcel: the int first, then the long. Otherwise the
            // long would be read from the wrong position.
            validator.maxDateMillis = parcel.readLong();
            return validator;
        }

        @Override
        public ToDateValidator[] newArray(int size) {
            return new ToDateValidator[size];
        }
    }

}
