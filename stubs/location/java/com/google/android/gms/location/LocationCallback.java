/*
 * Stand-in for com.google.android.gms.location.LocationCallback (play-services-location): the fused
 * location provider needs Google Play services on a device, which Robolectric lacks.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
