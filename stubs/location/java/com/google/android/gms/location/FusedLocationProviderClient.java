/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location):
 * the fused location provider needs Google Play services on a device, which Robolectric lacks.
 * Updates come from android.location.LocationManager's GPS and network providers (a Robolectric
 * run feeds them with ShadowLocationManager.simulateLocation); the freshest last known location of
 * the two, if any, is handed over first.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one LocationListener per callback, so a new request for the same callback replaces the old
 * one, and the posted first fix goes only to a listener still registered.
 */
public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        Location freshest = null;
        for (String provider : PROVIDERS) {
            // The request's priority is ignored here: both providers are asked whatever it says,
            // unlike the fused provider, which picks its sources by priority.
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (freshest == null || last.getTime() > freshest.getTime())) freshest = last;
        }
        if (freshest != null) {
            Location first = freshest;
            new Handler(looper).post(() -> {
                if (listeners.get(callback) == listener) listener.onLocationChanged(first);
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
