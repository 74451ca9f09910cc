/*
 * Supplies the FingerprintApiComponent through LazyFeature, so it is built once on first use.
 * createComponent prepares the shared value source and takes the AppComponent it provides. It then
 * checks that component, the settings and the dependencies before building.
 */
package fingerprint.collect;

import dagger.internal.Preconditions;

import zone.bi.mobile.sdk.ApiProvider;
import zone.bi.mobile.sdk.BmsSdkDependencies;
import zone.bi.mobile.sdk.BmsSdkSettings;

public class ApiProviderFactory extends LazyFeature<ApiProvider> {
    public final BmsSdkSettings settings;
    public final BmsSdkDependencies dependencies;

    public ApiProviderFactory(ValueSource valueSource, BmsSdkSettings bmsSdkSettings, BmsSdkDependencies bmsSdkDependencies) {
        super(valueSource);
        this.settings = bmsSdkSettings;
        this.dependencies = bmsSdkDependencies;
    }

    @Override
    public final FingerprintApiComponent createComponent() {
        FingerprintApiComponent.Builder builder = new FingerprintApiComponent.Builder(0);
        // prepare is called before provide, and the provided value must be an AppComponent or the
        // cast throws ClassCastException.
        this.provider.prepare();
        AppComponent component = (AppComponent) this.provider.provide();
        // Each getClass call throws NullPointerException on a null value, so a missing part fails
        // here, before the Preconditions checks run.
        component.getClass();
        builder.component = component;
        BmsSdkSettings settings = this.settings;
        settings.getClass();
        builder.settings = settings;
        BmsSdkDependencies dependencies = this.dependencies;
        dependencies.getClass();
        builder.dependencies = dependencies;
        Preconditions.a(AppComponent.class, builder.component);
        Preconditions.a(BmsSdkSettings.class, builder.settings);
        Preconditions.a(BmsSdkDependencies.class, builder.dependencies);
        return new FingerprintApiComponent(builder.component);
    }
}
