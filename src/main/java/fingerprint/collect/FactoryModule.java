/*
 * Dagger module that wraps the multibound map of ValueSource2 instances, keyed by class, in one
 * singleton ValueCache.
 */
package fingerprint.collect;

import dagger.Provides;

import java.util.Map;

import javax.inject.Singleton;

@dagger.Module
public interface FactoryModule {
    
    @Provides
    @Singleton
    static ValueCache provideFactoryMap(Map<Class<?>, ValueSource2> map) {
        
        return new ValueCache(map);
    }
}
