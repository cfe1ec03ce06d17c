/*
 * Stand-in for com.google.android.gms.location.LocationRequest (play-services-location): the fused
 * location provider needs Google Play services on a device, which Robolectric lacks.
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;
    private long interval;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** Updates come at most once an interval here, so a faster bound has nothing to limit. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
