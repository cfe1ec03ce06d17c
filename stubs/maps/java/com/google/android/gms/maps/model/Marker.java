/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): Google Maps needs
 * Google Play services on a device, which Robolectric lacks. A marker is a record on the map's list
 * of markers (GoogleMap.getMarkers()); nothing draws it.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> shownOn;
    private LatLng position;
    private String title;

    /** Puts the marker on shownOn, the map's list of markers, which remove() takes it off again. */
    public Marker(MarkerOptions options, List<Marker> shownOn) {
        this.shownOn = shownOn;
        position = options.position;
        title = options.title;
        shownOn.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Nothing draws markers here, so the icon and anchor are not kept. */
    public void setIcon(BitmapDescriptor icon) {
    }

    public void setAnchor(float u, float v) {
    }

    public void remove() {
        shownOn.remove(this);
    }
}
