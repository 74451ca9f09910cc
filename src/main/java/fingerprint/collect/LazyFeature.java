/*
 * Builds a component on the first provide call through createComponent and returns the same object
 * afterwards. If that object is a Feature, it is registered in the FeatureRegistry under its
 * runtime class. Each listener present at that moment is then told once.
 */
package fingerprint.collect;

import java.util.Iterator;
import java.util.LinkedHashSet;

import zone.bi.mobile.sdk.core.di.meta.Feature;

public abstract class LazyFeature<T> implements ComponentProvider<T> {
    public Object instance;
    public final ValueSource provider;

    public abstract FingerprintApiComponent createComponent();

    @Override
    public final Object provide() {
        // A null result from createComponent is not cached, so the next call builds again.
        if (this.instance == null) {
            FingerprintApiComponent component = createComponent();
            this.instance = component;
            if (component instanceof Feature) {
                FeatureRegistry registry = FeatureRegistry.getInstance();
                Feature feature = (Feature) this.instance;
                feature.getClass();
                registry.features.put(feature.getClass(), feature);
                // Notify a copy of the listeners so they may change the set while being notified.
                Iterator iterator = new LinkedHashSet<>(registry.listeners).iterator();
                while (iterator.hasNext()) {
                    ((FeatureListener) iterator.next()).onFeatureRegistered();
                }
            }
        }
        return this.instance;
    }

    public LazyFeature(ValueSource valueSource) {
        this.provider = valueSource;
    }
}
