/*
 * Stand-in for com.google.android.gms.maps.model.VisibleRegion (play-services-maps): Google Maps
 * needs Google Play services on a device, which Robolectric lacks. Only the bounding box is kept.
 */
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
