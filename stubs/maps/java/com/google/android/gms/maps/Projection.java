/*
 * Stand-in for com.google.android.gms.maps.Projection (play-services-maps): Google Maps needs
 * Google Play services on a device, which Robolectric lacks. It converts between points on the
 * map view and LatLng with the Web Mercator projection that map tiles use: at zoom z the world is
 * 256 * 2^z dp wide, and the camera target sits at the centre of the padded part of the view.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private static final double MAX_LATITUDE = 85.05112878;

    private final double worldSize;
    private final double originX;
    private final double originY;
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    /** left, top, width and height give the padded part of the view, in pixels. */
    Projection(CameraPosition camera, int left, int top, int width, int height, float density) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        worldSize = 256.0 * density * Math.pow(2, camera.zoom);
        originX = x(camera.target.longitude) * worldSize - left - width / 2.0;
        originY = y(camera.target.latitude) * worldSize - top - height / 2.0;
    }

    /** Longitude to a share of the world's width, 0 at 180°W. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to a share of the world's height, 0 at the top. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    public Point toScreenLocation(LatLng location) {
        return new Point(
            (int) Math.round(x(location.longitude) * worldSize - originX),
            (int) Math.round(y(location.latitude) * worldSize - originY));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(latitude((point.y + originY) / worldSize), longitude((point.x + originX) / worldSize));
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(
            fromScreenLocation(new Point(left, top + height)),
            fromScreenLocation(new Point(left + width, top))));
    }
}
