/*
 * Builds a component by hand on every get call and returns it inside a ComponentWrapper. The
 * module is wrapped in an instance provider, and two DoubleCheck singletons are made over it. A
 * DualProviderFactory combines those two, and a one-entry map keyed by Object.class feeds a
 * MapBackedFactory.
 */
package fingerprint.collect;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    public final SdkModule module;

    public ComponentProvider(SdkModule module_) {
        module = module_;
    }

    @Override
    public final Object get() {
        SdkModule module = this.module;
        // Fails with NullPointerException before any wiring when no module was given.
        Objects.requireNonNull(module);
        new ApplicationComponent2.Builder(0);
        // Wires the component's providers by hand
        ApplicationComponent2 component = new ApplicationComponent2();
        // DoubleCheck keeps the first result, so each wrapped provider is asked at most once per
        // component; both module providers wrap the same instance provider.
        component.firstModuleProvider = DoubleCheck.provider(component.moduleInstanceProvider = InstanceFactory.create(module));
        Provider provider = component.secondModuleProvider = DoubleCheck.provider(component.moduleInstanceProvider);
        Provider firstModuleProvider = component.firstModuleProvider;
        component.dualFactoryProvider = DoubleCheck.provider(new DualProviderFactory(firstModuleProvider, provider));
        MapFactory.Builder builder = MapFactory.builder(1);
        builder.put(Object.class, component.dualFactoryProvider);
        MapFactory factory = builder.build();
        component.mapBackedFactoryProvider = DoubleCheck.provider(new MapBackedFactory(factory));
        return new ComponentWrapper(component);
    }
}
