/*
 * Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps): Google Maps
 * needs Google Play services on a device, which Robolectric lacks.
 */
package com.google.android.gms.maps.model;

/** A box from its south-west to its north-east corner; it crosses the 180th meridian when west > east. */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * The constructor does not check latitudes; play-services-maps throws IllegalArgumentException
     * when southwest's latitude is above northeast's.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        if (point.latitude < southwest.latitude || point.latitude > northeast.latitude) return false;
        return southwest.longitude <= northeast.longitude
            ? point.longitude >= southwest.longitude && point.longitude <= northeast.longitude
            : point.longitude >= southwest.longitude || point.longitude <= northeast.longitude;
    }

    public LatLng getCenter() {
        double east = northeast.longitude < southwest.longitude ? northeast.longitude + 360.0 : northeast.longitude;
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + east) / 2);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLngBounds
            && southwest.equals(((LatLngBounds) other).southwest)
            && northeast.equals(((LatLngBounds) other).northeast);
    }

    @Override
    public int hashCode() {
        return 31 * southwest.hashCode() + northeast.hashCode();
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            // With plain min and max, a built box never crosses the 180th meridian. Including 170
            // and -170 gives west -170 and east 170, while play-services-maps takes the shorter
            // span: west 170, east -170.
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (south > north) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
