/*
 * Supplies the fonts-hash parameter only from the cache store. collect reads a cached Integer no
 * older than CachedParameter.lifetimeMillis and raises ProviderUnavailableException when there is
 * none, so the value must have been stored beforehand.
 */
package fingerprint.collect;

import lombok.SneakyThrows;

import zone.bi.mobile.fingerprint.api.ParameterType;

class CachedFontsHash extends BaseParameter<Integer>
        implements CachedParameter<Integer>{

    public final CacheStore cache;

    public CachedFontsHash(CacheStore cache) {
        super(ParameterType.OSFontsHash);
        this.cache = cache;
    }

    @Override
    public final CacheStore getCache() {
        return cache;
    }


    @SneakyThrows
    @Override
    public final Integer collect() {
        // The cast assumes the cache entry for this parameter type holds an Integer.
        final Integer cachedValue = (Integer) getValue(CachedParameter.lifetimeMillis);
        if (cachedValue == null) {
            throw new ProviderUnavailableException("cachedValue == null");
        }

        return cachedValue;
    }

}
