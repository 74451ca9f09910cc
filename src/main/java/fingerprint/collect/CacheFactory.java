/*
 * Dagger factory that builds a ValueSource2 by pulling a Context and a ValueSource from its two
 * providers and passing them to ValueSourceModule.provideValueSource.
 */
package fingerprint.collect;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheFactory implements Factory<ValueSource2> {
    
    public final Provider contextProvider;
    public final Provider configProvider;
    
    @Override
    public final ValueSource2 get() {
        final ValueSource2 cacheRoot = ValueSourceModule.provideValueSource(
                (Context) this.contextProvider.get(),
                (ValueSource) this.configProvider.get()
        );
        // A null result fails here with a NullPointerException, so consumers of this binding never
        // receive null.
        Preconditions.checkNotNull(cacheRoot, "Cannot return null from a non-@Nullable @Provides method");
        return cacheRoot;
    }
    
    public CacheFactory(Provider context, Provider config) {
        this.contextProvider = context;
        this.configProvider  = config;
    }
}
