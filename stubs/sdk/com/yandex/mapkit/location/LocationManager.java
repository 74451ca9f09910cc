// Stand-in for Yandex MapKit (com.yandex.mapkit, a map renderer not served by any registry):
// only the members the app calls; nothing is drawn.
// Positions come from the device's own android.location.LocationManager (its last known fix).
package com.yandex.mapkit.location;

import android.content.Context;
import com.yandex.mapkit.geometry.Point;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LocationManager {
    private final Context context;
    private final Set<LocationListener> subscribers = new LinkedHashSet<>();

    public LocationManager(Context context) {
        this.context = context;
    }

    public void requestSingleUpdate(LocationListener listener) {
        deliver(listener);
    }

    /**
     * Real MapKit keeps sending position updates to a subscribed listener; here it gets only one
     * callback, now, from the last known fix, and the accuracy, time, distance, background and
     * filtering arguments are ignored.
     */
    public void subscribeForLocationUpdates(double desiredAccuracy, long minTime, double minDistance,
                                            boolean allowUseInBackground, FilteringMode filteringMode,
                                            LocationListener listener) {
        subscribers.add(listener);
        deliver(listener);
    }

    public void unsubscribe(LocationListener listener) {
        subscribers.remove(listener);
    }

    private void deliver(LocationListener listener) {
        android.location.Location fix = lastKnown();
        if (fix == null) {
            listener.onLocationStatusUpdated(LocationStatus.NOT_AVAILABLE);
            return;
        }
        listener.onLocationStatusUpdated(LocationStatus.AVAILABLE);
        listener.onLocationUpdated(new Location(new Point(fix.getLatitude(), fix.getLongitude())));
    }

    private android.location.Location lastKnown() {
        android.location.LocationManager system =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (system == null) return null;
        try {
            android.location.Location gps = system.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
            return gps != null ? gps : system.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
