/*
 * Converts between Android Location and Maps LatLng, and measures the distance in metres from a
 * Location to a raw latitude and longitude pair.
 */
package se.zenleren.feature.stores.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Helpers for converting between Location and LatLng.
 */

fun Location.distanceTo(latitude: Double, longitude: Double): Float =
    distanceTo(Location("").apply {
        setLongitude(longitude)
        setLatitude(latitude)
    })

fun locationFromLatLgn(latLng: LatLng): Location = Location("").apply {
    setLongitude(latLng.longitude)
    setLatitude(latLng.latitude)
}

fun Location.toLatLgn(): LatLng = LatLng(latitude, longitude)
