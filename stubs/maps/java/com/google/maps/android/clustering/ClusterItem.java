/*
 * Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils): its clustering
 * draws on Google Maps, which needs Google Play services on a device that Robolectric lacks.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
