// Stand-in for Yandex MapKit (com.yandex.mapkit, a map renderer not served by any registry):
// only the members the app calls; nothing is drawn.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import java.util.ArrayList;
import java.util.List;

public final class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection();

    /** Moves at once (no animation is drawn) and tells the camera listeners and the callback. */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) callback.onMoveFinished(true);
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }
}
