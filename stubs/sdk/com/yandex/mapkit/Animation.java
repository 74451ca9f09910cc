// Stand-in for Yandex MapKit (com.yandex.mapkit, a map renderer not served by any registry):
// only the members the app calls; nothing is drawn.
package com.yandex.mapkit;

public final class Animation {
    public enum Type { SMOOTH }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }
}
