/*
 * Supplies a date validator for the Material date picker that accepts a day only when it falls at
 * or before a stored limit. It can be written to a Parcel and rebuilt from one, so the limit
 * survives when the picker's constraints are saved and restored. The Creator reads the fields back
 * in the same order that writeToParcel writes them.
 */
package se.zenleren.feature.search.results.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import fe.j_2;

public final class FromDateValidator implements CalendarConstraints.DateValidator {

    public static final Parcelable.Creator<FromDateValidator> CREATOR = new FromDateValidatorCreator();
    // A value of 0 disables the check.
    public long minDateMillis;

    @Override
    public boolean isValid(long date) {
        // Dates are compared as millisecond values. With minDateMillis 1000, dates 900 and 1000
        // pass and 1001 fails.
        return minDateMillis == 0L || date <= minDateMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");
        // A constant int is written, followed by minDateMillis.
        out.writeInt(1);
        out.writeLong(minDateMillis);
    }

    public static final class FromDateValidatorCreator implements Parcelable.Creator<FromDateValidator> {
        @Override
        public FromDateValidator createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Consumes the int writeToParcel wrote, then restores minDateMillis.
            parcel.readInt();
            FromDateValidator validator = new FromDateValidator();
            // The read order must match writeToParcel: the int first, then the long. Otherwise the
            // long would be read from the wrong position.
            validator.minDateMillis = parcel.readLong();
            return validator;
        }

        @Override
        public FromDateValidator[] newArray(int size) {
            return new FromDateValidator[size];
        }
    }

}
