/*
 * Carries a product id, its category and an in-list flag across a Parcel, writing and reading the
 * three fields in one fixed order.
 */
package se.zenleren.feature.details.rate

import android.os.Parcel
import android.os.Parcelable

data class RateProductArguments(
    val productId: String,
    val productCategory: String,
    val isInList: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RateProductArguments> {
        /**
         * Reads mirror writeToParcel's order; a null string throws through !!, and any nonzero int
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel): RateProductArguments {
            return RateProductArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RateProductArguments?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productCategory)
        // The Boolean travels as 1 or 0 in an int.
        parcel.writeInt(if (isInList) 1 else 0)
    }
}
