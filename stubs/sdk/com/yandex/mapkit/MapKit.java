// Stand-in for Yandex MapKit (com.yandex.mapkit, a map renderer not served by any registry):
// only the members the app calls; nothing is drawn.
package com.yandex.mapkit;

import android.content.Context;
import com.yandex.mapkit.location.LocationManager;

public final class MapKit {
    private final Context context;

    MapKit(Context context) {
        this.context = context;
    }

    /** Nothing runs in the background here, so there is nothing to resume. */
    public void onStart() {
    }

    public void onStop() {
    }

    public LocationManager createLocationManager() {
        return new LocationManager(context);
    }
}
