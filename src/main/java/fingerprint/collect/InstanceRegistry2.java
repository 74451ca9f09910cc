/*
 * Holds a process-wide singleton that carries an insertion-ordered synchronized map and an
 * insertion-ordered synchronized set.
 */
package fingerprint.collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InstanceRegistry2 {

    private InstanceRegistry2() {
    }

    /**
     * Empty marker interface
     */
    public interface Marker {
    }

    /**
     * Lazily created singleton, guarded by double-checked locking
     */
    public static volatile InstanceRegistry2 instance = null;

    /**
     * Re-checking the volatile field inside the lock creates at most one instance when threads
     * race; calls after creation skip the lock.
     */
    public static InstanceRegistry2 getInstance() {
        InstanceRegistry2 instanceRegistry = instance;
        if (instanceRegistry == null) {
            synchronized (InstanceRegistry2.class) {
                instanceRegistry = instance;
                if (instanceRegistry == null) {
                    instance = instanceRegistry = new InstanceRegistry2();
                }
            }
        }
        return instanceRegistry;
    }

    /**
     * Entry collection
     */
    public final Map entries = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Item collection
     */
    public final Set items = Collections.synchronizedSet(new LinkedHashSet<>());
}
