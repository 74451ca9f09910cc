package fingerprint.collect;

import android.content.Context;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the application component by handing out the cache, configuration and context held in
 * its providers, each accessor calling get() on the matching provider and casting the result. The
 * nested Builder accepts a module but keeps nothing from it.
 */
public final class ApplicationComponent2 implements ApplicationComponent {
    
    public InstanceFactory  instanceFactory;
    public Provider         contextProvider;
    public Provider         configProvider;
    public Provider         sourceProvider;
    public Provider         cacheProvider;
    
    @Override
    public final ValueCache cache() {
        return (ValueCache) this.cacheProvider.get();
    }
    
    @Override
    public final ValueSource configuration() {
        return (ValueSource) this.configProvider.get();
    }
    
    @Override
    public final Context context() {
        return (Context) this.contextProvider.get();
    }
    
    public static final class Builder implements ApplicationComponent.Builder {
        
        public Builder(int i) {
            this();
        }
        
        @Override
        public final ApplicationComponent.Builder setModule(AppModule appModule) {
            // getClass() here only forces a null check on the module; the module itself is not
            // stored.
            appModule.getClass();
            return this;
        }
        
        private Builder() {
        }
    }
}
