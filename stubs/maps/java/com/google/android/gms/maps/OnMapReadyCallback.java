/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps): Google Maps
 * needs Google Play services on a device, which Robolectric lacks.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
