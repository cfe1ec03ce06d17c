/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): Google
 * Maps needs Google Play services on a device, which Robolectric lacks. Nothing draws markers
 * here, so a descriptor holds nothing.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
