// Stand-in for Yandex MapKit (com.yandex.mapkit, a map renderer not served by any registry):
// only the members the app calls; nothing is drawn.
package com.yandex.mapkit.location;

public enum FilteringMode { OFF }
