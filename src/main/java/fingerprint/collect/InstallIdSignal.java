/*
 * Produces a random UUID string as an install identifier and keeps it in the cache store. The
 * stored value is reused for as long as the cache returns one for the default caching period.
 */
package fingerprint.collect;

import java.io.Serializable;
import java.util.UUID;

import zone.bi.mobile.fingerprint.api.ParameterType;

class InstallIdSignal extends BaseParameter<String> implements CachedParameter<String> {
    public final CacheStore store;

    public InstallIdSignal(CacheStore cacheStore) {
        super(ParameterType.J);
        this.store = cacheStore;
    }

    @Override
    public final CacheStore getCache() {
        return this.store;
    }

    @Override
    public final Serializable readValue() {
        String value = (String) getValue(CachedParameter.DEFAULT_CACHING_PERIOD);
        if (value == null) {
            value = UUID.randomUUID().toString();
            store(value);
        }
        return value;
    }
}
