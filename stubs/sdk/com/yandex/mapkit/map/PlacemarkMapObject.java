// Stand-in for Yandex MapKit (com.yandex.mapkit, a map renderer not served by any registry):
// only the members the app calls; nothing is drawn.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.ui_view.ViewProvider;

public final class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private final ViewProvider view;

    PlacemarkMapObject(Point geometry, ViewProvider view) {
        this.geometry = geometry;
        this.view = view;
    }
}
