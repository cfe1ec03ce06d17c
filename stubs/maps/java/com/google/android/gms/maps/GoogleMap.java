/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): Google Maps needs
 * Google Play services on a device, which Robolectric lacks. This map draws nothing: it keeps its
 * camera, padding, markers and listeners. Moving the camera posts onCameraIdle on the main thread,
 * as a settled map does. Hooks for a test or run (not in the real API): getMarkers() lists the
 * markers on the map, clickMarker(marker) taps one (the OnMarkerClickListener gets it).
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean myLocationEnabled;
    private boolean cameraIdlePosted;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraIdleListener onCameraIdleListener;

    /** The view that shows the map, once it has one: its size is the map's size. */
    View view;

    GoogleMap(Context context) {
        this.context = context;
    }

    static float clampZoom(double zoom) {
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(this);
        if (cameraIdlePosted) return;
        cameraIdlePosted = true;
        mainHandler.post(() -> {
            cameraIdlePosted = false;
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    /** There is no animation here: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, paddingLeft, paddingTop, paddedWidth(), paddedHeight(), metrics().density);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /** Hook: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Hook: taps marker; returns whether the listener handled it. */
    public boolean clickMarker(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    /** The camera on the centre of bounds, at the largest zoom that shows it within the padding. */
    CameraPosition fit(LatLngBounds bounds, int padding) {
        double west = Projection.x(bounds.southwest.longitude);
        double spanX = Projection.x(bounds.northeast.longitude) - west;
        if (spanX < 0) spanX += 1;
        double north = Projection.y(bounds.northeast.latitude);
        double spanY = Projection.y(bounds.southwest.latitude) - north;
        double tile = 256.0 * metrics().density;
        double zoomX = Math.log(Math.max(1, paddedWidth() - 2 * padding) / (spanX * tile)) / Math.log(2);
        double zoomY = Math.log(Math.max(1, paddedHeight() - 2 * padding) / (spanY * tile)) / Math.log(2);
        LatLng target = new LatLng(Projection.latitude(north + spanY / 2), Projection.longitude(west + spanX / 2));
        return new CameraPosition(target, clampZoom(Math.min(zoomX, zoomY)));
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    /** Before the view is laid out, the map is taken to fill the screen. */
    private int paddedWidth() {
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
        return Math.max(1, width - paddingLeft - paddingRight);
    }

    private int paddedHeight() {
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
        return Math.max(1, height - paddingTop - paddingBottom);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
