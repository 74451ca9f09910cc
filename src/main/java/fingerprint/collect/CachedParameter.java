/*
 * Lets a parameter keep its value in a CacheStore keyed by its ParameterType; getValue hands load
 * a maximum age in milliseconds, and store writes through save.
 */
package fingerprint.collect;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

public interface CachedParameter<T extends Serializable> {
    
    public static final long lifetimeMillis = TimeUnit.DAYS.toMillis(999L);
    
    ParameterType getParameterType();
    
    CacheStore getCache();
    
    default Serializable getValue(long maxAgeMillis) {
        return this.getCache().load(this.getParameterType(), maxAgeMillis);
    }
    
    default void store(Serializable value) {
        this.getCache().save(this.getParameterType(), value);
    }
}
