/*
 * Stand-in for com.google.android.gms.location.LocationServices (play-services-location): the
 * fused location provider needs Google Play services on a device, which Robolectric lacks. The
 * stand-in clients answer from android.location.LocationManager, which a Robolectric run sets
 * through ShadowLocationManager (setProviderEnabled, simulateLocation, setLastKnownLocation).
 */
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
