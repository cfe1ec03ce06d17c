/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): Google Maps needs
 * Google Play services on a device, which Robolectric lacks. An update works out the camera that a
 * map moves to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition apply(GoogleMap map);
}
