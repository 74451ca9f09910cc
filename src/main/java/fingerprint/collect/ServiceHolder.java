/*
 * Static holder for one shared CachedNativeStore and one BoundedEventLog; the class cannot be
 * instantiated.
 */
package fingerprint.collect;

public final class ServiceHolder {
    
    public static CachedNativeStore store;
    public static BoundedEventLog backupStore;
    
    private ServiceHolder() {
    }
}
