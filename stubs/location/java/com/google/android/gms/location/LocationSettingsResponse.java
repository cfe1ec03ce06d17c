/*
 * Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location):
 * the fused location provider needs Google Play services on a device, which Robolectric lacks.
 * Its success is the whole answer here.
 */
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
