/*
 * Chooses which variant of the sites-and-map screen to show. Each subclass fixes flags for the
 * store list, map, stock filter, ordering, selection button, distance and opening hours, plus a
 * navigation origin. Each subclass parcels only what its constructor takes, so the flags are never
 * written. SitesExplorer comes back as one shared instance. The other subclasses store their
 * origin by enum name, and StoresWithStock also stores a product id.
 */
package se.zenleren.feature.stores.data

import android.os.Parcel
import android.os.Parcelable

import navigation.Navigation

sealed class SitesMapUseCaseType(
    val showStoreList: Boolean,
    val showMapView: Boolean,
    val allowsStockFilter: Boolean,
    val allowsOrdering: Boolean,
    val showSelectionButton: Boolean,
    val showDistance: Boolean,
    val showOpeningHours: Boolean,
    open val origin: Navigation.Origin,
) : Parcelable {
    /**
     * Used by variants that only choose the stock filter, ordering and origin. It sets every
     * display flag to false.
     */
    constructor(allowsStockFilter: Boolean, allowsOrdering: Boolean, origin: Navigation.Origin) : this(
        showStoreList = false,
        showMapView = false,
        allowsStockFilter = allowsStockFilter,
        allowsOrdering = allowsOrdering,
        showSelectionButton = false,
        showDistance = false,
        showOpeningHours = false,
        origin = origin,
    )

    /**
     * Built through the secondary constructor, so all display flags are off and only the stock
     * filter and ordering are on.
     */
    class SitesExplorer : SitesMapUseCaseType(
        allowsStockFilter = true,
        allowsOrdering = true,
        origin = Navigation.Origin.STORES_TAB
    ) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int because there is no state to save. createFromParcel reads
            // it back and discards it.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<SitesExplorer> {
            /**
             * Every unparcelled SitesExplorer is this one object. Since equals is not overridden,
             * SitesExplorer values compare by identity.
             */
            val instance = SitesExplorer()
            override fun createFromParcel(parcel: Parcel): SitesExplorer {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<SitesExplorer?> = arrayOfNulls(size)
        }
    }

    /**
     * Its origin property overrides the base one and passes the same value up, so both read the
     * same origin. Equality and hashing use only productId and origin.
     */
    class StoresWithStock(
        val productId: String,
        override val origin: Navigation.Origin,
    ) : SitesMapUseCaseType(
        allowsStockFilter = false,
        allowsOrdering = false,
        origin = origin
    ) {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoresWithStock) return false
            if (productId != other.productId) return false
            if (origin != other.origin) return false
            return true
        }

        override fun hashCode(): Int {
            var result = productId.hashCode()
            // Combines the two hashes with the multiplier 31, so pairs that are equal give equal
            // hashes, as equals requires.
            result = 31 * result + origin.hashCode()
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productId)
            // The origin is stored by enum name. On reading, valueOf throws
            // IllegalArgumentException for a name that is not a constant, and the !! calls throw
            // if a string is null.
            parcel.writeString(origin.name)
        }

        companion object CREATOR : Parcelable.Creator<StoresWithStock> {
            override fun createFromParcel(parcel: Parcel): StoresWithStock = StoresWithStock(
                productId = parcel.readString()!!,
                origin = Navigation.Origin.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<StoresWithStock?> = arrayOfNulls(size)
        }

        override fun toString(): String = "StoresWithStock(productId=$productId, origin=$origin)"
    }

    /**
     * Shows the list, the map, the selection button and opening hours, but not distance. Equality
     * depends on origin alone.
     */
    class StorePicker(override val origin: Navigation.Origin) : SitesMapUseCaseType(
        showStoreList = true,
        showMapView = true,
        allowsStockFilter = false,
        allowsOrdering = true,
        showSelectionButton = true,
        showDistance = false,
        showOpeningHours = true,
        origin = origin,
    ) {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StorePicker) return false
            if (origin != other.origin) return false
            return true
        }

        override fun hashCode(): Int = origin.hashCode()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(origin.name)
        }

        companion object CREATOR : Parcelable.Creator<StorePicker> {
            override fun createFromParcel(parcel: Parcel): StorePicker = StorePicker(Navigation.Origin.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<StorePicker?> = arrayOfNulls(size)
        }

        override fun toString(): String = "StorePicker(origin=$origin)"
    }

    /**
     * Has the same flags as StorePicker except that distance is shown. Each equals checks its own
     * class, so this never equals a StorePicker with the same origin.
     */
    class OrderToStorePicker(override val origin: Navigation.Origin) : SitesMapUseCaseType(
        showStoreList = true,
        showMapView = true,
        allowsStockFilter = false,
        allowsOrdering = true,
        showSelectionButton = true,
        showDistance = true,
        showOpeningHours = true,
        origin = origin,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderToStorePicker) return false
            if (origin != other.origin) return false
            return true
        }

        override fun hashCode(): Int = origin.hashCode()

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(origin.name)
        }

        companion object CREATOR : Parcelable.Creator<OrderToStorePicker> {
            override fun createFromParcel(parcel: Parcel): OrderToStorePicker = OrderToStorePicker(Navigation.Origin.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<OrderToStorePicker?> = arrayOfNulls(size)
        }

        override fun toString(): String = "OrderToStorePicker(origin=$origin)"
    }
}
