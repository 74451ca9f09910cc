// Stand-in for Yandex MapKit (com.yandex.mapkit, a map renderer not served by any registry):
// only the members the app calls; nothing is drawn.
package com.yandex.mapkit.location;

import com.yandex.mapkit.geometry.Point;

public final class Location {
    private final Point position;

    public Location(Point position) {
        this.position = position;
    }

    public Point getPosition() {
        return position;
    }
}
