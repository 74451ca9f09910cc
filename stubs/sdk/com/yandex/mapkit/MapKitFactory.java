// Stand-in for Yandex MapKit (com.yandex.mapkit, a map renderer not served by any registry):
// only the members the app calls; nothing is drawn.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {}

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        if (instance == null) instance = new MapKit(context.getApplicationContext());
    }

    /** Throws until {@link #initialize} has run, as the map cannot start without it. */
    public static MapKit getInstance() {
        if (instance == null) throw new UnsupportedOperationException("MapKitFactory.initialize was not called");
        return instance;
    }
}
